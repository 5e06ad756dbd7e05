package jp.or.tormetra.digitalmembercard.common.view

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows or removes both arrow buttons together; the default false only applies to direct Kotlin
 * calls.
 */
@BindingAdapter("showButton")
fun CommonPager.setShowButton(canShowButton: Boolean = false) {
    binding.imageLeft.visibility = if (canShowButton) View.VISIBLE else View.GONE
    binding.imageRight.visibility = if (canShowButton) View.VISIBLE else View.GONE
}
