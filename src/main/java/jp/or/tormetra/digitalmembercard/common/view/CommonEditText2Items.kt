package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonEditText2itemsBinding

class CommonEditText2Items : ConstraintLayout {

    internal var textWatcherValueFirst: TextWatcher? = null
    internal var textWatcherValueSecond: TextWatcher? = null
    /**
     * Shares CommonEditText's timing type; with the default, the focus listeners below do nothing.
     */
    internal var confirmationTimingType: CommonEditText.ConfirmationTimingType =
        CommonEditText.ConfirmationTimingType.EVERY_TIME_INPUTTING

    constructor(context: Context) : super(context) {
        bind()
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind()
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind()
        initView()
    }

    private fun initView() {
        // Each field checks only its own value. The focus argument is ignored, so with FOCUSOUT a
        // check runs on both focus gain and loss.
        binding.editValueFirst.setOnFocusChangeListener { _, _ ->
            if (confirmationTimingType == CommonEditText.ConfirmationTimingType.FOCUSOUT) {
                doValueFirstCheckInput()
            }
        }
        binding.editValueSecond.setOnFocusChangeListener { _, _ ->
            if (confirmationTimingType == CommonEditText.ConfirmationTimingType.FOCUSOUT) {
                doValueSecondCheckInput()
            }
        }
    }

    private fun bind() {
        // attachToRoot true adds the layout as this view's child. binding must be assigned before
        // initView reads it.
        val binding: ViewCommonEditText2itemsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_edit_text_2items, this, true)
        this.binding = binding
    }

    lateinit var binding: ViewCommonEditText2itemsBinding

    fun doValueFirstCheckInput() {
        // Without an inputting listener the state falls back to INPUTTING, and the inputted
        // listener is still notified.
        val inputtingState: InputtingStateType = onInputtingListener?.getValueFirstInputtingStateType(this, binding.editValueFirst.text.toString()) ?: InputtingStateType.INPUTTING
        onInputtedListener?.onValueFirstInputted(this, inputtingState)
    }

    fun doValueSecondCheckInput() {
        val inputtingState: InputtingStateType = onInputtingListener?.getValueSecondInputtingStateType(this, binding.editValueSecond.text.toString()) ?: InputtingStateType.INPUTTING
        onInputtedListener?.onValueSecondInputted(this, inputtingState)
    }

    fun hasError(): Boolean {
        // True if either field shows a non-empty error message.
        return binding.textValueFirstErrorMessage.text.isEmpty().not() || binding.textValueSecondErrorMessage.text.isEmpty().not()
    }

    internal fun setInverseBindingListener(editText: EditText, textWatcher: TextWatcher?) {
        // Removing first keeps repeated calls with the same watcher from registering it twice on
        // the field.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher)
        }
        editText.addTextChangedListener(textWatcher);
    }

    internal var onInputtingListener: OnInputtingListener? = null
    interface OnInputtingListener {
        fun getValueFirstInputtingStateType(editText: CommonEditText2Items, value: String): InputtingStateType
        fun getValueSecondInputtingStateType(editText: CommonEditText2Items, value: String): InputtingStateType
    }
    internal var onInputtedListener: OnInputtedListener? = null
    interface OnInputtedListener {
        fun onValueFirstInputted(editText: CommonEditText2Items, inputtingState: InputtingStateType)
        fun onValueSecondInputted(editText: CommonEditText2Items, inputtingState: InputtingStateType)
    }

    /**
     * Empty overrides: listeners set on the container are dropped, so focus must be handled on the
     * two inner fields.
     */
    @Deprecated("Can not use.")
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    }
    @Deprecated("Can not use.")
    override fun setOnClickListener(l: OnClickListener?) {
    }
}
