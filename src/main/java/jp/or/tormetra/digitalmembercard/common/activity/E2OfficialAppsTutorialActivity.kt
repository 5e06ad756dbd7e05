/*
 * Runs the tutorial as a ViewPager filled by E2OfficialAppsTutorialPagerAdapter, with a
 * CommonPager indicator kept in step through the page-change listener it supplies. The next button
 * moves forward one page, and on the last page it stores the tutorial-done preference and opens
 * the terms confirmation screen. The skip button jumps to the last page through onPageChange. Each
 * page change made in code is followed by updateView, which relabels the next button and hides
 * skip on the last page. bind must run before initView, because initView reads mBinding.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.CommonPager
import jp.or.tormetra.digitalmembercard.common.view.setText
import jp.or.tormetra.digitalmembercard.databinding.ActivityE02OfficialAppsTutorialBinding

/**
 * チュートリアル画面
 */
class E2OfficialAppsTutorialActivity : AppCommonActivity(), CommonPager.CommonPagerListener {

    private lateinit var mBinding: ActivityE02OfficialAppsTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this activity as context, which onNextScreen later passes to nextPage.
        context = this

        bind()
        initView()
    }

    private fun bind() {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_e02_official_apps_tutorial)
    }

    private fun initView() {
        val adapter = E2OfficialAppsTutorialPagerAdapter(supportFragmentManager)
        mBinding.viewpager.adapter = adapter

        // Clearing first means only the indicator's listener is attached, so a repeated initView
        // does not add it twice.
        mBinding.viewpager.clearOnPageChangeListeners()
        mBinding.viewpager.addOnPageChangeListener(mBinding.pager.getSimpleOnPageChangeListener())
        // The indicator is sized to the adapter's page count.
        mBinding.pager.setPageSize(adapter.count)
        mBinding.pager.getSimpleOnPageChangeListener()
        // Lets the indicator request page changes through onPageChange.
        mBinding.pager.listener = this

        mBinding.buttonNext.setOnClickListener {
            onNextPage()
        }
        mBinding.buttonSkip.setTag("E02~E06_「スキップ」ボタン")
        // adapter.count is one past the last index, and ViewPager clamps it, so with 5 pages item
        // 5 becomes page 4 and updateView shows the last-page state.
        mBinding.buttonSkip.setSafeClickListener {
            //最終ページに飛ぶ
            onPageChange(adapter.count)
        }
    }

    // PagerListener
    override fun onPageChange(page: Int) {
        // Setting currentItem does not relabel the buttons, so updateView must follow it.
        mBinding.viewpager.currentItem = page

        updateView()
    }

    /**
     * 次のページ、最終ページなら次の画面を表示する
     */
    private fun onNextPage() {
        // With 3 pages lastPage is 2: a press on page 1 moves to page 2 and switches the button to
        // its next-screen label, and a press on page 2 leaves the tutorial.
        val lastPage = (mBinding.viewpager.adapter?.count ?: 0) - 1
        if (mBinding.viewpager.currentItem == lastPage) {
            onNextScreen()
        } else {
            mBinding.viewpager.currentItem = mBinding.viewpager.currentItem + 1
            updateView()
        }
    }

    /**
     * 表示更新
     */
    private fun updateView() {
        // Uses the same last-page rule as onNextPage, so the button label matches what the next
        // press will do.
        val lastPage = (mBinding.viewpager.adapter?.count ?: 0) - 1
        if (mBinding.viewpager.currentItem == lastPage) {
            //最終ページ
            mBinding.buttonNext.setText(getString(R.string.e02_button_next_screen))
            mBinding.buttonSkip.visibility = View.INVISIBLE
        } else {
            mBinding.buttonNext.setText(getString(R.string.e02_button_next_page))
            mBinding.buttonSkip.visibility = View.VISIBLE
        }
    }

    /**
     * 次の画面へ進む
     */
    private fun onNextScreen() {
        //チュートリアルを表示したフラグ
        PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_TUTORIAL_DONE, true)
        //利用規約確認画面へ遷移
        nextPage(context, E50TermsConfirmActivity::class.java, true)
    }
}
