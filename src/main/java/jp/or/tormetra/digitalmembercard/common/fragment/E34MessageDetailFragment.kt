/*
 * Shows one message in detail. It takes the message id from saved state or from the launching
 * intent, has the view model load that message, then shows the title, caption and description with
 * tappable links, an optional eye-catch image and a coupon web view, marks the message read and
 * refreshes the unread badge. URL links open a browser; phone-number links go through the
 * READ_PHONE_STATE permission and a confirm dialog before the dialer opens. Dialing records this
 * screen in a preference and sets isReopen, which onResume and the local reopen broadcast both
 * consume and reset. Both receivers are registered in onCreate and released in onDestroy.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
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

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.LocalBroadcastAction
import jp.or.tormetra.digitalmembercard.common.MakePhoneCallScreen
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E34MessageDetailActivity
import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E34MessageDetailViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE34MessageDetailBinding
import jp.or.tormetra.digitalmembercard.receiver.PhoneStateReceiver
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.RuntimePermissionUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.ValidationUtil
import jp.or.tormetra.util.WebViewUtil
import jp.or.tormetra.digitalmembercard.Browser

class E34MessageDetailFragment : Fragment() {
    /**
     * Set to true only when the user confirms a call; the local receiver ignores reopen broadcasts
     * while it is false.
     */
    private var isReopen: Boolean = false
    /**
     * Assigned only in onAttach and only when the context is an Activity; web view setup, dialogs
     * and link taps read it and throw if it was never set.
     */
    lateinit var mActivity: Activity
    private lateinit var mBinding: FragmentE34MessageDetailBinding
    private lateinit var mLocalReceiver: BroadcastReceiver
    private lateinit var phoneStateReceiver: PhoneStateReceiver
    /**
     * Stays empty when neither saved state nor the intent carries "information_id".
     */
    private var mMessageId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) mActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_34.rawValue)
        // Registering here pairs with the unregistering in onDestroy, so both receivers live for
        // the whole fragment lifetime.
        setupBroadCast()
    }

    override fun onResume() {
        super.onResume()
        // Both conditions must hold: a call screen was recorded and this fragment started the
        // dial, so the record is cleared only once and only by its owner.
        if (PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_CLICKED) != "" && isReopen) {
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PHONE_CLICKED, "")
            isReopen = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers are lateinit but are always set in onCreate, so they are initialized by
        // the time onDestroy runs.
        context?.unregisterReceiver(phoneStateReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mLocalReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.d("onSaveInstanceState informationId:$mMessageId")
        // Same key that initData reads back and that the reopen broadcast puts in the new intent.
        outState.putString("information_id", mMessageId)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Order matters: doLoadData needs mMessageId from initData, and initView reads the model
        // that setViewDataBinding just loaded.
        initData(savedInstanceState)
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 3 is the one passed for READ_PHONE_STATE in setupLinkClickFeature; on
            // grant it dials the mPhoneNumber stored when the link was tapped.
            3 -> if (RuntimePermissionUtil.hasPermissionGranted(
                    grantResults)
            ) {
                handlePhoneCall()
            }
        }
    }

    private fun initData(savedInstanceState: Bundle?) {
        AppLog.d("savedInstanceState:$savedInstanceState")
        // Saved state wins over the intent, so a recreated fragment keeps the id it saved rather
        // than rereading the intent.
        mMessageId = if (savedInstanceState != null) {
            savedInstanceState.getString("information_id") ?: ""
        } else {
            activity?.intent?.getStringExtra("information_id") ?: ""
        }
        AppLog.d("messageId:$mMessageId")
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_e34_message_detail,
            container,
            false)
        mBinding.viewModel = E34MessageDetailViewModel()
        // initView reads model.get() right after this call, so the image, coupons and texts show
        // whatever the model holds at that point.
        mBinding.viewModel?.doLoadData(mMessageId)
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener {
            val activity = activity
            if (activity is E34MessageDetailActivity) {
                activity.onBack()
            }
        }
        mBinding.buttonDetail.setOnClickListener {
            /* ボタンタップ時に表示するWebViewを呼び出す */
            onClickDetailButton()
        }

        // アイキャッチ画像がある場合のみ画像を表示する
        if (mBinding.viewModel?.model?.get()?.hasImage == true) {
            // The bitmap is decoded from the file path the model gives.
            val bitmap =
                BitmapFactory.decodeFile(mBinding.viewModel?.model?.get()?.getImagePath())
            mBinding.imageEyeCatch.setImageBitmap(bitmap)
            mBinding.imageEyeCatch.visibility = View.VISIBLE
        } else {
            // アイキャッチ画像がない場合は非表示にする
            mBinding.imageEyeCatch.visibility = View.GONE
        }

        showCouponView()

        // 該当のお知らせを既読状態にする
        PreferencesSettingUtil.addStringInStringArray(PreferenceSettingKey.MESSAGE_MARKED,
            mMessageId)

        // The stored message list gives every known id; the badge is recomputed against
        // MESSAGE_MARKED, which now includes this id. An empty string skips the update, and
        // malformed JSON is only logged.
        val json = PreferencesSettingUtil.getString(PreferenceSettingKey.MESSAGE_JSON)
        if (json.isNotEmpty()) {
            try {
                val messages = Gson().fromJson(json, MessageArrayModel::class.java)
                val messageIds = mutableListOf<String>()
                messages.message.forEach { message ->
                    message.id?.let { messageId -> messageIds.add(messageId) }
                }
                BadgeManager.updateUnreadBadgeStatus(messageIds,
                    PreferenceBadgeKey.MESSAGE,
                    PreferenceSettingKey.MESSAGE_MARKED)
            } catch (e: JsonSyntaxException) {
                AppLog.e("E34MessageDetailFragment:::onResume::fromJson::json:$json", e)
            }
        }

        // リンク設定
        setupLinkClickFeature(mBinding.textTitle, mBinding.viewModel?.model?.get()?.title)
        // Only the caption is made selectable; title and description stay link-only.
        mBinding.headlineInformationDetail.textView.setTextIsSelectable(true)
        setupLinkClickFeature(mBinding.headlineInformationDetail.textView,
            mBinding.viewModel?.model?.get()?.caption)
        setupLinkClickFeature(mBinding.textDescription,
            mBinding.viewModel?.model?.get()?.description)
    }

    private fun showCouponView() {
        // オフライン時の場合、エラーダイアログを出す。出したらそのhtmlは見に行かない。
        if (!CommonWebApiAccessor.isOnline()) {
            onErrorDisp()
            return
        }
        // A null view model gives an empty array, so the coupon headline stays hidden.
        val coupons = mBinding.viewModel?.couponNumbers ?: arrayOf()
        // クーポンがあれば表示する
        if (coupons.isNotEmpty()) {
            val displayCouponUrl = WebViewUtil.getCouponListURL(coupons)
            // The web view height is derived from the number of coupons.
            val height = WebViewUtil.getWebViewHeight(coupons.size)
            loadPage(displayCouponUrl, height)
            mBinding.headlineCoupon.visibility = View.VISIBLE
        }
    }

    private fun onErrorDisp() {
        // エラーダイアログを表示する
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.coupon_network_error)
            .setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }

    private fun onClickDetailButton() {
        // The view model opens the message URL with the current activity, which may be null once
        // the fragment is detached.
        mBinding.viewModel?.doShowUrl(activity as Activity?)
    }

    private fun loadPage(url: String, webViewHeight: Int) {
        // クーポン用データを送信してWebViewに表示する
        val isLogin = MypageMemberModel.isLogin()
        // ログインしているかつ、必要なpostデータが揃っていることを判定条件にする
        if (isLogin && WebViewUtil.isValidAllPostData()) {
            // postData is an "&"-joined string; it is both sent as the POST body and logged.
            val postData = WebViewUtil.createPostData()
            WebViewUtil.setupCouponWebView(mActivity,
                mBinding.webViewCoupon,
                postData,
                url,
                webViewHeight)

            // クラッシュリティクスにpostデータのログを記録
            val postLog = postData.replace("&", " / ")
            CrashlyticsUtil.infoLog(postLog)
            val coordinator = mBinding.webViewCoupon
            // Kotlin's toByteArray encodes the body as UTF-8 before posting it to the coupon URL.
            coordinator.postUrl(url, postData.toByteArray())
        } else {
            val message = getString(R.string.c02_show_coupon_failed)
            val buttonLabel = getString(R.string.dialog_button_close)
            // Without a login or complete post data, closing the dialog finishes the whole
            // activity.
            DialogUtil.showConfirmationDialog(mActivity, message, buttonLabel) { mActivity.finish() }
        }
    }

    private fun setupLinkClickFeature(textView: TextView, str: String?) {
        val spnBuilder = UIUtil.convertToSpannableStrBuilder(str)
        // Collects every URLSpan across the full text; each one gets its own click handler.
        val spans = spnBuilder.getSpans(0, spnBuilder.length, URLSpan::class.java)
        for (span in spans) {
            UIUtil.setupLinkClickEvent(spnBuilder, span, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A span is tested both as a link and as a phone number, so a URL that also
                    // passes phone validation runs both branches.
                    if (UIUtil.isLink(span.url)) {
                        WebViewUtil.showUrl(mActivity, span.url, Browser.DEFAULT)
                    }
                    if (ValidationUtil.validatePhoneNumber(span.url)) {
                        // Kept in a field because the dial may happen later, from the permission
                        // callback.
                        mPhoneNumber = span.url
                        // context!! throws if the tap arrives after the fragment is detached.
                        if (RuntimePermissionUtil.hasReadPhoneStatePermissions(context!!)) {
                            handlePhoneCall()
                        } else {
                            // Requesting through the fragment routes the result to
                            // onRequestPermissionsResult with code 3.
                            requestPermissions(
                                arrayOf(Manifest.permission.READ_PHONE_STATE),
                                3
                            )
                        }
                    }
                }
            })
        }
        textView.text = spnBuilder
        // Without LinkMovementMethod, taps on the ClickableSpans would not fire.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Empty until a phone-number link is tapped; handlePhoneCall dials whatever it holds.
     */
    var mPhoneNumber: String = ""

    fun handlePhoneCall() {
        // The number sits on the first line of the dialog text, with the confirmation text below
        // it.
        val msg = mPhoneNumber + "\n" + activity?.getString(R.string.dialog_dial_confirm_text)
        // The cast throws if the fragment's context is not an Activity.
        DialogUtil.showCallConfirmDialog(context as Activity, msg) {
            // 電話をかけた画面を記録する
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PHONE_CLICKED,
                MakePhoneCallScreen.MESSAGE_DETAIL.rawValue)
            // Set before the dialer starts, so a reopen broadcast sent while the dialer is up is
            // acted on.
            isReopen = true
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call, so no call permission is requested.
            val intent = Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:".plus(mPhoneNumber)))
            activity?.startActivity(intent)
        }
    }

    private fun setupBroadCast() {
        // Phone State Receiver (電話をかける)
        phoneStateReceiver = PhoneStateReceiver()
        val phoneStateFilter = IntentFilter()
        // The phone-state receiver is registered on the fragment's context; if that context is
        // null, nothing is registered here, yet onDestroy still tries to unregister it.
        phoneStateFilter.addAction("android.intent.action.PHONE_STATE")
        context?.registerReceiver(phoneStateReceiver, phoneStateFilter)
        // Local Broadcast Receiver
        mLocalReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action ==
                    LocalBroadcastAction.ACTION_OPEN_MESSAGE_DETAILS_SCREEN.rawValue
                ) {
                    // Broadcasts that arrive when this fragment did not start a dial are ignored.
                    if (!isReopen) {
                        return
                    }
                    // Starts a fresh detail screen for the same message, then clears the call
                    // record and the flag, and finishes the current activity so only the new one
                    // remains.
                    val screen = Intent(this@E34MessageDetailFragment.context,
                        E34MessageDetailActivity::class.java)
                    screen.putExtra("information_id", mMessageId)
                    startActivity(screen)
                    PreferencesSettingUtil.putString(
                        PreferenceSettingKey.SETTING_PHONE_CLICKED,
                        "")
                    isReopen = false
                    activity?.finish()
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(LocalBroadcastAction.ACTION_OPEN_MESSAGE_DETAILS_SCREEN.rawValue)
        // LocalBroadcastManager delivers only within this app's process, so only in-app senders
        // reach mLocalReceiver.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mLocalReceiver, filter)
    }
}
