/*
 * Inflates one inner button into this layout and keeps its colors in step with a stored color type
 * and the enabled state. Enabled buttons get blue or white styling; disabled ones get gray with
 * white text. configureButton applies text, color, an optional tag, a left drawable and a text
 * size in that order, then installs the click handler on this outer layout.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonButtonBinding
import jp.or.tormetra.setSafeClickListener

/**
 * [CommonButton]
 * アプリにある共通ボタン(汎用させる単位Viewに拡張機能を追加)
 *
 */
class CommonButton : ConstraintLayout {

    constructor(context: Context) : super(context) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind()
    }

    /**
     * Assigned in bind, which every constructor calls, so it is set before any other member runs.
     */
    lateinit var binding: ViewCommonButtonBinding
    /**
     * Stays null until setButtonColorType is called; while it is null, an enabled button keeps
     * whatever colors it already had.
     */
    private var mButtonColorType: CommonButtonColorType? = null

    private fun bind() {
        // binding 初期化
        val binding = DataBindingUtil.inflate<ViewCommonButtonBinding>(
            LayoutInflater.from(context), R.layout.view_common_button, this, true
        )
        this.binding = binding
    }

    /**
     * Sets button color type
     *　@param buttonColorType buttonColorType ボタンの色
     */
    fun setButtonColorType(buttonColorType: CommonButtonColorType) {
        mButtonColorType = buttonColorType
        updateButtonColorType()
    }

    /**
     * Update button color type
     * ボタンの色を更新
     */
    fun updateButtonColorType() {
        // Decides from the inner button's enabled flag, not this layout's, which is why setEnabled
        // updates the inner button first.
        if (binding.button.isEnabled) {
            when (mButtonColorType) {
                CommonButtonColorType.BLUE -> {
                    binding.root.setBackgroundResource(R.drawable.view_common_button_background_blue)
                    binding.button.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                CommonButtonColorType.WHITE -> {
                    binding.root.setBackgroundResource(R.drawable.view_common_button_background_white)
                    val colorStateList =
                        ContextCompat.getColorStateList(context, R.color.view_common_button_text_blue)
                    binding.button.setTextColor(colorStateList)
                }
                else -> { }
            }
        } else {
            // A disabled button is gray whatever the color type. The stored type is kept, so
            // enabling the button again restores blue or white.
            binding.root.setBackgroundResource(R.drawable.view_common_button_background_gray)
            val colorStateList =
                ContextCompat.getColorStateList(context, R.color.white)
            binding.button.setTextColor(colorStateList)
        }
    }

    /**
     * The layout and the inner button share the enabled state. The inner button's state decides the colors.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Must come before updateButtonColorType, which reads this flag to choose the colors.
        binding.button.isEnabled = isEnabled
        updateButtonColorType()
    }

    /**
     * Configure button
     * @param text text ボタンのテキスト
     * @param colorType colorType ボタンの色
     * @param tag tag タグ
     * @param drawableResourceId [drawableResourceId] ボタンの中にあるドローアブルリソース
     * @param buttonTextSize [buttonTextSize] ボタンのサイズ
     * @param onClickListener [onClickListener]　クリックしたときの処理
     */
    fun configureButton(
        text: String,
        colorType: CommonButtonColorType,
        tag: String? = null,
        @DrawableRes drawableResourceId: Int? = null,
        buttonTextSize: ButtonTextSize? = null,
        onClickListener: () -> Unit,
    ) {
        setText(text)
        setButtonColorType(colorType)
        // A null tag leaves any existing tag in place.
        tag?.let {
            this.tag = it
        }

        // A null drawable id leaves any earlier drawable in place, so repeated calls never clear
        // it.
        drawableResourceId?.let {
            setLeftDrawableLeft(it)
        }

        buttonTextSize?.let {
            setFontSize(it)
        }

        // The handler is attached to this outer layout, not to the inner button.
        setSafeClickListener {
            AppLog.d("BottomButtonLayout: clicked bottom button.")
            onClickListener.invoke()
        }
        AppLog.d("BottomButtonLayout: configureButton called with text: $text, colorType: $colorType, tag: $tag")
    }
}
