/*
 * Extends the library's pull-refresh layout to install a custom refresh drawable and to control
 * touch interception. Both constructors set the drawable. The attribute constructor also reads one
 * boolean attribute into mInterceptTouch. onInterceptTouchEvent checks refreshEnabled first. When
 * interception is on, it reads the parent's private mRefreshing flag through a Field looked up
 * once in the companion object.
 */
package jp.or.tormetra.digitalmembercard.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.baoyz.widget.PullRefreshLayout
import java.lang.reflect.Field
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.drawable.PullToRefreshDrawable

/**
 * プルしたらすぐに制御を返す機能と
 * プルダウンの装飾をするためのカスタムViewの追加
 */
class PullToRefreshLayout : PullRefreshLayout    {

    constructor(context: Context) : super(context) {
        setRefreshDrawable(PullToRefreshDrawable(this.context, this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setRefreshDrawable(PullToRefreshDrawable(this.context, this))
        val array = context.obtainStyledAttributes(attrs, R.styleable.PullToRefreshLayout)
        // Index 0 is the first styleable attribute, defaulting to false. The mInterceptTouch
        // initializer runs before this body, so this value is kept.
        mInterceptTouch = array.getBoolean(0, false)
        array.recycle()
    }

    var refreshEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false leaves every touch to the children, so no pull can start while
        // refreshing is disabled.
        if (!this.refreshEnabled) return false
        // While a refresh runs, returning true takes the gesture away from the children.
        if (mInterceptTouch && this.isRefreshing) return true
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Whether touches are intercepted while refreshing (first attribute of PullToRefreshLayout).
     */
    private var mInterceptTouch = false

    /**
     * Reads the private field `mRefreshing` of [PullRefreshLayout].
     */
    private val isRefreshing: Boolean
        get() {
            return mRefreshingField.getBoolean(this)
        }

    companion object {

        /**
         * Reflection field reference for [PullRefreshLayout.mRefreshing].
         */
        private val mRefreshingField: Field

        init {
            // Looked up by name once per class load; if the library has no such field,
            // getDeclaredField throws and class initialization fails.
            mRefreshingField = PullRefreshLayout::class.java.getDeclaredField("mRefreshing")
            mRefreshingField.isAccessible = true
        }
    }
}
