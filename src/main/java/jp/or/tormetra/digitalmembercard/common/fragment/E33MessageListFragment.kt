/*
 * Shows a list of messages and lets the user open one, refresh the list or mark every message
 * read. onCreateView inflates the binding, creates the view model and registers this fragment as
 * both of its listeners. It then attaches an empty adapter and sets up the pull-to-refresh, back
 * and read-all handlers. onResume starts the loads and onDestroy cancels the connection, while
 * callbacks from the view model toggle the spinners and redraw the list. The empty-state text is
 * shown only when the message JSON kept in preferences holds zero messages.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E33MessageListActivity
import jp.or.tormetra.digitalmembercard.common.activity.E34MessageDetailActivity
import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MessageModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageListViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageListViewModelListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.MessageListViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE33MessageListBinding
import jp.or.tormetra.digitalmembercard.drawable.PullToRefreshDrawable
import jp.or.tormetra.digitalmembercard.util.MarkUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.WebViewUtil

/**
 * メッセージ一覧画面
 */
class E33MessageListFragment : Fragment(), E33MessageListViewModelListener, MessageListViewModelListener {

    /**
     * Assigned only in setViewDataBinding; every other method reads it, so they must run after
     * onCreateView.
     */
    private lateinit var mBinding : FragmentE33MessageListBinding
    /**
     * Set only when the attached context is an Activity; doShowDetails passes it to the
     * external-browser confirmation.
     */
    private lateinit var mActivity : Activity

    // この画面では別画面への遷移処理は行わない
    override fun doShowNextPage(messageModel: MessageModel) {
    }

    /**
     * オーバーライドメソッド
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, not on every resume.
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_33.rawValue)
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        setViewDataBinding(inflater, container)
        initView()

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // 状態の復帰
        mBinding.viewModel?.doLoadOldMessage()
        // Both loads run on every resume, so coming back from a detail screen loads again: first
        // the old messages, then the update that refreshes unread marks.
        mBinding.viewModel?.doLoadUpdateMessageLoad() // 未読表示非同期

    }

    override fun onDestroy() {
        super.onDestroy()

        AppLog.d("onDestroy : 通信終了")

        // Stops any request the view model still has open once the fragment is destroyed.
        mBinding.viewModel?.cancelConnection()
    }

    /**
     * その他privateメソッド
     */
    private fun setViewDataBinding(inflater : LayoutInflater, container : ViewGroup?) {
        val context = context ?: return

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_e33_message_list, container, false)
        // The cast is needed because inflate is typed to the generic ViewDataBinding; it holds
        // because this layout generates FragmentE33MessageListBinding.
        mBinding = binding as FragmentE33MessageListBinding
        mBinding.viewModel = E33MessageListViewModel()

        // ViewModelのリスナーをセットする
        mBinding.viewModel?.e33MessageListViewModelListener = this
        // Registering for both interfaces routes progress, block, error and list-update callbacks
        // from the view model into this fragment.
        mBinding.viewModel?.messageListViewModelListener = this

        // The adapter starts with its own empty list. A tapped position indexes
        // viewModel.messageList directly, so rows must keep that list's order, and the !! relies
        // on the view model and list being present.
        val adapter = E33MessageListAdapter(context, ArrayList())
        mBinding.listMessageList.adapter = adapter
        adapter.setItemClickListener(object : E33MessageListAdapter.ItemClickListener{
            override fun onClick(view: View, position: Int) {

                // 選択されたメッセージを取得
                val messageModel = mBinding.viewModel?.messageList?.get(position)

                // 遷移処理
                doShowDetails(messageModel!!)

            }
        })
    }

    private fun initView() {
        val context = context ?: return

        // プルトゥリフレッシュの表示
        mBinding.layoutRefresh.setRefreshDrawable(PullToRefreshDrawable(context, mBinding.layoutRefresh))
        // プルトゥリフレッシュ押下リスナー
        mBinding.layoutRefresh.setOnRefreshListener {
            // A pull-down asks the view model to reload; the refresh spinner is cleared in
            // onStopBlockView.
            mBinding.viewModel?.doLoadUpdateMessageReload()
        }

        // タイトルボタンの設定
        mBinding.toolbarBack.toolbarBackText.text = getString(R.string.e32_title)
        mBinding.toolbarBack.imageButtonBack.visibility  = View.VISIBLE

        mBinding.toolbarBack.imageButtonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // 全て既読ボタンの設定
        mBinding.readAllButton.visibility = View.VISIBLE

        mBinding.readAllButton.setOnClickListener {
            // 0件なら何もしない
            val messageList = mBinding.viewModel?.messageList
            // A null or empty list returns before any dialog is built, so the button does nothing.
            if (messageList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val builder = AlertDialog.Builder(activity as? E33MessageListActivity)
            builder.setMessage(R.string.e33_read_all_alert)
            builder.setPositiveButton("はい"){ dialog, which ->

                // すべての既読処理(対象メッセージをすべて既読状態にする)
                val idList = mutableListOf<String>()
                // Uses the list captured when the button was tapped and skips messages without an
                // id; three messages with one null id give two ids.
                for (message in messageList) {
                    message.id?.let {
                        idList.add(it)
                    }
                }
                // Marks the collected ids read and turns the message badge off. Only a redraw
                // follows, with no reload.
                MarkUtil.markAll(idList, PreferenceBadgeKey.MESSAGE, PreferenceSettingKey.MESSAGE_MARKED)
                BadgeManager.setBadge(PreferenceBadgeKey.MESSAGE, false)

                // リストの再描画
                onUpdateMessageList()
            }
            builder.setNegativeButton("キャンセル"){ dialog, which ->
                // 何もしない
            }
            builder.show()
        }
    }

    // ViewModelからのエラー通知
    override fun onErrorDisp(errorMessage: MypageAPIErrorInterface?) {
        mBinding.progress.stopProgress()
        // エラーダイアログ表示
        activity?.let{
            // Only ER000801 gets its own dialog, fed the message text. Any other code, or a null
            // error, goes to the generic dialog. With no activity, only the progress stops.
            if (errorMessage?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(it, "${errorMessage.errorMessage}")
            } else {
                MypageError.showErrorDialog(it, errorMessage)
            }
        }
    }

    override fun onStartProgress() {
        mBinding.progress.startProgress()
        // Hides the empty-state text while loading so it is not shown under the spinner.
        mBinding.noMessageText.visibility = View.GONE
    }

    override fun onStopProgress() {
        // The empty text is made visible only when the stored count is zero. Nothing here hides
        // it, so a non-empty result relies on the start callbacks having hidden it.
        mBinding.progress.stopProgress()
        // プログレスが隠れたときにタイトルのメインメッセージViewを表示/非表示を調整
        if (shouldNoMessageTextVisible()) {
            // メインメッセージ表示
            mBinding.noMessageText.visibility = View.VISIBLE
        }
    }

    // ブロック開始時にメインメッセージを非表示にする
    override fun onStartBlockView() {
        mBinding.noMessageText.visibility = View.GONE
    }

    // ブロッキングスピナーを非表示にする
    override fun onStopBlockView() {
        // Ends a pull-to-refresh, then applies the same empty-text rule as onStopProgress.
        mBinding.layoutRefresh.isRefreshing = false
        // プログレスが隠れたときにタイトルのメインメッセージViewを表示/非表示を調整
        if (shouldNoMessageTextVisible()) {
            // メインメッセージ表示
            mBinding.noMessageText.visibility = View.VISIBLE
        }
    }

    // メッセージリストをアップデートする
    override fun onUpdateMessageList() {
        // リストをもう一度描画する
        (mBinding.listMessageList.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
    }

    // メッセージを表示
    fun doShowDetails(messageModel : MessageModel) {

        // When display is false the message is a URL. The DEFAULT browser value asks before
        // opening it externally, and any other value opens it through WebViewUtil. When display is
        // true the detail screen opens.
        if (!messageModel.display) {
            // 外部ブラウザか表示ブラウザ判定
            if (messageModel.browser == Browser.DEFAULT.rawValue) {
                // 外部ブラウザ表示確認ダイアログ表示
                UIUtil.confirmOpenUrl(mActivity, messageModel.url)
            } else {
                // メッセージ表示
                showUrl(messageModel)
            }

        } else {
            // メッセージ詳細表示
            showDetail(messageModel)
        }
    }

    private fun showDetail(message : MessageModel) {
        // With the fragment detached no screen is started.
        val activity = activity ?: return

        val intent = Intent(activity, E34MessageDetailActivity::class.java)
        // Only the id is passed, under the key information_id.
        intent.putExtra("information_id", message.id)
        activity.startActivity(intent)
    }

    private fun showUrl(message : MessageModel) {
        val browser = Browser.fromString(message.browser)
        // The browser string is turned into a Browser value before the URL is opened.
        WebViewUtil.showUrl(activity, message.url, browser)
    }

    /**
     * メインテキスト表示判定
     */
    private fun shouldNoMessageTextVisible() : Boolean {
        // The count comes from the stored JSON, not from the adapter or the view model list, so
        // the empty text follows what is saved in preferences.
        val messageCount = getMessageCount()
        return messageCount == 0
    }

    /**
     * SharedPreferenceからメッセージの数を取得する
     */
    private fun getMessageCount() : Int {
        val json = PreferencesSettingUtil.getString(PreferenceSettingKey.MESSAGE_JSON)
        // An empty string gives 0 without parsing. Otherwise the whole JSON is parsed on every
        // call and the size of its message array is returned.
        if (json.isNotEmpty()) {
            val messageArrayModel = Gson().fromJson(json, MessageArrayModel::class.java)
            return messageArrayModel.message.size
        }
        return 0
    }

}
