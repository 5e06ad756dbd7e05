/*
 * Feeds the five tutorial pages to a ViewPager, mapping each position to a fragment constructor in
 * list order; only the visible page reaches the resumed state.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.or.tormetra.digitalmembercard.common.fragment.E02OfficialAppsTutorial1Fragment
import jp.or.tormetra.digitalmembercard.common.fragment.E03OfficialAppsTutorial2Fragment
import jp.or.tormetra.digitalmembercard.common.fragment.E04OfficialAppsTutorial3Fragment
import jp.or.tormetra.digitalmembercard.common.fragment.E05OfficialAppsTutorial4Fragment
import jp.or.tormetra.digitalmembercard.common.fragment.E06OfficialAppsTutorial5Fragment

/**
 * チュートリアル(E02〜E06)の5ページ
 */
class E2OfficialAppsTutorialPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = listOf(
        ::E02OfficialAppsTutorial1Fragment,
        ::E03OfficialAppsTutorial2Fragment,
        ::E04OfficialAppsTutorial3Fragment,
        ::E05OfficialAppsTutorial4Fragment,
        ::E06OfficialAppsTutorial5Fragment
    )

    override fun getCount(): Int = pages.size

    /**
     * A new fragment is built only when the adapter has none saved for that position; an index
     * outside 0..4 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = pages[position]()
}
