/*
 * Provides a two-field input with one title, description and required mark, where each field has
 * its own name label, hint, value binding, text watcher, error line and validation callbacks.
 * Checks reuse CommonEditText's timing modes: under EVERY_TIME_INPUTTING each field's watcher
 * calls that field's check after every edit, and under FOCUSOUT each field's focus listener does
 * so on focus loss. A check asks onInputtingListener for that field's state and passes it to the
 * matching onInputtedListener method. Setting a first error through valueFirstErrorMessage hides
 * the second line, and a second error becomes visible only while the first line is hidden.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonEditText2itemsBinding

class CommonEditText2Items : ConstraintLayout {

    /**
     * There is one watcher per field, each kept in its own property; the valueFirstAttrChanged and
     * valueSecondAttrChanged adapters assign them.
     */
    internal var textWatcherValueFirst: TextWatcher? = null
    internal var textWatcherValueSecond: TextWatcher? = null
    /**
     * Shared by both fields, so one mode governs when either field is checked.
     */
    internal var confirmationTimingType: CommonEditText.ConfirmationTimingType =
        CommonEditText.ConfirmationTimingType.EVERY_TIME_INPUTTING

    constructor(context: Context) : super(context) {
        // bind precedes initView because initView reads the lateinit binding.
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
        // Each field checks only its own value. With FOCUSOUT a check runs only when the field
        // loses focus.
        binding.editValueFirst.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && confirmationTimingType == CommonEditText.ConfirmationTimingType.FOCUSOUT) {
                doValueFirstCheckInput()
            }
        }
        binding.editValueSecond.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && confirmationTimingType == CommonEditText.ConfirmationTimingType.FOCUSOUT) {
                doValueSecondCheckInput()
            }
        }
    }

    private fun bind() {
        val binding: ViewCommonEditText2itemsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_edit_text_2items, this, true)
        this.binding = binding
    }

    lateinit var binding: ViewCommonEditText2itemsBinding

    /**
     * Falls back to INPUTTING when no onInputtingListener is set; the second-field check mirrors
     * this with its own listener methods.
     */
    fun doValueFirstCheckInput() {
        val inputtingState: InputtingStateType = onInputtingListener?.getValueFirstInputtingStateType(this, binding.editValueFirst.text.toString()) ?: InputtingStateType.INPUTTING
        onInputtedListener?.onValueFirstInputted(this, inputtingState)
    }

    fun doValueSecondCheckInput() {
        val inputtingState: InputtingStateType = onInputtingListener?.getValueSecondInputtingStateType(this, binding.editValueSecond.text.toString()) ?: InputtingStateType.INPUTTING
        onInputtedListener?.onValueSecondInputted(this, inputtingState)
    }

    /**
     * True if either error text is non-empty, even when that line is hidden, since visibility is
     * not consulted; a second error kept hidden behind a first error still counts.
     */
    fun hasError(): Boolean {
        return binding.textValueFirstErrorMessage.text.isEmpty().not() || binding.textValueSecondErrorMessage.text.isEmpty().not()
    }

    internal fun setInverseBindingListener(editText: EditText, textWatcher: TextWatcher?) {
        // Removing the given watcher before adding it keeps that exact instance from being
        // attached twice to the same field.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher)
        }
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * One implementation answers for both fields through two methods, each given that field's
     * text.
     */
    internal var onInputtingListener: OnInputtingListener? = null
    interface OnInputtingListener {
        fun getValueFirstInputtingStateType(editText: CommonEditText2Items, value: String): InputtingStateType
        fun getValueSecondInputtingStateType(editText: CommonEditText2Items, value: String): InputtingStateType
    }
    internal var onInputtedListener: OnInputtedListener? = null
    fun setOnInputtedListener(listener: OnInputtedListener) {
        onInputtedListener = listener
    }
    interface OnInputtedListener {
        fun onValueFirstInputted(editText: CommonEditText2Items, inputtingState: InputtingStateType)
        fun onValueSecondInputted(editText: CommonEditText2Items, inputtingState: InputtingStateType)
    }

    /**
     * Emptied, so listeners passed to the outer view are discarded; focus handling stays on the
     * two inner fields.
     */
    @Deprecated("Can not use.")
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    }
    @Deprecated("Can not use.")
    override fun setOnClickListener(l: OnClickListener?) {
    }
}

private val TAG: String = "CommonEditText2Items"

@BindingAdapter("title")
fun CommonEditText2Items.setTitle(title: String?) {
    // A null or empty title hides the title and its spacer.
    binding.textTitle.visibility =
            if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.viewTitleSpacer.visibility =
            if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.textTitle.text = title
}

@BindingAdapter("valueNameFirst")
fun CommonEditText2Items.setValueNameFirst(valueNameFirst: String?) {
    binding.textItemNameFirst.text = valueNameFirst
}

@BindingAdapter("valueNameSecond")
fun CommonEditText2Items.setValueNameSecond(valueNameSecond: String?) {
    binding.textItemNameSecond.text = valueNameSecond
}

@BindingAdapter("valueFirst")
fun CommonEditText2Items.setValueFirst(value: String?) {
    // Null leaves the text as it is; an equal string returns early, so setText does not fire the
    // watcher and loop back through two-way binding.
    if (null == value) return

    if (value == binding.editValueFirst.text.toString()) return
    binding.editValueFirst.setText(value)
}

@BindingAdapter("valueSecond")
fun CommonEditText2Items.setValueSecond(value: String?) {
    if (null == value) return

    if (value == binding.editValueSecond.text.toString()) return
    binding.editValueSecond.setText(value)
}

@BindingAdapter("hintFirst")
fun CommonEditText2Items.setHintFirst(hintFirst: String?) {
    binding.editValueFirst.hint = hintFirst
}

@BindingAdapter("hintSecond")
fun CommonEditText2Items.setHintSecond(hintSecond: String?) {
    binding.editValueSecond.hint = hintSecond
}

/**
 * Parsed in compact HTML mode, unlike the single field's legacy mode, so block elements are
 * separated by single line breaks.
 */
@BindingAdapter("description")
fun CommonEditText2Items.setDescription(description: String?) {
    binding.textDescription.visibility =
            if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.textDescription.text =
        HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * type is compared as a plain string. "e16" shows the message as given; anything else prefixes the
 * first item name in full-width parentheses, so name A and message M give （A）M. An empty message
 * clears the text, hides the line and restores the default background.
 */
@BindingAdapter("valueFirstErrorMessage", "valueFirstErrorMessageType", requireAll = false)
fun CommonEditText2Items.setValueFirstErrorMessage(errorMessage: String?, type: String? = "") {
    val errorMessageVisivility = errorMessage.isNullOrEmpty()
    binding.textValueFirstErrorMessage.visibility = if (errorMessageVisivility) View.GONE else View.VISIBLE
    val background = if (errorMessageVisivility) R.drawable.view_common_edit_text_default else R.drawable.view_common_edit_text_error
    binding.viewValueFirst.setBackgroundResource(background)
    if (type == "e16") {
        binding.textValueFirstErrorMessage.text = errorMessage
    } else {
        binding.textValueFirstErrorMessage.text = if (errorMessageVisivility) "" else "（" + binding.textItemNameFirst.text + "）" + errorMessage
    }
    // 1つ目のエラーメッセージを表示する場合は、2つ目のエラーメッセージを非表示
    if (!errorMessageVisivility) {
        // Clearing the first error later does not bring the second line back; that happens only
        // when setValueSecondErrorMessage runs again.
        binding.textValueSecondErrorMessage.visibility = View.GONE
    }
}

/**
 * Fills the first error line and its background without the item-name prefix, and leaves the
 * second line's visibility untouched.
 */
@BindingAdapter("valueErrorMessageName")
fun CommonEditText2Items.setValueErrorMessageName(errorMessage: String?) {
    val errorMessageVisivility = errorMessage.isNullOrEmpty()
    binding.textValueFirstErrorMessage.visibility = if (errorMessageVisivility) View.GONE else View.VISIBLE
    val background = if (errorMessageVisivility) R.drawable.view_common_edit_text_default else R.drawable.view_common_edit_text_error
    binding.viewValueFirst.setBackgroundResource(background)
    binding.textValueFirstErrorMessage.text = errorMessage
}

@BindingAdapter("valueSecondErrorMessage", "valueSecondErrorMessageType", requireAll = false)
fun CommonEditText2Items.setValueSecondErrorMessage(errorMessage: String?, type: String? = "") {
    val isEmpty = errorMessage.isNullOrEmpty()
    // The second field's background always follows its own message, even while that message stays
    // hidden behind a first error.
    val background = if (isEmpty) R.drawable.view_common_edit_text_default else R.drawable.view_common_edit_text_error
    binding.viewValueSecond.setBackgroundResource(background)
    if (type == "e16") {
        binding.textValueSecondErrorMessage.text = errorMessage
        // 1つ目のエラーメッセージが非表示の場合のみ、表示を切り替える
        if (binding.textValueFirstErrorMessage.visibility == View.GONE) {
            binding.textValueSecondErrorMessage.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    } else {
        // Outside "e16" the item name is prefixed; visibility follows the same rule as "e16".
        binding.textValueSecondErrorMessage.text = if (isEmpty) "" else "（" + binding.textItemNameSecond.text + "）" + errorMessage
        if (binding.textValueFirstErrorMessage.visibility == View.GONE) {
            binding.textValueSecondErrorMessage.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter("required")
fun CommonEditText2Items.showRequired(isRequired: Boolean = false) {
    binding.imageRequired.visibility =
            if (isRequired) View.VISIBLE else View.GONE
}

/**
 * Applies the same flag, named isRequired here, to both fields.
 */
@BindingAdapter("longClickable")
fun CommonEditText2Items.longClickable(isRequired: Boolean = false) {
    binding.editValueFirst.isLongClickable = isRequired
    binding.editValueSecond.isLongClickable = isRequired
}

/**
 * Enables or disables both fields together; this adapter cannot set them separately.
 */
@BindingAdapter("enabled")
fun CommonEditText2Items.setEnabled(isEnabled: Boolean = true) {
    binding.editValueFirst.isEnabled = isEnabled
    binding.editValueSecond.isEnabled = isEnabled
}

/**
 * These getters serve the two-way bindings; each returns its field's text and never null.
 */
@InverseBindingAdapter(attribute = "valueFirst")
fun CommonEditText2Items.getValueFirst(): String? {
    return binding.editValueFirst.text.toString()
}

@InverseBindingAdapter(attribute = "valueSecond")
fun CommonEditText2Items.getValueSecond(): String? {
    return binding.editValueSecond.text.toString()
}

@BindingAdapter("valueFirstAttrChanged")
fun CommonEditText2Items.setValueFirstInverseBindingListener(l: InverseBindingListener?) {
    // Without a listener no watcher is installed, so under EVERY_TIME_INPUTTING the first field is
    // never checked on edits unless valueFirst is two-way bound.
    if (null == l) return

    textWatcherValueFirst = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // onChange pushes the new text to the bound property before the check runs.
            l.onChange()
            if (confirmationTimingType == CommonEditText.ConfirmationTimingType.EVERY_TIME_INPUTTING) {
                doValueFirstCheckInput()
            }
        }
    }

    setInverseBindingListener(binding.editValueFirst, textWatcherValueFirst)
}

@BindingAdapter("valueSecondAttrChanged")
fun CommonEditText2Items.setValueSecondInverseBindingListener(l: InverseBindingListener?) {
    // Mirrors the first-field adapter for editValueSecond, with doValueSecondCheckInput as its
    // check.
    if (null == l) return

    textWatcherValueSecond = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable) {
            l.onChange()
            if (confirmationTimingType == CommonEditText.ConfirmationTimingType.EVERY_TIME_INPUTTING) {
                doValueSecondCheckInput()
            }
        }
    }

    setInverseBindingListener(binding.editValueSecond, textWatcherValueSecond)
}

/**
 * One listener covers the checks for both fields.
 */
@BindingAdapter("onInputting")
fun CommonEditText2Items.setOnInputtingListener(onInputtingListener: CommonEditText2Items.OnInputtingListener) {
    this.onInputtingListener = onInputtingListener
}

@BindingAdapter("maxLength")
fun CommonEditText2Items.setMaxLength(maxLength: Int) {
    // Both fields get one combined array: the first field's filters, then the second's, then the
    // new LengthFilter. For example, with one filter each, both fields end up with three.
    val filters: ArrayList<InputFilter> = ArrayList()
    filters.addAll(binding.editValueFirst.filters)
    filters.addAll(binding.editValueSecond.filters)
    filters.add(InputFilter.LengthFilter(maxLength))
    binding.editValueFirst.filters = filters.toTypedArray()
    binding.editValueSecond.filters = filters.toTypedArray()
}

@BindingAdapter("inputType")
fun CommonEditText2Items.setInputType(inputType: Int) {
    binding.editValueFirst.inputType = inputType
    binding.editValueSecond.inputType = inputType
}

@BindingAdapter("ems")
fun CommonEditText2Items.setEms(ems: Int) {
    binding.editValueFirst.setEms(ems)
    binding.editValueSecond.setEms(ems)
}

/**
 * Only stores the shared timing mode; it is not View's focus-listener setter, whose parameter type
 * differs.
 */
@BindingAdapter("confirmationTimingType")
fun CommonEditText2Items.setOnFocusChangeListener(confirmationTimingType: CommonEditText.ConfirmationTimingType) {
    this.confirmationTimingType = confirmationTimingType
}
