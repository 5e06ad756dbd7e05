/*
 * Shows the member card screen with a spinner while its content loads, implementing SupportLoading
 * with a counter so that overlapping loads share one spinner. The first startLoading hides the
 * fragment container and starts the spinner. Only the endLoading that brings the count back to
 * zero fades the container in and the spinner out. The fade-in listener then stops and hides the
 * spinner.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import jp.or.tormetra.coupon.common.SupportLoading
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityB1MemberCardBinding

class B1MemberCardActivity : AppCommonActivity(), SupportLoading {
    private lateinit var mBinding: ActivityB1MemberCardBinding
    private lateinit var mFadeIn: Animation
    private lateinit var mFadeOut: Animation
    // 非同期処理待ち合せ用
    private val mLock = ReentrantLock()
    // 非同期処理待ち合せ用
    private var mStartLoadingCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_b1_member_card)
        mFadeIn = AnimationUtils.loadAnimation(this, R.anim.loaded_fadein)
        mFadeIn.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                val drawable = mBinding.spinner.drawable
                if (drawable is AnimationDrawable) {
                    drawable.stop()
                }
                mBinding.spinner.visibility = View.GONE
            }
            override fun onAnimationStart(animation: Animation?) {
            }
        })
        mFadeOut = AnimationUtils.loadAnimation(this, R.anim.loaded_spinner_fadeout)
    }

    /**
     * Example: start, start, end leaves the count at 1 and the spinner running; the second end
     * reaches 0 and starts the fades. The lock guards only the counter, and the view changes run
     * after it is released.
     */
    override fun startLoading() {
        mLock.withLock {
            mStartLoadingCount++
            if (mStartLoadingCount > 1) {
                return
            }
        }
        mBinding.spinner.visibility = View.VISIBLE
        mBinding.fragmentContainer.visibility = View.GONE
        // ここでもアニメーション開始
        val drawable = mBinding.spinner.drawable
        if (drawable is AnimationDrawable) {
            drawable.start()
        }
    }

    override fun endLoading() {
        mLock.withLock {
            mStartLoadingCount--
            if (mStartLoadingCount > 0) {
                return
            }
        }
        // スピナー消す為のアニメーション開始
        mBinding.fragmentContainer.startAnimation(mFadeIn)
        mBinding.fragmentContainer.visibility = View.VISIBLE
        mBinding.spinner.startAnimation(mFadeOut)
    }

    /**
     * Calls the base back handling, so the universal-link restart in AppCommonActivity still
     * applies.
     */
    fun onClickCloseButton() {
        super.onBackPressed()
    }

}
