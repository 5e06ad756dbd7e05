/*
 * Loads images into an ImageView through Picasso from a file or a resource, clears it to a
 * transparent color, or sizes and shows a bitmap photo.
 */
package jp.or.tormetra.digitalmembercard.extension

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import jp.or.tormetra.digitalmembercard.AppLog
import java.io.File

/** 画像を解放する  */
fun ImageView.cleanup() {
    setImageResource(android.R.color.transparent)
}

/** 画像ファイルパスから画像を設定する  */
fun ImageView.setImageFile(imageFilePath: String) {
    Picasso.get().load(File(imageFilePath)).into(this)
}

/** ドローアブルから画像を設定する  */
fun ImageView.setImageDrawable(resourceId: Int) {
    Picasso.get().load(resourceId).into(this)
}

/** Bitmapから画像を設定する  */
fun ImageView.setAttachedPhoto(
    bitmap: Bitmap?,
    maxPortraitPhotoHeight: Int,
    maxPortraitPhotoWidth: Int
) {
    try {
        bitmap?.let {
            // A portrait bitmap is capped at maxPortraitPhotoHeight: 800x1200 with a max of 1000
            // gets height 1000, while 800x900 keeps WRAP_CONTENT.
            if (bitmap.height > bitmap.width) {
                if (bitmap.height > maxPortraitPhotoHeight) {
                    layoutParams.height = maxPortraitPhotoHeight
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                adjustViewBounds = false
            } else {
                // A landscape or square bitmap only turns on adjustViewBounds when it is wider
                // than maxPortraitPhotoWidth.
                adjustViewBounds = (bitmap.width > maxPortraitPhotoWidth)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            visibility = View.VISIBLE
            setImageBitmap(bitmap)
        } ?: run {
            visibility = View.GONE
            setImageBitmap(null)
        }

    } catch (e: Exception) {
        // Any failure, such as a view without layoutParams, is only logged, and the view keeps
        // whatever state it had reached.
        AppLog.e("ImageView.setAttachedPhotoWithRotation: $e")
    }
}
