/*
 * Blocking overlay with two modes: progress shows the overlay and the spinner, and block shows
 * only the overlay. Each start clears focus in the hosting Activity window and turns off the
 * app-wide hardware keyboard flag. The matching stop hides its views and turns the flag back on.
 * Because the flag lives in Application, a stop from any instance re-enables it.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonProgressbarBinding

/**
 * プログレスバー
 */
class CommonProgressBar : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        bind()
    }

    /**
     * lateinit with no initializer, so declaring it after init does not reset what bind()
     * assigned.
     */
    private lateinit var mBinding: ViewCommonProgressbarBinding

    private fun bind() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_progressbar,
            this,
            true
        )
    }

    fun startProgress() {
        mBinding.layoutProgress.visibility = View.VISIBLE
        mBinding.progress.visibility = View.VISIBLE
        clearWindowFocus()
        setEnabledHardwareKeyboard(false)
    }

    /**
     * Focus cleared by startProgress is not restored here.
     */
    fun stopProgress() {
        mBinding.layoutProgress.visibility = View.GONE
        mBinding.progress.visibility = View.GONE
        setEnabledHardwareKeyboard(true)
    }

    fun startBlock() {
        mBinding.layoutProgress.visibility = View.VISIBLE
        clearWindowFocus()
        setEnabledHardwareKeyboard(false)
    }

    fun stopBlock() {
        mBinding.layoutProgress.visibility = View.GONE
        setEnabledHardwareKeyboard(true)
    }

    private fun clearWindowFocus() {
        val context = context
        // The focus is cleared only when the context is itself an Activity; any other context
        // skips it.
        if (context is Activity) {
            context.window.decorView.clearFocus()
        }
    }

    /**
     * ハードウェアキーボードの有効無効を設定します。
     *
     * @param enabled 有効にする。
     */
    private fun setEnabledHardwareKeyboard(enabled: Boolean) {
        // Shared global state; the last start or stop call from any instance decides the value.
        Application.enabledHardwareKeyboard = enabled
    }
}
