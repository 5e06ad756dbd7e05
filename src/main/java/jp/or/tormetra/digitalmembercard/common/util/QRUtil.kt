/*
 * Shows a popup menu with two reader choices and a cancel entry, anchored by gravity to the parent
 * view's window. Each choice calls nextPage to start E221QrCodeReaderCertificateActivity with its
 * own title, the caller-supplied intentName and the phone number from the hosting Activity's
 * intent, then closes the popup. Once the popup is on screen, its window flags are updated so the
 * content behind it is dimmed.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.activity.E221QrCodeReaderCertificateActivity

/**
 * [QRUtil]QRコード読み取り画面への選択メニューを表示する
 *
 */
class QRUtil {
    companion object {
        fun showChoiceMenu(menuWidth: Int, gravity: Int, marginBottomSize: Int, parent: View, intentName: String)  {
            // Inflated without a parent, so the popup's width and height come only from the
            // PopupWindow size set on the next line.
            val inflater = View.inflate(Application.context, R.layout.e22_choice_popupwindow, null)

            // Width is the caller's menuWidth; height wraps the inflated content.
            val popupWindow = PopupWindow(menuWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 呼び出し元画面が受け取った電話番号を読み取り画面へ引き継ぐ
            val phoneNumber = (parent.context as? Activity)?.intent?.getStringExtra("phone_number")

            // Both choices open the same screen and differ only in the title string passed as the
            // header.
            inflater.findViewById<TextView>(R.id.light_car_btn).setOnClickListener {
                nextPage(E221QrCodeReaderCertificateActivity::class.java, Application.getString(R.string.e22_1_light_title), intentName, phoneNumber)
                popupWindow.dismiss()
            }
            inflater.findViewById<TextView>(R.id.normal_car_btn).setOnClickListener {
                nextPage(E221QrCodeReaderCertificateActivity::class.java, Application.getString(R.string.e22_1_normal_title), intentName, phoneNumber)
                popupWindow.dismiss()
            }
            inflater.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
                popupWindow.dismiss()
            }
            popupWindow.contentView = inflater
            val windowManager =
                Application.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The x offset is 0 and the y offset is marginBottomSize, applied relative to the
            // given gravity.
            popupWindow.showAtLocation(parent, gravity, 0, marginBottomSize)

            // This must run after showAtLocation, because only then is the popup's root view
            // attached to a window and carrying WindowManager.LayoutParams.
            val params = popupWindow.contentView.rootView.layoutParams as WindowManager.LayoutParams
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 0.5 dims the background to half strength.
            params.dimAmount = 0.5f
            windowManager.updateViewLayout(popupWindow.contentView.rootView, params)
        }

        /**
         * Packs the title, intentName and phone number into extras under fixed keys; phone_number
         * is put even when it is null.
         */
        private fun nextPage(className: Class<*>, title: String = "", intentName: String = "", phoneNumber: String? = null) {
            val intent = Intent(Application.context, className)
            intent.putExtra(
                "header_title",
                title
            )
            intent.putExtra(
                "qr_intent_name",
                intentName
            )
            intent.putExtra("phone_number", phoneNumber)
            // Required because the Activity is started from the application context rather than
            // from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Application.context.startActivity(intent)
        }
    }
}
