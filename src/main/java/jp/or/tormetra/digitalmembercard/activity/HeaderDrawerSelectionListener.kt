/*
 * Drawer listener that reacts only to closing, when it moves the given ListView's selection back
 * to position 0. The open, slide and state callbacks do nothing.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.view.View
import android.widget.ListView

import androidx.drawerlayout.widget.DrawerLayout

internal class HeaderDrawerSelectionListener(private val drawerList: ListView) : DrawerLayout.DrawerListener {
    override fun onDrawerOpened(drawerView: View) {
        // 何もしない
    }

    override fun onDrawerClosed(drawerView: View) {
        drawerList.setSelection(0)

    }

    override fun onDrawerStateChanged(newState: Int) {
        // 何もしない
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // 何もしない
    }
}
