/*
 * Lists the rescue requests and reservations stored in Realm on the device. On every resume it
 * shows a loading animation and asks RescueRealmSupport to refresh the stored requests. It then
 * rebuilds the list from Realm, whether the refresh succeeded or failed. Tapping a row saves its
 * appOrderNum under PreferenceRescueKey.APPORDERNUMBER and opens one of two screens: the result
 * screen for a plain request, or the cancel screen for a reservation.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRequestHistoryBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateButtonRescureRequestHistoryBinding
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DateUtil

/**
 * D-37 依頼・予約状況
 * 端末に保存された救援依頼・予約の一覧。依頼は受付内容の確認、予約は取消画面を開く
 */
class RequestHistoryActivity : RescueBaseActivity(), ShowToolBarButton {

    override val showBackButtonFlag = true
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = true

    private lateinit var mBinding_rescue: ActivityRescueRequestHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(mBinding_templateBack.root)
        // This screen's layout sits inside mainContents of the shared back template, which is the
        // same view the loading animation covers in onResume.
        mBinding_rescue = ActivityRescueRequestHistoryBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue1_1)
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_37.rawValue)
    }

    override fun onResume() {
        super.onResume()
        // サーバーの依頼一覧で端末の依頼を更新してから表示する(通信できない場合は端末の内容を表示)
        startLoadingAnimation(mBinding_templateBack.mainContents)
        // Both callbacks stop the animation and call initLayout. The failure callback ignores its
        // two arguments, so after a failed refresh the list shows whatever Realm already held.
        RescueRealmSupport(this).updateRequestList({
            stopLoadingAnimation(mBinding_templateBack.mainContents)
            initLayout()
        }, { _, _ ->
            stopLoadingAnimation(mBinding_templateBack.mainContents)
            initLayout()
        })
    }

    private fun initLayout() {
        // copyFromRealm detaches the results, so the list can still be read after use closes the
        // Realm instance. Reading managed objects after the close would throw.
        val requests = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(ServiceRequestModel::class.java).findAll())
        }
        mBinding_rescue.textNoService.text = getString(R.string.rescue_request_history_3)
        mBinding_rescue.textNoService.visibility = if (requests.isEmpty()) View.VISIBLE else View.GONE

        // The resource id 0 is never used because getView inflates its own row. convertView is
        // ignored, so a fresh row is inflated every time a row is drawn.
        mBinding_rescue.listHistory.adapter = object : ArrayAdapter<ServiceRequestModel>(this, 0, requests) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val request = getItem(position)!!
                val row = TemplateButtonRescureRequestHistoryBinding.inflate(layoutInflater, parent, false)
                // A row counts as a reservation when reliefReservationDt is non-empty. The same
                // test sets the label and the reservation time here, and chooses the next screen
                // in the click handler.
                val isReservation = request.reliefReservationDt.isNotEmpty()
                row.textRequest.text = getString(if (isReservation) R.string.rescue_request_history_2 else R.string.rescue_request_history_1)
                row.textRequestDate.text = DateUtil.changeDateStringFormat(request.insDt).ifEmpty { request.insDt }
                row.textReservationDate.text = if (isReservation) RescueUtil.getRescueTimeDisplay(context, request.reliefReservationDt) else ""
                row.textReservationDate.visibility = if (isReservation) View.VISIBLE else View.GONE
                row.textTrouble.text = request.orderContentName
                row.textPlace.text = request.reliefLocationAddress
                // INVISIBLE rather than GONE keeps the mark's space, so rows with and without the
                // mark share the same layout.
                row.imageUnread.visibility =
                    if (BadgeManager.isRescueListItemBadgeVisible(request.appOrderNum)) View.VISIBLE else View.INVISIBLE
                return row.root
            }
        }
        mBinding_rescue.listHistory.setOnItemClickListener { _, _, position, _ ->
            val request = requests[position]
            // The key is written before changePage, so it is already stored when the next screen
            // starts.
            PreferencesRescueUtil.putString(PreferenceRescueKey.APPORDERNUMBER, request.appOrderNum)
            if (request.reliefReservationDt.isEmpty()) {
                changePage(this, RequestResultActivity::class.java)
            } else {
                changePage(this, RequestCancelCompleteActivity::class.java)
            }
        }
    }
}
