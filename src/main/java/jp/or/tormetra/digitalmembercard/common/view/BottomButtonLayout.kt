/*
 * Inflates a layout that holds one CommonButton into itself and forwards button setup to that
 * button. The caller's click handler is wrapped in a lambda.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewBottomButtonLayoutBinding

/**
 * [BottomButtonLayout]
 * 画面下部の汎用しているレイアウト。
 *
 */
class BottomButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBottomButtonLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view during
        // construction.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_button_layout, this, true)
    }

    /**
     * Reads the button from the binding on every access.
     */
    val bottomButton: CommonButton
        get() = binding.bottomButton

    fun configureButton(
        text: String,
        colorType: CommonButtonColorType,
        tag: String? = null,
        drawableResourceId: Int? = null,
        buttonTextSize: ButtonTextSize? = null,
        onClickListener: () -> Unit
    ) {
        // Passes every argument through unchanged, so defaults and null handling follow
        // CommonButton.configureButton.
        bottomButton.configureButton(
            text,
            colorType,
            tag,
            drawableResourceId,
            buttonTextSize
        ) {
            onClickListener()
        }
    }
}
