/*
 * Page indicator with five dot images and left/right arrows. setPageSize reveals dots and fixes
 * the last reachable index. Arrow clicks and the ViewPager callback both route through setPage,
 * which redraws every dot, marks the current one and notifies the listener. Call setPageSize
 * before relying on the right arrow, since mPageMaxSize starts at 0.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonPagerBinding

class CommonPager : ConstraintLayout, View.OnClickListener {

    lateinit var binding: ViewCommonPagerBinding
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // initView() が参照するため init より前に初期化する
    private val mPageDots: MutableList<ImageView> = mutableListOf()

    init {
        bind()
        initView()
    }

    private fun bind() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_pager,
            this,
            true
        )
    }

    /**
     * Current page and last reachable index; declared after init, so their initializers run after
     * initView and set both to 0.
     */
    private var mPage = 0
    private var mPageMaxSize = 0

    private fun initView() {
        with(binding) {
            imageLeft.setOnClickListener(this@CommonPager)
            imageRight.setOnClickListener(this@CommonPager)
            mPageDots.add(imagePageDot1)
            mPageDots.add(imagePageDot2)
            mPageDots.add(imagePageDot3)
            mPageDots.add(imagePageDot4)
            mPageDots.add(imagePageDot5)
        }
    }

    /**
     * Shows the first pageSize dots and records the last shown index. For example, pageSize 3
     * gives max 2, pageSize 8 stops at the fifth dot with max 4, and 0 changes nothing. Dots are
     * only shown here, never hidden.
     */
    fun setPageSize(pageSize: Int) {
        for (i in 0 until pageSize) {
            if (mPageDots.size <= i) break
            mPageDots[i].visibility = View.VISIBLE
            mPageMaxSize = i
        }
    }

    /**
     * Returns a new listener on each call for the host to add to its ViewPager, so swipes move the
     * dots through setPage without a range check.
     */
    fun getSimpleOnPageChangeListener(): ViewPager.SimpleOnPageChangeListener {
        return object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setPage(position)
            }
        }
    }

    /**
     * Arrows move one step within 0..mPageMaxSize; e.g. page 2 with max 2 stays 2 on right.
     * setPage runs even when the page is unchanged.
     */
    override fun onClick(v: View?) {
        var page = mPage
        when (v?.id) {
            R.id.image_left -> {
                if (page > 0) --page
            }
            R.id.image_right -> {
                if (page < mPageMaxSize) ++page
            }
        }
        setPage(page)
    }

    /**
     * Every dot is reset to common_img_08 before the current one gets common_img_07; a page of 5
     * or more leaves all dots reset and skips the listener.
     */
    private fun setPage(page: Int) {
        mPage = page
        mPageDots.forEach {
            it.setImageResource(R.drawable.common_img_08)
        }
        if (mPageDots.size <= page) return
        mPageDots[page].setImageResource(R.drawable.common_img_07)
        listener?.onPageChange(page)
    }

    interface CommonPagerListener {
        fun onPageChange(page: Int)
    }

    /**
     * Receives page changes from setPage; when null, no one is told.
     */
    var listener: CommonPagerListener? = null
}
