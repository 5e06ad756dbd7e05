package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonEditTextBinding

open class CommonEditText : ConstraintLayout {

    internal var textWatcher: TextWatcher? = null
    internal var confirmationTimingType: ConfirmationTimingType = ConfirmationTimingType.EVERY_TIME_INPUTTING

    constructor(context: Context) : super(context) {
        bind()
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind()
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bind()
        initView()
    }

    private fun bind() {
        // Inflated with attachToRoot true, so the layout becomes this view's child. bind must run
        // before initView, which reads binding.
        val binding: ViewCommonEditTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_edit_text, this, true)
        this.binding = binding
    }

    lateinit var binding: ViewCommonEditTextBinding
    private fun initView() {
        // hasFocus is ignored, so with FOCUSOUT the check runs on both focus gain and focus loss.
        // With EVERY_TIME_INPUTTING this listener does nothing.
        binding.editValue.setOnFocusChangeListener { _, hasFocus ->
            if (confirmationTimingType == ConfirmationTimingType.FOCUSOUT) {
                doCheckInput()
            }
        }
    }

    fun doCheckInput()
    {
        // Without an inputting listener the state falls back to INPUTTING, and the inputted
        // listener is still called with it.
        val inputtingState: InputtingStateType = onInputtingListener?.getInputtingStateType(this, binding.editValue.text.toString()) ?: InputtingStateType.INPUTTING
        onInputtedListener?.onInputted(this, inputtingState)
    }

    fun hasError(): Boolean {
        // Any non-empty error text counts as an error.
        return binding.textErrorMessage.text.isEmpty().not()
    }

    fun togglePasswordVisibility() {
        // Switches between the two input types and swaps the icon to match; any other current type
        // is set to 129.
        if (binding.editValue.inputType == 129) {
            setInputType(this, 145)
            // パスワード表示アイコン
            setDrawableRight(
                this,
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.icon_password_visiblity_on,
                    null
                )
            )
        } else {
            setInputType(this, 129)
            // パスワード非表示アイコン
            setDrawableRight(
                this,
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.icon_password_visibility_off,
                    null
                )
            )
        }
    }

    internal var onInputtingListener: OnInputtingListener? = null
    interface OnInputtingListener {
        fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType
    }
    internal var onInputtedListener: OnInputtedListener? = null
    interface OnInputtedListener {
        fun onInputted(editText: CommonEditText, inputtingState: InputtingStateType)
    }
    enum class ConfirmationTimingType {
        EVERY_TIME_INPUTTING,
        FOCUSOUT
    }

    internal var registeredErrorMessage: String? = null
    /**
     * Only stored here; nothing in this class reads it.
     */
    fun registerErrorMessage(errorMessage: String?) {
        registeredErrorMessage = errorMessage
    }

    /**
     * Empty overrides: listeners set on the container are dropped, so focus and clicks must be
     * handled on the inner field.
     */
    @Deprecated("Can not use.")
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    }
    @Deprecated("Can not use.")
    override fun setOnClickListener(l: OnClickListener?) {
    }
}
