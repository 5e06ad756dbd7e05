/*
 * Lets the user pick a road-service trouble type and routes to the matching follow-up screen. The
 * vehicle kind comes from the SELECT_CAR_ID preference through getCarType. When it equals the
 * rescue0_6 string, the two-wheel analytics name, button image and tire and key routes are used.
 * Each resume replaces the stored TroubleModel records with one blank record and refreshes the
 * request list behind a loading animation. Most buttons then write an order code and name into
 * that record through saveTroubleModel before navigating, so onResume must have run before any
 * click.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import com.github.kittinunf.fuel.core.FuelError
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTroubleSelectBinding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent

/**
 * ロードサービス・トラブル選択画面
 */
class TroubleSelectActivity : RescueBaseActivity(), ShowToolBarButton {

    //region　定数
    override val showBackButtonFlag = true
    /**
     * Passed with the other two flags to initToolBar in onResume, so only the back button is shown
     * on this screen.
     */
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = false

    //endregion
    //region バインディング
    private lateinit var mBinding_troubleSelect: ActivityRescueTroubleSelectBinding
    //endregion

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()

        // 送信データ作成処理
        // Analytics送信データ作成処理
        val carType =
            getCarType(PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID).toInt())
        // The preference is stored as a string and converted with toInt before getCarType. A
        // result equal to rescue0_6 is treated as two-wheel and sends D_12_TWO_WHEELS instead of
        // D_12.
        if (carType == getString(R.string.rescue0_6)) {
            // 二輪
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_12_TWO_WHEELS.rawValue)
        } else {
            // 四輪
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_12.rawValue)
        }

        // initLayout runs again in onResume, so the click listeners set here are replaced on every
        // resume.
        initLayout()
    }


    /**
     * トラブル選択画面のバインディング初期化
     */
    private fun initBinding() {

        // The shared template must be the content view first, because the trouble layout is then
        // inflated and added into its mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_troubleSelect = ActivityRescueTroubleSelectBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_troubleSelect.root)

    }

    override fun onResume() {
        super.onResume()

        // トラブル情報を初期化
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {

                // Deleting every TroubleModel and creating one in the same transaction leaves
                // exactly one blank record, which is the one saveTroubleModel finds with
                // findFirst.
                realm.where(TroubleModel::class.java).findAll().deleteAllFromRealm()
                realm.createObject(TroubleModel::class.java)
            }
        }

        startLoadingAnimation(mBinding_templateBack.mainContents)

        // The success callback and the failure callback both stop the animation, so a failed
        // refresh does not leave mainContents covered.
        RescueRealmSupport(this).updateRequestList(
            { // 依頼リストの更新完了
                // ロード画面を非表示に設定
                stopLoadingAnimation(mBinding_templateBack.mainContents)
            },
            { _: FuelError, _: Boolean ->
                // ロード画面を非表示に設定
                stopLoadingAnimation(mBinding_templateBack.mainContents)
            }
        )

        initLayout()

        initToolBar(
            mBinding = mBinding_templateBack.toolbarBack,
            showBackButtonFlag = showBackButtonFlag,
            showCloseButtonFlag = showCloseButtonFlag,
            showPhoneButtonFlag = showPhoneButtonFlag
        )

        // Analytics送信データ作成処理
        AnalyticsUtil.track(ReproEvent.DisplayD12Screen)
    }

    //endregion
    //region Screen Layout
    fun initLayout() {
        mBinding_templateBack.toolbarBack.toolbarBackText.setText(getString(R.string.rescue12_1))

        val mButton1 = mBinding_troubleSelect.buttonEngineSelect1
        val mButton2 = mBinding_troubleSelect.buttonEngineSelect2
        val mButton3 = mBinding_troubleSelect.buttonEngineSelect3
        val mButton4 = mBinding_troubleSelect.buttonEngineSelect4
        val mButton5 = mBinding_troubleSelect.buttonEngineSelect5
        val mButton6 = mBinding_troubleSelect.buttonEngineSelect6

        AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
        // Read once per initLayout call and captured by the click lambdas below, so routing uses
        // the car type current when the layout was last initialised.
        var carType = getCarType(PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID).toInt())
        // For two-wheel vehicles only the third button's image is swapped.
        if (carType == getString(R.string.rescue0_6)) {
            // 二輪
            mButton3.setImageResource(R.drawable.d_12_img_07)
        }

        //region　エンジンがかからない
        //スクリーンリーダー向け情報
        mButton1.tag = "「エンジンがかからない」ボタン"
        // Engine trouble saves only the order name and leaves the order code null.
        mButton1.setSafeClickListener(listener = {
            //オーダーコード保存
            saveTroubleModel(
                null,
                getString(R.string.rescue_orderName_engine)
            )

            //画面遷移
            changePage(this, EngineTrouble1Activity::class.java)
        })
        //endregion

        //region　タイヤトラブル
        mButton2.tag = "「タイヤトラブル」ボタン"
        // Tire trouble also saves a null order code, then routes to TireSelectBikeActivity for
        // two-wheel vehicles and TireSelectCarActivity otherwise.
        mButton2.setSafeClickListener(listener = {

            //オーダーコード保存
            saveTroubleModel(
                null,
                getString(R.string.rescue_orderName_tire)
            )

            //画面遷移
            if (carType == getString(R.string.rescue0_6)) {
                // 二輪
                changePage(this, TireSelectBikeActivity::class.java)
            } else {
                // 四輪
                changePage(this, TireSelectCarActivity::class.java)
            }
        })
        //endregion

        //region　キーと閉じ込み
        //スクリーンリーダー向け情報
        mButton3.tag = "「キーと閉じ込み（トラブル）」ボタン"
        // Key lock-in saves order_code_2. Two-wheel vehicles go straight to KeyTrouble3Activity,
        // while others start at KeyTrouble1Activity.
        mButton3.setSafeClickListener(listener = {

            //オーダーコード保存
            saveTroubleModel(
                Application.resources.getInteger(R.integer.order_code_2),
                getString(R.string.rescue_orderName_key)
            )

            //画面遷移
            if (carType == getString(R.string.rescue0_6)) {
                // 二輪
                changePage(this, KeyTrouble3Activity::class.java)
            } else {
                // 四輪
                changePage(this, KeyTrouble1Activity::class.java)
            }
        })
        //endregion

        //region　燃料切れ
        //スクリーンリーダー向け情報
        mButton4.tag = "「燃料切れ」ボタン"
        // Fuel shortage saves order_code_6 and has one route for both vehicle kinds.
        mButton4.setSafeClickListener(listener = {

            //オーダーコード保存
            saveTroubleModel(
                Application.resources.getInteger(R.integer.order_code_6),
                getString(R.string.rescue_orderName_fuelEmpty)
            )

            //画面遷移
            changePage(this, EmptyFuelActivity::class.java)
        })
        //endregion

        //region　事故
        //スクリーンリーダー向け情報
        mButton5.tag = "「事故」ボタン"
        // The accident flow does not branch here; it forwards the car type to the next screen as
        // the CAR_TYPE string extra.
        mButton5.setSafeClickListener(listener = {

            //オーダーコード保存
            saveTroubleModel(
                Application.resources.getInteger(R.integer.order_code_5),
                getString(R.string.rescue_orderName_accident)
            )

            //画面遷移
            var b = Bundle()
            b.putString("CAR_TYPE", carType)
            changePage(
                this,
                CarAccident1Activity::class.java,
                b
            )
        })
        //endregion

        //region　その他
        //スクリーンリーダー向け情報
        mButton6.tag = "「その他」ボタン"
        // Other never calls saveTroubleModel, so the record keeps the blank state created in
        // onResume.
        mButton6.setSafeClickListener(listener = {

            //画面遷移
            changePage(
                this,
                TroubleOtherActivity::class.java
            )
        })
        //endregion
    }
    //endregion

    /**
     * オーダーコード保存
     */
    fun saveTroubleModel(orderCode: Int?, orderContentName: String) {
        // Opens and closes its own Realm instance through use and writes inside a synchronous
        // transaction, so the update is committed before the caller changes page.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Only the first TroubleModel is updated. If none exists, the call changes nothing
                // and reports nothing.
                realm.where(TroubleModel::class.java).findFirst()?.also {
                    it.apply {
                        this.orderCode = orderCode
                        this.orderName = orderContentName
                    }
                }
            }
        }
    }
}
