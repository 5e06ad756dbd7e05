@file:JvmName("CommonButtonKt")

package jp.or.tormetra.digitalmembercard.common.view

import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import jp.or.tormetra.digitalmembercard.R

/**
 * [setText] ボタンの内容
 *
 * @param text ボタンにつけるテキスト
 */
@BindingAdapter("text")
fun CommonButton.setText(text: String?) {
    // Null clears the text.
    binding.button.text = text
}

/**
 * [setFontSize] ボタンのテキストサイズ
 *
 * @param buttonTextSize　テキストサイズ
 */
fun CommonButton.setFontSize(buttonTextSize: ButtonTextSize) {
    // Example: LARGE sets 17.3sp.
    binding.button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize.size)
}

/**
 * [setLeftDrawableLeft] ボタンの左側にイメージを表示する
 *
 * @param leftDrawable 左側に表示するドローアブルリソースID
 */
fun CommonButton.setLeftDrawableLeft(@DrawableRes leftDrawable: Int) {
    with(binding.button) {
        // The drawable goes on the left, and the other three sides are cleared.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
        compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.rescue_button_image_padding)
    }
}

/**
 * [setColor] ボタンの色を表示する
 *
 * @param buttonColorType ボタンの種類ごとの色の切り替え
 */
@BindingAdapter("colorType")
fun CommonButton.setColor(buttonColorType: CommonButtonColorType = CommonButtonColorType.BLUE) {
    // The BLUE default applies only to Kotlin calls that leave out the argument.
    setButtonColorType(buttonColorType)
}

/**
 * [setOnClickListener] クリックリスナーにセットする
 *
 * @param l クリックリスナーの処理
 */
@BindingAdapter("onClick")
fun CommonButton.setOnClickListener(l: View.OnClickListener) {
    // This resolves to View's member setOnClickListener, since members win over extensions, so it
    // does not recurse.
    setOnClickListener(l)
}

/**
 * [setEnabled] ボタンのEnabledがfalseの時
 * グレー表示にする
 * クリックできなくする
 *
 * @param enabled ボタンの有効状態切り替え
 */
@BindingAdapter("enabled")
fun CommonButton.setEnabled(enabled: Boolean) {
    // This resolves to the CommonButton.setEnabled override, so the button is recolored as well.
    setEnabled(enabled)
}
