/*
 * Image view that tints itself while pressed. A down event stores the view's bounds in parent
 * coordinates and applies the selected color filter. An up or cancel event applies the clear color
 * filter. A move that leaves the stored bounds clears the tint early and does not restore it if
 * the touch returns. The stored rectangle is the only state kept between events.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R

/**
 * 画像
 */
class CommonImageView : ImageView {

    /**
     * Bounds captured at the last ACTION_DOWN, in the parent's coordinates; null until the first
     * press.
     */
    private var mImageViewRect: Rect? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        initView()
    }

    private fun initView() {
        AppLog.d("$id:${drawable.hashCode()}")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                AppLog.d("$id:ACTION_DOWN")
                mImageViewRect = Rect(left, top, right, bottom)
                setColorFilter(Application.getColor(R.color.image_button_selected))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                AppLog.d("$id:ACTION_UP or ACTION_CANCEL")
                setColorFilter(Application.getColor(R.color.clear))
            }
            MotionEvent.ACTION_MOVE -> {
                // event.x/y are relative to this view, so adding left/top puts the point in the
                // same parent coordinates as the stored rect; e.g. left=100, x=30 tests 130. With
                // no prior down, the empty Rect contains nothing and the tint is cleared.
                if ((mImageViewRect ?: Rect()).contains(
                        left + event.x.toInt(),
                        top + event.y.toInt()
                    )
                ) {
                    AppLog.d("$id:ACTION_MOVE ON")
                } else {
                    AppLog.d("$id:ACTION_MOVE OUT")
                    setColorFilter(Application.getColor(R.color.clear))
                }
            }
        }
        // Returning true consumes every event, so move and up keep arriving after down; super
        // still runs first, but its result is ignored.
        return true
    }
}
