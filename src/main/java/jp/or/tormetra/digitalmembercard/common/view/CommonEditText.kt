/*
 * Provides a labelled text input built from an inflated layout, with data-binding adapters for its
 * title, hint, description, error text, icons, filters and two-way value. Validation timing
 * follows confirmationTimingType: under EVERY_TIME_INPUTTING the watcher installed for
 * valueAttrChanged calls doCheckInput after each edit, and under FOCUSOUT the focus listener calls
 * it when the field loses focus. doCheckInput asks onInputtingListener for a state and forwards
 * that state to onInputtedListener. The visible error comes only from setErrorMessage, and
 * hasError reads that error text back.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonEditTextBinding
import jp.or.tormetra.setSafeClickListener

open class CommonEditText : ConstraintLayout {

    /**
     * Holds the watcher last installed by the valueAttrChanged adapter, so a repeated call can
     * remove it first; it stays null until that adapter runs with a listener.
     */
    internal var textWatcher: TextWatcher? = null
    internal var confirmationTimingType: ConfirmationTimingType = ConfirmationTimingType.EVERY_TIME_INPUTTING

    constructor(context: Context) : super(context) {
        // bind must run first, because initView and every adapter read the lateinit binding, which
        // throws if it is read before it is assigned.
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
        val binding: ViewCommonEditTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_edit_text, this, true)
        this.binding = binding
    }

    lateinit var binding: ViewCommonEditTextBinding
    private fun initView() {
        // With FOCUSOUT the check runs only when the field loses focus.
        // With EVERY_TIME_INPUTTING this listener does nothing.
        binding.editValue.setOnFocusChangeListener { _, hasFocus ->
            if (confirmationTimingType == ConfirmationTimingType.FOCUSOUT && !hasFocus) {
                doCheckInput()
            }
        }
    }

    fun doCheckInput()
    {
        // Without an onInputtingListener the state falls back to INPUTTING; without an
        // onInputtedListener the state is dropped. The text is read from editValue, not from a
        // bound model.
        val inputtingState: InputtingStateType = onInputtingListener?.getInputtingStateType(this, binding.editValue.text.toString()) ?: InputtingStateType.INPUTTING
        onInputtedListener?.onInputted(this, inputtingState)
    }

    /**
     * Reads the error text, not its visibility; setErrorMessage turns null or empty into empty
     * text, so only a non-empty message counts as an error.
     */
    fun hasError(): Boolean {
        return binding.textErrorMessage.text.isEmpty().not()
    }

    fun togglePasswordVisibility() {
        // Swaps between input types 129 and 145 with matching icons; any type other than 129,
        // including the field's starting one, goes to 129 with the off icon.
        if (binding.editValue.inputType == 129) {
            setInputType(145)
            // パスワード表示アイコン
            setDrawableRight(
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.icon_password_visiblity_on,
                    null
                )
            )
        } else {
            setInputType(129)
            // パスワード非表示アイコン
            setDrawableRight(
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
    fun setOnInputtedListener(listener: OnInputtedListener) {
        onInputtedListener = listener
    }
    interface OnInputtedListener {
        fun onInputted(editText: CommonEditText, inputtingState: InputtingStateType)
    }
    enum class ConfirmationTimingType {
        EVERY_TIME_INPUTTING,
        FOCUSOUT
    }

    /**
     * The message is only stored; registering it does not change what is shown, which
     * setErrorMessage controls.
     */
    internal var registeredErrorMessage: String? = null
    fun registerErrorMessage(errorMessage: String?) {
        registeredErrorMessage = errorMessage
    }

    /**
     * Emptied, so listeners passed to the outer view are discarded; the focus listener behind
     * FOCUSOUT checks sits on editValue instead.
     */
    @Deprecated("Can not use.")
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    }
    @Deprecated("Can not use.")
    override fun setOnClickListener(l: OnClickListener?) {
    }
}

private const val TAG = "CommonEditText"

@BindingAdapter("title")
fun CommonEditText.setTitle(title: String?) {
    // A null or empty title hides both the title and its spacer.
    val visibility = if (title.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
    binding.textTitle.visibility = visibility
    binding.viewTitleSpacer.visibility = visibility
    binding.textTitle.text = title
}

@BindingAdapter("value")
fun CommonEditText.setValue(value: String?) {
    // A null value leaves the current text untouched rather than clearing it.
    value ?: return
    // Check before set text to avoid recursive calls.
    // Setting the same text again would trigger the text change listener and call this again.
    if (value == binding.editValue.text.toString()) return
    binding.editValue.setText(value)
}

@BindingAdapter("hint")
fun CommonEditText.setHint(hint: String?) {
    binding.editValue.hint = hint
}

@BindingAdapter("drawableRight")
fun CommonEditText.setDrawableRight(drawableRight: Drawable?) {
    // A null drawable hides the icon; togglePasswordVisibility swaps its icons through this
    // adapter.
    if (drawableRight == null) {
        binding.imageDrawableRight.visibility = View.GONE
    } else {
        binding.imageDrawableRight.visibility = View.VISIBLE
        binding.imageDrawableRight.setImageDrawable(drawableRight)
    }
}

@BindingAdapter("description")
fun CommonEditText.setDescription(description: String?) {
    binding.textDescription.visibility = if (description.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }
    // The text is parsed as HTML in legacy mode, so markup in the string is rendered; null becomes
    // empty text.
    binding.textDescription.text =
        HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("errorMessage")
fun CommonEditText.setErrorMessage(errorMessage: String?) {
    // An empty or null message hides the error line and restores the default background; any other
    // text switches both to the error look. The text is set either way, and that text is what
    // hasError checks.
    val hideError = errorMessage.isNullOrEmpty()
    binding.textErrorMessage.visibility = if (hideError) {
        View.GONE
    } else {
        View.VISIBLE
    }
    binding.viewValue.setBackgroundResource(
        if (hideError) {
            R.drawable.view_common_edit_text_default
        } else {
            R.drawable.view_common_edit_text_error
        }
    )
    binding.textErrorMessage.text = HtmlCompat.fromHtml(
        errorMessage ?: "",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}

/**
 * Data binding passes the bound value, so the default false applies only to direct Kotlin calls.
 */
@BindingAdapter("required")
fun CommonEditText.showRequired(isRequired: Boolean = false) {
    binding.imageRequired.visibility = if (isRequired) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("longClickable")
fun CommonEditText.longClickable(isRequired: Boolean = false) {
    binding.editValue.isLongClickable = isRequired
}

@BindingAdapter("enabled")
fun CommonEditText.setEnabled(isEnabled: Boolean = true) {
    binding.editValue.isEnabled = isEnabled
}

@InverseBindingAdapter(attribute = "value")
fun CommonEditText.getValue(): String? {
    return binding.editValue.text.toString()
}

@BindingAdapter("valueAttrChanged")
fun CommonEditText.setInverseBindingListener(
    inverseBindingListener: InverseBindingListener?
) {
    // With no listener nothing is installed, so under EVERY_TIME_INPUTTING edits trigger no check
    // unless value is two-way bound.
    inverseBindingListener ?: return
    // Removing the previous watcher leaves only one watcher from this adapter on editValue, so
    // each edit fires onChange and the check once.
    if (textWatcher != null) {
        binding.editValue.removeTextChangedListener(textWatcher)
    }
    textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // onChange runs before doCheckInput, so the bound property already holds the new text
            // when the check is made.
            inverseBindingListener.onChange()

            if (confirmationTimingType == CommonEditText.ConfirmationTimingType.EVERY_TIME_INPUTTING) {
                doCheckInput()
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {}
    }
    binding.editValue.addTextChangedListener(textWatcher)
}

@BindingAdapter("inputFilter")
fun CommonEditText.setInputFilter(inputFilters: List<InputFilter>) {
    // The new filters are appended after the existing ones, so repeated calls accumulate and the
    // input passes through each filter in order.
    val newFilters = mutableListOf<InputFilter>().apply {
        addAll(binding.editValue.filters)
        addAll(inputFilters)
    }
    binding.editValue.filters = newFilters.toTypedArray()
}

@BindingAdapter("onDrawableRightClick")
fun CommonEditText.setOnDrawableRightClickListener(onClick: () -> Unit) {
    binding.imageDrawableRight.apply {
        tag = "「QRコード」ボタン"
        setSafeClickListener {
            onClick()
        }
    }
}

@BindingAdapter("onDrawableRightClick")
fun CommonEditText.setOnDrawableRightClickListener(l: View.OnClickListener) {
    binding.imageDrawableRight.apply {
        setOnClickListener(l)
    }
}

@BindingAdapter("onInputting")
fun CommonEditText.setOnInputtingListener(onInputtingListener: CommonEditText.OnInputtingListener) {
    this.onInputtingListener = onInputtingListener
}

@BindingAdapter("maxLength")
fun CommonEditText.setMaxLength(maxLength: Int) {
    val newFilters = mutableListOf<InputFilter>().apply {
        addAll(binding.editValue.filters)
        add(InputFilter.LengthFilter(maxLength))
    }
    binding.editValue.filters = newFilters.toTypedArray()
}

@BindingAdapter("inputType")
fun CommonEditText.setInputType(inputType: Int) {
    binding.editValue.inputType = inputType
}

@BindingAdapter("imeOptions")
fun CommonEditText.setImeOptions(imeOptions: Int) {
    // The typeface is also reset to sans-serif normal whenever this adapter runs.
    binding.editValue.imeOptions = imeOptions
    binding.editValue.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
}

@BindingAdapter("ems")
fun CommonEditText.setEms(ems: Int) {
    binding.editValue.setEms(ems)
}

@BindingAdapter("confirmationTimingType")
fun CommonEditText.setOnFocusChangeListener(confirmationTimingType: CommonEditText.ConfirmationTimingType) {
    this.confirmationTimingType = confirmationTimingType
}

@BindingAdapter("textFilterRegex")
fun CommonEditText.setTextFilter(filterRegex: String) {
    val newFilters = mutableListOf<InputFilter>().apply {
        addAll(binding.editValue.filters)
        add(TextFilter(filterRegex))
    }
    binding.editValue.filters = newFilters.toTypedArray()
}

@BindingAdapter("canCopy")
fun CommonEditText.setCanCopy(canCopy: Boolean = true) {
    if (canCopy) {
        return
    }
    binding.editValue.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false from onCreateActionMode cancels the selection mode, so a null or
            // empty menu shows nothing.
            if (menu != null && menu.size() != 0) {
                menu.removeItem(android.R.id.copy)
                menu.removeItem(android.R.id.cut)
                menu.removeItem(android.R.id.shareText)
                return true
            }
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }
}
