/*
 * Data-binding adapter for the onCloseClick attribute: it tags the close button and runs the given
 * handler through setSafeClickListener.
 */
@file:JvmName("CommonBarcodeViewKt")

package jp.or.tormetra.digitalmembercard.common.view

import androidx.databinding.BindingAdapter
import jp.or.tormetra.setSafeClickListener

/**
 * [setOnCloseClickListener]閉じるボタンのクリック処理を設定する
 *
 * @param onClick this blockは何も引数をとらず、戻り値も存在しないことを示す。
 */
@BindingAdapter("onCloseClick")
fun CommonBarcodeView.setOnCloseClickListener(onClick: () -> Unit) {
    binding.closeButton.tag = "「×」ボタン"
    binding.closeButton.setSafeClickListener {
        onClick()
    }
}
