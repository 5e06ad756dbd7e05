/*
 * Drawer listener whose four callbacks all do nothing, which meets the DrawerLayout.DrawerListener
 * interface without reacting to opening, closing, sliding or state changes.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

internal class HeaderDrawerListener : DrawerLayout.DrawerListener {
    override fun onDrawerOpened(drawerView: View) {
        // 何もしない
    }

    override fun onDrawerClosed(drawerView: View) {
        // 何もしない
    }

    override fun onDrawerStateChanged(newState: Int) {
        // 何もしない
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // 何もしない
    }
}
