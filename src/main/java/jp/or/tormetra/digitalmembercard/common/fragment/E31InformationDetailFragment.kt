/*
 * Shows the detail screen for one information item. It takes the item id from saved state or from
 * the launching intent, has a new view model load that item, and fills in the title, caption,
 * description, optional image and a coupon web view. Opening the screen adds the id to the read
 * list in preferences and recomputes the unread badge from the stored information JSON. A tapped
 * phone link asks for READ_PHONE_STATE, shows a confirmation, then opens the dialer. Before
 * dialing it sets a preference flag and isReopen, which onResume clears and which the local
 * receiver uses to relaunch this screen for the same id.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.ArrayList

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.LocalBroadcastAction
import jp.or.tormetra.digitalmembercard.common.MakePhoneCallScreen
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E31InformationDetailViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE31InformationDetailBinding
import jp.or.tormetra.digitalmembercard.receiver.PhoneStateReceiver
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.RuntimePermissionUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.ValidationUtil
import jp.or.tormetra.util.WebViewUtil

class E31InformationDetailFragment : Fragment() {

    /**
     * Set only in onAttach, and only when the context is an Activity; link clicks and loadPage
     * read it, so it must be set before either runs.
     */
    lateinit var mActivity: Activity

    private lateinit var mBinding: FragmentE31InformationDetailBinding
    /**
     * Stays empty when neither the saved state nor the intent carries "information_id".
     * onSaveInstanceState stores it so a recreated fragment reloads the same item.
     */
    private var mInformationId: String = ""

    private lateinit var phoneStateReceiver: PhoneStateReceiver

    /**
     * Keeps the last tapped phone link so handlePhoneCall can dial it, including when it runs
     * later from the permission result.
     */
    var mPhoneNumber: String = ""

    private lateinit var mLocalReceiver: BroadcastReceiver
    /**
     * True only from the moment a call is confirmed until onResume or the reopen broadcast clears
     * it.
     */
    private var isReopen: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_31.rawValue)
        // Receivers are registered here and unregistered in onDestroy, so they live for the whole
        // fragment, not just while its view exists.
        setupBroadCast()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 引数
        initData(savedInstanceState)
        // Must follow initData because doLoadData gets mInformationId; initView reads the loaded
        // model, so it must come after this.
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onResume(){
        super.onResume()
        // Runs on every resume, but acts only after a call was started from this screen: it clears
        // the flag and isReopen, so a later reopen broadcast is ignored by mLocalReceiver.
        if (PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_CLICKED) != "" && isReopen) {
            PreferencesSettingUtil.putString(
                PreferenceSettingKey.SETTING_PHONE_CLICKED,
                ""
            )
            isReopen = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with both registrations in setupBroadCast.
        context?.unregisterReceiver(phoneStateReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mLocalReceiver)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        AppLog.d("onSaveInstanceState informationId:${mInformationId}")
        savedInstanceState.putString(
            "information_id",
            mInformationId
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Matches the request code passed to requestPermissions in setupLinkClickFeature; on a
            // grant it dials the number stored before the request, and a denial does nothing.
            3 -> {
                if (RuntimePermissionUtil.hasPermissionGranted(grantResults)) {
                    handlePhoneCall()
                }
            }
        }
    }

    private fun initData(savedInstanceState: Bundle?) {
        AppLog.d("savedInstanceState:${savedInstanceState}")
        // A first creation reads the extra from the hosting activity's intent; after recreation
        // the value saved in onSaveInstanceState wins; a missing value becomes "".
        val informationId = if(savedInstanceState == null) {
            activity?.intent?.getStringExtra("information_id") ?: ""
        } else {
            savedInstanceState.getString("information_id") ?: ""
        }
        mInformationId = informationId
        AppLog.d("informationId:$mInformationId")
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Binding設定
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e31_information_detail,
            container,
            false
        )
        // viewModel生成
        mBinding.viewModel = E31InformationDetailViewModel()
        // viewModel初期化
        mBinding.viewModel?.doLoadData(mInformationId)
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener() {
            (activity as? E31InformationDetailActivity)?.onBack()
        }
        mBinding.buttonDetail.setOnClickListener { onClickDetailButton() }

        // 画像タイプのお知らせの場合
        if (mBinding.viewModel?.model?.get()?.hasImage == true) {
            // 画像設定
            mBinding.imageEyeCatch.visibility = View.VISIBLE
            val imgPath: String? = mBinding.viewModel?.model?.get()?.imagePath
            // decodeFile returns null when the path is null or cannot be decoded, which leaves the
            // image view empty but visible.
            val bmp: Bitmap? = BitmapFactory.decodeFile(imgPath)
            mBinding.imageEyeCatch.setImageBitmap(bmp)
        } else {
            // 画像を設定しない
            mBinding.imageEyeCatch.visibility = View.GONE
        }

        showCouponView()

        // 表示中のIDを既読IDリストに追加
        PreferencesSettingUtil.addStringInStringArray(
            PreferenceSettingKey.OSHIRASE_MARKED,
            mInformationId
        )
        // バッジを消すために既読IDリストを更新
        val informationList: ArrayList<String> = arrayListOf()
        // An empty stored string skips the badge update entirely; malformed JSON is caught and
        // logged, and the badge is left as it was.
        val strPreferenceOshirase =
            PreferencesSettingUtil.getString(PreferenceSettingKey.OSHIRASE_JSON)
        if(strPreferenceOshirase.isNotEmpty()) {
            try {
                val modelOshirase =
                    Gson().fromJson(strPreferenceOshirase, InformationArrayModel::class.java)
                // Items with a null id are skipped, so stored ids a, null, b give the list [a, b]
                // passed to BadgeManager together with the read-list key.
                for (info: InformationModel in modelOshirase.information) {
                    info.id?.let {
                        // IDリストを作成
                        informationList.add(it)
                    }
                }
                // 既読に更新
                BadgeManager.updateUnreadBadgeStatus(
                    contentIds = informationList,
                    badgeKey = PreferenceBadgeKey.INFO,
                    markedKey = PreferenceSettingKey.OSHIRASE_MARKED
                )
            } catch (e: JsonSyntaxException) {
                AppLog.e("E31InformationDetailFragment:::initView::fromJson::json:${strPreferenceOshirase}", e)
            }
        }

        setupLinkClickFeature(mBinding.textTitle, mBinding.viewModel?.model?.get()?.title)

        // Only the caption is made selectable; all three texts get the same link handling.
        mBinding.headlineInformationDetail.textView.setTextIsSelectable(true);
        setupLinkClickFeature(mBinding.headlineInformationDetail.textView, mBinding.viewModel?.model?.get()?.caption)
        setupLinkClickFeature(mBinding.textDescription, mBinding.viewModel?.model?.get()?.description)
    }

    private fun showCouponView() {
        // Offline shows only the error dialog and loads no coupons; online with no coupon numbers
        // does nothing, so the coupon headline keeps its layout default.
        if (!CommonWebApiAccessor.isOnline()) {
            // onlineではない時
            onErrorDisp()
        } else {
            // 会員データを取得
            val arrayCouponNumbers: Array<String> =
                mBinding.viewModel?.couponNumbers ?: emptyArray()
            if (arrayCouponNumbers.isNotEmpty()) {
                // クーポン情報を表示する
                val url: String = WebViewUtil.getCouponListURL(arrayCouponNumbers)
                // The web view height is derived from the number of coupon numbers, not from the
                // page content.
                loadPage(url, WebViewUtil.getWebViewHeight(arrayCouponNumbers.size))
                mBinding.headlineCoupon.visibility = View.VISIBLE
            }
        }
    }

    private fun onClickDetailButton() {
        mBinding.viewModel?.doShowUrl(activity)
    }

    private fun onErrorDisp() {
        AlertDialog.Builder(context)
                .setMessage(R.string.coupon_network_error)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.show()
    }

    // テキストのリンククリックを可能にする
    private fun setupLinkClickFeature(view: TextView, inputText: String?) {
        // Converts the text, then replaces each URLSpan's behavior with a ClickableSpan whose
        // handler runs the two checks below one after another, so a URL passing both opens the
        // browser and also starts the call flow.
        var spannableStringBuilder: SpannableStringBuilder =
            UIUtil.convertToSpannableStrBuilder(inputText)

        // テキスト内のURLに対してクリックイベント処理
        val urlSpans =
            spannableStringBuilder.getSpans(0, spannableStringBuilder.length, URLSpan::class.java)
        for (urlSpan in urlSpans) {
            UIUtil.setupLinkClickEvent(
                spannableStringBuilder,
                urlSpan,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (UIUtil.isLink(urlSpan.url)) {
                            WebViewUtil.showUrl(mActivity, urlSpan.url, Browser.DEFAULT)
                        }
                        // Stores the number first, then either dials now or requests the
                        // permission; in that case onRequestPermissionsResult continues the flow.
                        if (ValidationUtil.validatePhoneNumber(urlSpan.url)) {
                            mPhoneNumber = urlSpan.url
                            if (RuntimePermissionUtil.hasReadPhoneStatePermissions(requireContext())) {
                                handlePhoneCall()
                            } else {
                                requestPermissions(
                                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                                    3)
                            }
                        }
                    }
                }
            )
        }
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // render but do nothing.
        view.text = spannableStringBuilder
        // クリック可能にする
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the number above the confirmation text. Only on confirm does it record this screen in
     * SETTING_PHONE_CLICKED, set isReopen and start ACTION_DIAL with a "tel:" URI built from
     * mPhoneNumber. ACTION_DIAL opens the dialer without placing the call.
     */
    internal fun handlePhoneCall() {
        val activity = context as Activity
        DialogUtil.showCallConfirmDialog(
            activity,
            mPhoneNumber + "\n" + this.activity?.getString(R.string.dialog_dial_confirm_text),
            {
                PreferencesSettingUtil.putString(
                    PreferenceSettingKey.SETTING_PHONE_CLICKED,
                    MakePhoneCallScreen.OSHIRASE_DETAIL.rawValue
                )
                // Set before startActivity so the flag is already in place when the app comes back
                // or the reopen broadcast arrives.
                isReopen = true
                val phoneIntent =
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(
                            "tel:" + mPhoneNumber
                        )
                    )
                this.activity?.startActivity((phoneIntent))
            }
        )
    }

    private fun setupBroadCast() {
        phoneStateReceiver = PhoneStateReceiver()
        val phoneStateIntentFilter = IntentFilter()
        // Add Filters
        phoneStateIntentFilter.addAction("android.intent.action.PHONE_STATE")
        // Uses context, so it registers only while attached; onCreate guarantees that here.
        context?.registerReceiver(phoneStateReceiver, phoneStateIntentFilter)

        val localIntentFilter = IntentFilter()
        mLocalReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Ignored unless a call was started from this screen. Otherwise it starts a fresh
                // detail activity for the same id, clears the flag and isReopen so it fires once,
                // and finishes the current activity so only the new one remains.
                if (intent.action == LocalBroadcastAction.ACTION_OPEN_OSHIRASE_DETAILS_SCREEN.rawValue) {
                    if (isReopen == false) {
                        return
                    }
                    val mainIntent = Intent(this@E31InformationDetailFragment.context, E31InformationDetailActivity::class.java)
                    mainIntent.putExtra("information_id", mInformationId)
                    startActivity(mainIntent)
                    PreferencesSettingUtil.putString(
                        PreferenceSettingKey.SETTING_PHONE_CLICKED,
                        ""
                    )
                    isReopen = false
                    activity?.finish()
                }
            }
        }
        // Add Filters
        localIntentFilter.addAction(LocalBroadcastAction.ACTION_OPEN_OSHIRASE_DETAILS_SCREEN.rawValue)
        // The local broadcast manager delivers only broadcasts sent inside this app, so
        // ACTION_OPEN_OSHIRASE_DETAILS_SCREEN must come from app code.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            mLocalReceiver,
            localIntentFilter)
    }

    // coupon帳票URLのリクエスト実行
    private fun loadPage(url: String, webViewHeight: Int){
        val validatePostData: Boolean = WebViewUtil.isValidAllPostData()
        // If the POST data does not validate, no request is made; closing the dialog finishes the
        // whole activity, not just the dialog.
        if (!validatePostData) {
            val message = getString(R.string.c02_show_coupon_failed)
            val ok = getString(R.string.dialog_button_close)
            DialogUtil.showConfirmationDialog(mActivity, message, ok, {
                // Okボタンクリック
                mActivity.finish()
            })
            return
        }
        val postData = WebViewUtil.createPostData()
        WebViewUtil.setupCouponWebView(mActivity, mBinding.webViewCoupon, postData, url, webViewHeight)
        // POSTのパラメータを出力
        val replaceParams = postData.replace("&", " / ")
        CrashlyticsUtil.infoLog(replaceParams)
        // POST実行
        mBinding.webViewCoupon.postUrl(url, postData.toByteArray())
    }
}
