/*
 * Hosts three tabbed pages (car, insurance and dealer information) under a header whose back
 * button finishes the activity. onCreate binds the layout and builds a pager adapter whose titles
 * and fragments share positions 0 to 2. It then links the tab bar to the pager. Other code can
 * switch tabs through the exposed pager.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.fragment.E382CarInformationFragment
import jp.or.tormetra.digitalmembercard.common.fragment.E383CarInsuranceFragment
import jp.or.tormetra.digitalmembercard.common.fragment.E384DealerInformationFragment
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.view.setText
import jp.or.tormetra.digitalmembercard.databinding.ActivityE382CarInfromationBinding

/**
 * E-38-2〜4 車両情報・自動車保険・ディーラー情報画面(タブで切替)
 * 対象はIntentの car_id / insurance_id / dealer_id
 */
class E382CarInformationActivity : AppCommonActivity() {

    /**
     * Set in onCreate; reading pager earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityE382CarInfromationBinding

    /** タブのページ(保険・ディーラー削除後は車両情報へ戻す) */
    val pager: ViewPager
        get() = mBinding.pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_e382_car_infromation)
        mBinding.header.setText(getString(R.string.e38_title))
        mBinding.header.setOnBackClickListener { finish() }

        // Title order must match getItem: position 0 is car, 1 is insurance, 2 is dealer.
        val titles = listOf(
            R.string.e382_section_title_car_information,
            R.string.e383_section_title_insurance_information,
            R.string.e384_section_title_dealer_information
        )
        mBinding.pager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            // Every position past 1 yields the dealer page; getCount limits positions to 2.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> E382CarInformationFragment()
                1 -> E383CarInsuranceFragment()
                else -> E384DealerInformationFragment()
            }

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        // Called after the adapter is set, so the tabs are created from getPageTitle.
        mBinding.tab.setupWithViewPager(mBinding.pager)
    }
}
