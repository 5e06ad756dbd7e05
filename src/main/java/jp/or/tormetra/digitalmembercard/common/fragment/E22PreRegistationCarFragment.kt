/*
 * Shows the car pre-registration screen, which offers three ways forward: register from a
 * vehicle-inspection QR code, register by hand, or skip. onCreate reports the screen name.
 * onCreateView then builds the data binding before initView, and it must run first because
 * initView reads the lateinit binding. The QR button opens a choice menu whose bottom lines up
 * with the skip button. The other two buttons call nextPage, which starts the next activity and
 * passes on the hosting activity's "phone_number" extra. A true FROM_E22_FLG is added only on the
 * manual-entry path.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.activity.E23ConfirmPhoneAndCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.util.QRIntentName
import jp.or.tormetra.digitalmembercard.common.util.QRUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE22PreRegistationCarBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil

/**
 * 車両事前登録画面
 */
class E22PreRegistationCarFragment : Fragment() {

    /**
     * Set in setViewDataBinding; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentE22PreRegistationCarBinding

    companion object {
        const val QR_INTENT_NAME = "qr_intent_name"
        const val HEADER          = "header_title"
        /**
         * Extra key that nextPage sets to true only when it is called with the E22_VIEW intent
         * name.
         */
        const val FROM_E22_FLG = "from_e22_flg"
    }

    /**
     * 初期化メソッド
     *
     * スクリーン名を送信する
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, so a view rebuilt on the same instance does not report
        // the screen again.
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_22.rawValue)
    }

    /**
     * 画面表示時に実行されます。フラグメントを表示するのに適したビューを扱う
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // databindingの設定
        setViewDataBinding(inflater, container)

        //Viewの設定
        initView()

        return mBinding.root
    }

    /**
     * setViewDataBindingメソッド
     *
     * databindingの設定を行う
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        /**
         * inflate : レイアウトファイルのルートViewをインスタンス化する
         * mBinding.lifecycleOwner : LiveDataのオブザーブに必要
         */
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                R.layout.fragment_e22_pre_registation_car,
                container,
                false) as FragmentE22PreRegistationCarBinding

        // LiveData-backed binding expressions only update once a lifecycle owner is set; here it
        // is the host activity.
        mBinding.lifecycleOwner = activity
    }

    /**
     * ビューの初期化メソッド
     *
     * 各ボタンのタップ時処理を設定する
     */
    private fun initView() {

        //ヘッダーレイアウトの設定（戻るボタン）
        mBinding.header.setOnBackClickListener { onBack() }

        //「車検証のQRコードで登録」ボタン
        mBinding.e22QrButton.tag = "「車検証のQRコードで登録」ボタン"
        mBinding.e22QrButton.setSafeClickListener {
            // メニューの下端を「登録せずに進む」ボタンの下端に合わせる
            var location = IntArray(2)
            // Fills location with the button's top-left corner in window coordinates: index 0 is
            // x, index 1 is y.
            mBinding.e22WithoutRegistrationButton.getLocationInWindow(location)
            // The distance from the skip button's bottom edge to the device height's bottom. For
            // example, a height of 1920, a button top of 1700 and a button height of 120 give 1920
            // - 1820 = 100. The cast needs the fragment to be attached.
            val yoff = UIUtil.getDeviceSize(activity as Activity).y - (location[1] + mBinding.e22WithoutRegistrationButton.height)

            // The menu is as wide as the QR button and is offset from the bottom by yoff. The
            // E22_VIEW name tells the menu which screen it was opened from.
            QRUtil.showChoiceMenu(mBinding.e22QrButton.width,
                    Gravity.BOTTOM, yoff, mBinding.e22QrButton, QRIntentName.E22_VIEW.rawValue)
        }

        //「手動で登録」ボタン
        mBinding.e22ManualButton.tag = "「手動で登録」ボタン"
        mBinding.e22ManualButton.setSafeClickListener {
            // Passing E22_VIEW makes nextPage add FROM_E22_FLG = true to the intent.
            nextPage(E39CarInformationEditActivity::class.java, QRIntentName.E22_VIEW.rawValue)
        }

        //「登録せずに進む」ボタン
        mBinding.e22WithoutRegistrationButton.tag = "「登録せずに進む」ボタン"
        mBinding.e22WithoutRegistrationButton.setSafeClickListener {
            // No intent name is given, so the empty default applies and no FROM_E22_FLG extra is
            // added.
            nextPage(E23ConfirmPhoneAndCarActivity::class.java)
        }
    }

    /**
     * 戻るメソッド
     *
     * アクティビティを終了させず、1つ前の画面に戻る
     */
    private fun onBack() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    /**
     * 次画面へ遷移するメソッド
     *
     * 次画面に遷移する
     *
     * @param className Class<*>
     * @param intentName String
     */
    private fun nextPage(className: Class<*>, intentName: String = "") {
        val intent = Intent(activity, className)
        // Only an exact match with E22_VIEW adds the flag; any other value, including the empty
        // default, leaves the extra absent.
        if (intentName == QRIntentName.E22_VIEW.rawValue) {
            intent.putExtra(FROM_E22_FLG, true)
        }
        // If the hosting activity's intent has no such extra, this is null and a null extra is
        // still put under the same key.
        val phoneNumber = activity?.intent?.getStringExtra("phone_number")
        intent.putExtra("phone_number", phoneNumber)
        startActivity(intent)
    }
}
