/*
 * Draws a frame-animation refresh indicator for PullRefreshLayout, centred horizontally and
 * starting hidden above the top edge. The layout moves it by calling offsetTopAndBottom, which
 * shifts the vertical offset applied in draw. start and stop only set the loading flag reported by
 * isRunning and redraw; the animation itself starts on the first draw.
 */
package jp.or.tormetra.digitalmembercard.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable

import com.baoyz.widget.PullRefreshLayout
import com.baoyz.widget.RefreshDrawable

import jp.or.tormetra.digitalmembercard.R

/**
 * プルツーリフレッシュのアニメーションDrawable
 */
class PullToRefreshDrawable
/**
 * コンストラクタ
 *
 * @param context コンテキスト
 * @param layout プルリフレッシュレイアウト
 */
    (context: Context, layout: PullRefreshLayout) : RefreshDrawable(context, layout) {
    // ローディング状態
    private var mLoading = false
    private var mPercent = 0f
    // The 50-pixel size is kept when frame 0 is not a BitmapDrawable.
    private var mWidth = 50
    private var mHeight = 50
    private val mDrawable: AnimationDrawable
    private var mTop = 0f

    init {
        // The cast throws if the resource is not an animation list.
        mDrawable = context.getDrawable(R.drawable.pull_to_refresh) as AnimationDrawable

        val bitmap = mDrawable.getFrame(0)
        if (bitmap is BitmapDrawable) {
            mWidth = bitmap.bitmap.width
            mHeight = bitmap.bitmap.height
        }
        // Puts the image fully above the view plus 10 pixels; a 50-pixel-tall frame gives -60.
        mTop = -mHeight.toFloat() - 10
        // Routes the animation's frame invalidations and scheduling through this drawable so each
        // frame redraws it.
        mDrawable.callback = this
    }

    /**
     * ローディング状態の有無
     *
     * @return true::処理中 / false:処理中でない
     */
    override fun isRunning(): Boolean = mLoading

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // With bounds centred at x=200 and a 50-pixel frame, the image spans 175 to 225; vertical
        // placement is left to the translate in draw.
        mDrawable.setBounds(
            bounds.centerX() - mWidth / 2, 0,
            bounds.centerX() + mWidth / 2, mHeight,
        )
    }

    override fun setPercent(percent: Float) {
        mPercent = percent
    }

    override fun setColorSchemeColors(colorSchemeColors: IntArray) {
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(0f, mTop)
        if (!mDrawable.isRunning) {
            mDrawable.start()
        }
        mDrawable.draw(canvas)
        canvas.restore()
    }

    override fun start() {
        mLoading = true
        invalidateSelf()
    }

    override fun stop() {
        mLoading = false
        invalidateSelf()
    }

    override fun offsetTopAndBottom(offset: Int) {
        // Offsets accumulate, so each call moves the image relative to its current position.
        mTop += offset.toFloat()
        invalidateSelf()
    }
}
