/*
 * Shows a list of news items and reacts to a view model that reports progress, errors and list
 * changes through the two listener interfaces this class implements. onCreateView builds the
 * binding, view model and adapter, and every later callback depends on that binding. Each resume
 * first loads the stored items and then requests updates, pull-to-refresh asks for a reload, and
 * onDestroy cancels any pending request. Tapping an item opens a detail screen, an external
 * browser or an in-app browser, depending on the item's flags. The read-all button marks every
 * listed id as read, clears the badge and redraws the list.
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
import androidx.fragment.app.Fragment

import java.util.ArrayList

import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E30InformationListActivity
import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationListViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationListViewModelListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.InformationListViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE30InformationListBinding
import jp.or.tormetra.digitalmembercard.drawable.PullToRefreshDrawable
import jp.or.tormetra.digitalmembercard.util.MarkUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.WebViewUtil

class E30InformationListFragment :
        Fragment(),
        E30InformationListViewModelListener,
        InformationListViewModelListener
{
    // Assigned only when the attached context is an Activity, and read by doShowDetails for the
    // external-browser confirmation, so reading it before assignment throws
    // UninitializedPropertyAccessException.
    private lateinit var mActivity: Activity
    private lateinit var mBinding: FragmentE30InformationListBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_30.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before initView touches its views, so these two calls cannot swap
        // places.
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    // Stored items are loaded before the update request so the list has content while the network
    // call runs, and both run again each time the screen comes back from a detail page.
    override fun onResume() {
        super.onResume()

        /**
         * 以前の「お知らせ」を読み込み
         */
        mBinding.viewModel?.doLoadOldInformation()

        /**
         * 「お知らせ」取得・更新処理実行
         */
        mBinding.viewModel?.doLoadUpdateInformationLoad()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the pending request so the view model stops calling back into a fragment that is
        // going away.
        mBinding.viewModel?.cancelConnection()
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // With no context this returns before mBinding is assigned, and onCreateView then throws
        // when it reads mBinding.root.
        val context = context ?: return

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e30_information_list, container, false)
        // Each call to onCreateView creates a new view model and registers this fragment as both
        // of its listeners.
        mBinding.viewModel = E30InformationListViewModel()
        mBinding.viewModel?.e30InformationListViewModelListener = this
        mBinding.viewModel?.informationListViewModelListener = this

        // 一覧を初期化
        val adapter = E30InformationListAdapter(context, arrayListOf())
        // The adapter starts empty, and clicks look items up in the view model's list by position,
        // so the two lists must keep the same order.
        mBinding.listInformationList.adapter = adapter
        adapter.setItemClickListener(object : E30InformationListAdapter.ItemClickListener {
            override fun onClick(view: View?, position: Int) {
                // Throws if the view model or its list is null or if the position is outside the
                // list.
                doShowDetails(mBinding.viewModel?.informationList?.get(position)!!)
            }
        })
    }

    private fun initView() {
        context ?: return

        // 通信中の表示を初期化
        mBinding.layoutRefresh.setRefreshDrawable(PullToRefreshDrawable(context!!, mBinding.layoutRefresh))
        // Asks for a reload; the spinner is hidden again in onStopBlockView.
        mBinding.layoutRefresh.setOnRefreshListener {
            mBinding.viewModel?.doLoadUpdateInformationReload()
        }

        // タイトルを初期化
        mBinding.toolbarBack.toolbarBackText.text = getString(R.string.e30_title)

        mBinding.toolbarBack.imageButtonBack.visibility = View.VISIBLE
        mBinding.toolbarBack.imageButtonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // 全ての既読ボタンを初期化
        mBinding.readAllButton.visibility = View.VISIBLE
        mBinding.readAllButton.setOnClickListener {
            val informationList = mBinding.viewModel?.informationList
            // A null or empty list shows no dialog at all.
            if (informationList.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val activity = activity as? E30InformationListActivity
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.e30_read_all_alert)
            builder.setPositiveButton("はい") { _, _ ->
                val ids = ArrayList<String>()
                // Items without an id are skipped, so three items with one null id produce two
                // ids.
                informationList!!.forEach { model ->
                    model.id?.let { ids.add(it) }
                }
                MarkUtil.markAll(ids, PreferenceBadgeKey.INFO, PreferenceSettingKey.OSHIRASE_MARKED)
                // The badge is cleared after marking, whatever the list held.
                BadgeManager.setBadge(PreferenceBadgeKey.INFO, false)

                // リストの表示を更新
                onUpdateInformationList()
            }
            builder.setNegativeButton("キャンセル") { _, _ -> }
            builder.show()
        }
    }

    // Nothing is blocked at start; only onStopBlockView has work, ending the refresh spinner.
    override fun onStartBlockView() {
        // 利用しない
    }

    override fun onStartProgress() {
        mBinding.progress.startProgress()
    }

    override fun onErrorDisp(apiErrorInterface: MypageAPIErrorInterface?, isHold: Boolean) {
        // Progress stops before the activity check so the spinner also stops when the fragment is
        // detached.
        mBinding.progress.stopProgress()

        val activity = activity ?: return

        // InformationArrayModel chooses one of these handlers, and the hold case shows nothing.
        InformationArrayModel.onErrorCallback(apiErrorInterface,
                        isHold,
                        onHold = {

                        },
                        onER000801Error =  {
                            MypageError.showER000801ErrorDialog(activity, it)
                        },
                        onCommonError = {
                            MypageError.showErrorDialog(activity, apiErrorInterface)
                        },
                        onUnknownError = {
                            DialogUtil.showCommonNetworkErrorDialog(activity)
                        })
    }

    override fun onStopBlockView() {
        mBinding.layoutRefresh.setRefreshing(false)
    }

    override fun onStopProgress() {
        mBinding.progress.stopProgress()

        // The cast assumes the adapter set in setViewDataBinding, and its isHaveData flag decides
        // whether the empty-data text is shown.
        val adapter = mBinding.listInformationList.adapter as E30InformationListAdapter
        if (adapter.isHaveData) {
            mBinding.textEmpltyData.visibility = View.GONE
        } else {
            mBinding.textEmpltyData.visibility = View.VISIBLE
        }
    }

    override fun onUpdateInformationList() {
        val adapter = mBinding.listInformationList.adapter
        // The list is redrawn only when the adapter is an ArrayAdapter; otherwise the call does
        // nothing.
        if (adapter is ArrayAdapter<*>) {
            adapter.notifyDataSetChanged()
        }
    }

    fun doShowDetails(informationModel: InformationModel) {
        // When display is true the detail screen opens. Otherwise, a browser value equal to
        // Browser.DEFAULT.rawValue asks before opening the URL externally, and any other value
        // opens it in the app.
        if (informationModel.display) {
            // お知らせ詳細・汎用リンク　画面を表示
            showDetail(informationModel)
        } else {
            if (informationModel.browser == Browser.DEFAULT.rawValue) {
                // デフォルトブラウザ・汎用リンク　画面を表示
                UIUtil.confirmOpenUrl(mActivity, informationModel.url)
            } else {
                // アプリ内ブラウザ・汎用リンク　画面を表示
                showUrl(informationModel)
            }
        }
    }

    override fun doShowNextPage(informationModel: InformationModel) {
        // 利用しない
    }

    private fun showDetail(information: InformationModel) {
        activity ?: return

        val intent = Intent(activity, E31InformationDetailActivity::class.java)
        // The detail screen gets only the item's id, under the key "information_id".
        intent.putExtra("information_id", information.id)
        activity?.startActivity(intent)
    }

    private fun showUrl(information: InformationModel) {
        // The stored browser string is turned into the Browser value that WebViewUtil expects.
        val browser = Browser.fromString(information.browser)
        // The cast throws if the fragment is no longer attached to an activity.
        WebViewUtil.showUrl(activity as Activity, information.url, browser)
    }
}
