/*
 * Switches a radio button between the error drawable and its normal background. The normal
 * background is read once, after the superclass constructor applies the layout attributes, so
 * setDefault can undo setError any number of times.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import jp.or.tormetra.digitalmembercard.R

/**
 * ラジオボタン(未選択エラー時は入力欄と同じエラー枠、通常時はレイアウトの背景)
 */
class CommonRadioButton : AppCompatRadioButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // レイアウトで指定された背景
    private val defaultBackground = background

    fun setDefault() {
        background = defaultBackground
    }

    fun setError() {
        setBackgroundResource(R.drawable.view_common_edit_text_error)
    }
}
