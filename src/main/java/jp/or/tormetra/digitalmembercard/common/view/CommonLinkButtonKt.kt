/*
 * Data binding adapters that set the link button's inner text and its click listener.
 */
@file:JvmName("CommonLinkButtonKt")

package jp.or.tormetra.digitalmembercard.common.view

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun CommonLinkButton.setText(text: String?) {
    binding.textLink.text = text
}

@BindingAdapter("onClick")
fun CommonLinkButton.setOnClickListener(l: View.OnClickListener) {
    // Resolves to View's member setOnClickListener, because members win over extensions, so the
    // listener goes on the whole button and this is not recursive.
    setOnClickListener(l)
}
