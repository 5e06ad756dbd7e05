/*
 * Works like TireChainTroubleSpinner but starts with an empty placeholder, which callers replace
 * through setPlaceholderText.
 */
package jp.or.tormetra.rescue.view

import android.content.Context
import android.util.AttributeSet

/**
 * 初期状態で未選択となり、setPlaceholderText の文言(未設定時は空)を表示するスピナー。
 * 仕組みは TireChainTroubleSpinner と同じで、表示文言だけを呼び出し側が決める。
 */
class DefaultSpinner : TireChainTroubleSpinner {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This runs after whichever super constructor was used, so it replaces any placeholder the
     * parent set during construction.
     */
    init {
        setPlaceholderText("")
    }
}
