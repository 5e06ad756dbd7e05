/*
 * Image button whose icon is tinted from a color state list, so the tint follows the button's
 * state.
 */
package jp.or.tormetra.coupon.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import jp.or.tormetra.digitalmembercard.R

open class CouponImageButton : AppCompatImageButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for each of the three constructors.
     */
    init {
        // SRC_ATOP paints the tint only over the icon's opaque pixels, keeping its shape.
        imageTintMode = PorterDuff.Mode.SRC_ATOP
        imageTintList = resources.getColorStateList(R.color.coupon_image_button_color_list, context.theme)
    }

}
