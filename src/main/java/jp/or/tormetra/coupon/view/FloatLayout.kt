/*
 * Flow layout that measures children left to right and starts a new row whenever the next visible
 * child would overflow the content width. onLayout places the children with the same rule. Both
 * passes must keep identical wrap logic, because onLayout reuses the measured sizes and recomputes
 * rows from its own bounds. Gone children take no space, and no margins or spacing are applied.
 */
package jp.or.tormetra.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 子ビューを左から順に並べ、幅に収まらない子は次の行へ折り返すレイアウト(ラベル・割引情報用)。
 */
class FloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var lineHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 check keeps an oversized child on an empty row instead of adding a blank
            // row. With width 100 and children of width 60 and 50, the second child wraps,
            // usedWidth stays 60, and the height is the sum of both row heights. In UNSPECIFIED
            // mode nothing wraps here.
            if (!unbounded && x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            x += child.measuredWidth
            usedWidth = maxOf(usedWidth, x)
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += lineHeight
                lineHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y,
                paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
