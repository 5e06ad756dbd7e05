/*
 * A popup with two scrolling wheels for picking a year and a month, which returns the choice as
 * text such as 2020年05月. A Builder gathers the context, listener, year labels, button texts and a
 * preselected value, and build passes it to the constructor, which copies the fields and sets up
 * the views. Scroll callbacks keep the selected indices, which confirm reads to form the result.
 * showPopWin slides the panel in, and dismissPopWin slides it out before dismissing.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.PopupWindow

import java.util.ArrayList

import jp.or.tormetra.digitalmembercard.R

class DatePickerPopup : PopupWindow, View.OnClickListener {

  /**
   * Preselected text such as 2020年05月: the part up to 年 picks the year, and the rest picks the
   * month.
   */
  private var dateChoose = ""

  private lateinit var mContext: Context
  private var mListener: OnDatePickedListener? = null

  var rootView: View? = null

  var yearLoopView: LoopView? = null
  var monthLoopView: LoopView? = null

  var pickerContainerV: View? = null
  var cancelBtn: Button? = null
  var confirmBtn: Button? = null
  private val yearList: ArrayList<String> = ArrayList()

  /**
   * Current wheel indices, updated by the scroll listeners and read when confirming.
   */
  private var yearPos = 0
  private val monthList: ArrayList<String> = ArrayList()
  private var monthPos = 0

  private var textCancel: String? = null
  private var textConfirm: String? = null

  private var btnTextSize = 0
  private var viewTextSize = 0

  constructor() {}
  constructor(builder: Builder) {
    textCancel = builder.textCancel
    textConfirm = builder.textConfirm
    mContext = builder.context
    mListener = builder.listener

    btnTextSize = builder.btnTextSize
    viewTextSize = builder.viewTextSize
    yearList.addAll(builder.years)
    dateChoose = builder.dateChoose
    initView()
  }

  /**
   * Inflates the layout, wires the wheel and button listeners, fills the wheels and applies the
   * preselected date. It then makes the popup fill the screen, so taps on the background reach
   * rootView.
   */
  private fun initView() {
    rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_picker, null)
    cancelBtn = rootView!!.findViewById<Button>(R.id.btn_cancel)
    cancelBtn!!.textSize = btnTextSize!!.toFloat()
    confirmBtn = rootView!!.findViewById<Button>(R.id.btn_confirm)
    confirmBtn!!.textSize = btnTextSize!!.toFloat()
    yearLoopView = rootView!!.findViewById<LoopView>(R.id.picker_year)
    monthLoopView = rootView!!.findViewById<LoopView>(R.id.picker_month)
    pickerContainerV = rootView!!.findViewById(R.id.container_picker)

    //滚动监听
    yearLoopView!!.setLoopListener(object : LoopScrollListener {
      override fun onItemSelected(item: Int) {
        yearPos = item
      }
    })
    //滚动监听
    monthLoopView!!.setLoopListener(object : LoopScrollListener {
      override fun onItemSelected(item: Int) {
        monthPos = item
      }
    })

    //设置原始数据
    initPickerViews()
    setDateChoose(dateChoose)

    cancelBtn!!.setOnClickListener(this)
    confirmBtn!!.setOnClickListener(this)
    rootView!!.setOnClickListener(this)

    if (!TextUtils.isEmpty(textConfirm)) confirmBtn!!.text = textConfirm
    if (!TextUtils.isEmpty(textCancel)) cancelBtn!!.text = textCancel

    this.isTouchable = true
    this.isFocusable = true
    this.setBackgroundDrawable(BitmapDrawable())

    //动画效果
    this.animationStyle = R.style.FadeInPopupDatePicker
    contentView = rootView
    width = LayoutParams.MATCH_PARENT
    height = LayoutParams.MATCH_PARENT
  }

  private fun initPickerViews() {
    // Builds 01月 through 12月, with formatMonth padding single digits.
    for (i in 1..12) {
      monthList.add(formatMonth(i))
    }
    yearLoopView!!.setDataList(yearList)
    yearLoopView!!.setInitPosition(yearPos)


    monthLoopView!!.setDataList(monthList)
    monthLoopView!!.setInitPosition(monthPos)
  }

  private fun setDateChoose(dateChoose: String?) {
    if (!TextUtils.isEmpty(dateChoose)) {
      // For 2020年05月, i is 5, which gives 2020年 and 05月; with no 年, i is 0 and the whole text is
      // compared as a month. Year entries therefore need the 年 suffix to match.
      val i: Int = dateChoose!!.indexOf("年") + 1
      val itemYear: String = dateChoose.substring(0, i)
      val itemMonth: String = dateChoose.substring(i)
      // An unmatched year or month falls back to the first entry.
      yearPos = if (yearList.indexOf(itemYear) == -1) 0 else yearList.indexOf(
        itemYear
      )
      monthPos = if (monthList.indexOf(itemMonth) == -1) 0 else monthList.indexOf(
        itemMonth
      )
    }
    yearLoopView!!.setInitPosition(yearPos)
    monthLoopView!!.setInitPosition(monthPos)
  }

  fun showPopWin(activity: Activity?) {
    if (null != activity) {
      // After the popup is shown, moves the picker panel up from one full height below its place
      // to its place over 200 ms.
      val ta: TranslateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f, Animation.RELATIVE_TO_SELF,
        0f, Animation.RELATIVE_TO_SELF,
        1f, Animation.RELATIVE_TO_SELF,
        0f
      )
      showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
      ta.setDuration(200)
      ta.setInterpolator(AccelerateDecelerateInterpolator())
      pickerContainerV!!.startAnimation(ta)
    }
  }

  fun dismissPopWin() {
    // Slides the panel down by its own height and dismisses the popup only once the animation
    // ends.
    val ta: TranslateAnimation = TranslateAnimation(
      Animation.RELATIVE_TO_SELF,
      0f, Animation.RELATIVE_TO_SELF,
      0f, Animation.RELATIVE_TO_SELF,
      0f, Animation.RELATIVE_TO_SELF,
      1f
    )
    ta.setDuration(200)
    ta.setInterpolator(AccelerateInterpolator())
    ta.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationEnd(animation: Animation) {
        dismiss()
      }

      override fun onAnimationRepeat(animation: Animation) {}
    })
    pickerContainerV!!.startAnimation(ta)
  }

  private fun formatMonth(num: Int): String {
    // 3 becomes 03月, and 12 becomes 12月.
    return (if (num < 10) "0$num" else num.toString()) + "月"
  }

  class Builder(
    val context: Context,
    val listener: OnDatePickedListener
  ) {
    var years: ArrayList<String> = ArrayList()
    var textCancel = "キャンセル"
    var textConfirm = "完了"
    var btnTextSize = 16 //text btnTextsize of cancel and confirm button

    var viewTextSize = 25 //text size of picker view
    var dateChoose = ""

    /**
     * Appends to any years already added rather than replacing them.
     */
    fun setYearList(yearList: ArrayList<String>): Builder {
      years.addAll(yearList)
      return this
    }

    fun build(): DatePickerPopup {
      return DatePickerPopup(this)
    }

    fun setDateChoose(dateChoose: String): Builder {
      this.dateChoose = dateChoose
      return this
    }
  }

  override fun onClick(v: View?) {
    // Tapping the full-screen background or cancel closes the popup without a callback. Confirm
    // reports the year text followed by the month text, so 2020年 plus 05月 gives 2020年05月, then
    // closes.
    if (v == rootView || v == cancelBtn) {
      dismissPopWin()
    } else if (v == confirmBtn) {
      if (null != mListener) {
        val sb = StringBuffer()
        sb.append(yearList[yearPos]).append(monthList[monthPos])
        mListener!!.onDatePicked(sb.toString())
      }
      dismissPopWin()
    }
  }

  interface OnDatePickedListener {
    fun onDatePicked(dateDesc: String?)
  }
}
