/*
 * Shows an AlertDialog whose content comes entirely from the arguments Bundle. The "mode" key
 * picks alert, confirm, progress or a plain OK dialog, and the title, message, button-label and
 * cancel keys fill it in. When "from" is set, onAttach resolves a click listener from the host
 * activity or target fragment, and onCreateDialog reads the same Bundle to build the dialog.
 * Buttons without a listener fall back to a no-op one, so clicking them still dismisses the
 * dialog. showAlert packs the Bundle, wraps an optional callback and shows the fragment.
 */
package jp.or.tormetra.coupon.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.os.Bundle
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class CouponDialogFragment : DialogFragment() {
    /**
     * Shared by every button; while null, buttons get the no-op listener instead.
     */
    private var mListener: DialogInterface.OnClickListener? = null
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments ?: return
        // The host must implement DialogInterface.OnClickListener or the cast throws
        // ClassCastException; an unknown "from" value clears any listener set earlier through
        // setListener.
        if (args.containsKey("from")) {
            mListener = when (args.getString("from")) {
                "activity"
                 ->  activity as DialogInterface.OnClickListener
                "fragment"
                 ->  targetFragment as DialogInterface.OnClickListener
                else -> null
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context, theme)
        val args = arguments
        // isYesNo switches both button labels to Yes/No in Japanese; a missing key reads as false,
        // giving OK/Cancel.
        val positiveButtonName = if (args?.getBoolean("isYesNo") == true) "はい" else "OK"
        
        // apply returns the non-null Bundle, so the elvis fallback after this block only runs when
        // there are no arguments at all, giving a bare positive button.
        args?.apply {
            if (containsKey("titleResId")) {
                builder.setTitle(getInt("titleResId"))
            }
            // A resource id wins over a plain "message" string when both keys are present.
            if (containsKey("messageResId")) {
                builder.setMessage(getInt("messageResId"))
            }
            else
            if (containsKey("message")) {
                builder.setMessage(getString("message"))
            }
            
            val negativeButtonName = if (getBoolean("isYesNo")) "いいえ" else "Cancel"
            // A null or unknown mode lands in the else branch and gets a single positive button,
            // the same as "alert".
            when (getString("mode")) {
                "alert"
                 ->  builder.setPositiveButton(positiveButtonName, mListener ?: mDummyListener)
                "confirm"
                ->
                {
                    // Both buttons share one listener, so it must tell them apart by its which
                    // argument (BUTTON_POSITIVE or BUTTON_NEGATIVE).
                    builder.setCancelable(true)
                    builder.setNegativeButton(negativeButtonName, mListener ?: mDummyListener)
                    builder.setPositiveButton(positiveButtonName, mListener ?: mDummyListener)
                }
                "progress"
                ->
                {
                    // No buttons are added here, so unless "cancelable" is true the caller has to
                    // dismiss the dialog itself.
                    builder.setCancelable(getBoolean("cancelable", false))
                    val progressBar = ProgressBar(context)
                    progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilter(Color.BLUE, BlendMode.SRC_IN));
                    builder.setView(progressBar)
                }
                else
                ->
                {
                    builder.setPositiveButton(positiveButtonName, mListener ?: mDummyListener)
                }
            }
        } ?: builder.setPositiveButton(positiveButtonName, mListener ?: mDummyListener)

        return builder.create()
    }

    // 何もしないリスナーを準備しとく
    private val mDummyListener = DialogInterface.OnClickListener { _,_ -> }

    fun setListener(listener: DialogInterface.OnClickListener?) {
        mListener = listener
    }

    companion object {
        private const val TAG = "CouponDialogFragment"

        fun showAlert(
            fragmentManager: FragmentManager?,
            titleResId: Int? = null,
            messageResId: Int,
            listener: ((CouponDialogFragment) -> Unit)? = null
        ) {
            // Showing after onSaveInstanceState would make the fragment commit throw
            // IllegalStateException, so the alert is silently dropped instead.
            if (fragmentManager == null || fragmentManager?.isStateSaved == true) {
                return
            }
            CouponDialogFragment().let { fragment ->
                fragment.setStyle(DialogFragment.STYLE_NO_TITLE, STYLE_NORMAL)
                val args = fragment.arguments ?: Bundle()
                args.putString("mode", "alert")
                args.putInt("messageResId", messageResId)
                titleResId?.let { args.putInt("titleResId", it) }
                listener?.let {
                    when (it) {
                        fragment.activity
                        ->  args.putString("from", "activity")
                        fragment.targetFragment
                        ->  args.putString("from", "fragment")
                    }

                    // Whichever button is pressed, the callback receives this dialog fragment.
                    fragment.setListener { _, _ ->
                        listener?.invoke(fragment)
                    }
                }
                fragment.arguments = args
                fragment.show(fragmentManager, TAG)
            }
        }
    }
}
