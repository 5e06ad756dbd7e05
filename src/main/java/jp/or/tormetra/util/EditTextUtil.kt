/*
 * Switches an EditText between an enabled look with one frame drawable and a disabled look with a
 * gray frame drawable, clearing typed text when disabling; re-enabling does not bring the text
 * back.
 */
package jp.or.tormetra.util

import android.content.Context
import android.widget.EditText

import androidx.core.content.ContextCompat

import jp.or.tormetra.digitalmembercard.R

class EditTextUtil {

  companion object {

    fun setEnabled(context: Context, editText: EditText, isEnabled: Boolean) {
      if (!isEnabled) {
        editText.isEnabled = false
        editText.background = ContextCompat.getDrawable(
            context, R.drawable.shape_gray_radius_gray_background_frame
        )
        editText.text.clear() // 無効になった場合はEditText内のテキストをクリア
      } else {
        editText.isEnabled = true
        editText.background = ContextCompat.getDrawable(
            context, R.drawable.shape_gray_radius_frame
        )
      }
    }

  }
}
