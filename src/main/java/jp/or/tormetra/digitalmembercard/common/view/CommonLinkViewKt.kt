/*
 * Data binding adapters for CommonLinkView's text, underline and click listener.
 */
@file:JvmName("CommonLinkViewKt")

package jp.or.tormetra.digitalmembercard.common.view

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun CommonLinkView.setText(text: String?) {
    binding.textLink.text = text
}

@BindingAdapter("showUnderline")
fun CommonLinkView.showUnderline(canShowUnderline: Boolean = true) {
    binding.viewUnderline.visibility = if (canShowUnderline) View.VISIBLE else View.GONE
}

@BindingAdapter("onClick")
fun CommonLinkView.setOnClickListener(l: View.OnClickListener?) {
    // Calls View's member method, not this extension, and sets the listener on the whole view;
    // null removes it.
    setOnClickListener(l)
}
