/*
 * Decides whether a finished touch was a tap or a drag and, on a tap, finds the view under the
 * finger. ACTION_DOWN must reach onTouchEvent before ACTION_UP, because downX and downY are the
 * reference point for the slop test. The view lookup uses screen coordinates and walks the
 * window's view tree from the root.
 */
package jp.or.tormetra.util

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.math.abs

// Hides the soft keyboard and clears focus when a tap (not a scroll) lands outside an EditText
class KeyboardDismissTouchHelper(
    private val activity: Activity
) {
    /**
     * The slop comes from the activity's ViewConfiguration and is read on first use.
     */
    private val touchSlop: Int by lazy { ViewConfiguration.get(activity).scaledTouchSlop }
    private var downX: Float = 0f
    private var downY: Float = 0f

    fun onTouchEvent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                // Movement past touchSlop on either axis counts as a drag, so the keyboard stays
                // open; with a slop of 24 px, a press at x=100 released at x=130 moves 30 and is
                // ignored.
                if (isScroll(ev)) return
                hideKeyboardAndClearFocus(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isScroll(ev)) return
            }
        }
    }

    private fun isScroll(ev: MotionEvent): Boolean {
        return abs(ev.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop
    }

    private fun hideKeyboardAndClearFocus(ev: MotionEvent) {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val rootView = activity.window.decorView.rootView

        // Raw screen coordinates are used here because findViewAt compares them with
        // getLocationOnScreen.
        val v = findViewAt(rootView, x, y)

        // A tap on an EditText keeps the keyboard, and a null result (no view hit) does nothing.
        v?.takeIf { it !is EditText }?.apply {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as? InputMethodManager)?.hideSoftInputFromWindow(
                rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
            rootView.clearFocus()
        }
    }

    /**
     * Recursion stops past 30 levels and returns null. Children are scanned from the last index
     * down, so later children win overlaps, and a group with no matching child returns itself.
     */
    private fun findViewAt(view: View?, x: Int, y: Int, count: Int = 0): View? {
        if (count > 30) return null
        // Hidden or zero-sized views never match, nor do their descendants.
        view?.takeIf { it.isShown && it.width != 0 && it.height != 0 }?.apply {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + width
            val bottom = top + height

            // The bounds are inclusive on all sides, so a view at left 0 with width 100 matches x
            // from 0 to 100.
            if (left <= x && x <= right && top <= y && y <= bottom) {
                if (this is ViewGroup) {
                    childCount.takeIf { it > 0 }?.let {
                        (it - 1 downTo 0).forEach {
                            getChildAt(it).run {
                                val v = findViewAt(this, x, y, count + 1)
                                if (v != null) return v
                            }
                        }
                    }
                }
                return this
            }
        }
        return null
    }
}
