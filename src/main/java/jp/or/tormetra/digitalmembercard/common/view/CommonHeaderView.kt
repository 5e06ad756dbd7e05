/*
 * A ConstraintLayout header for data-binding layouts. Each constructor inflates view_common_header
 * into the view and keeps the binding. The top-level binding adapters then use that binding to set
 * the title and wire the back and close images. Each image is made visible only when a handler is
 * bound to it.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonHeaderBinding
import jp.or.tormetra.setSafeClickListener

class CommonHeaderView : ConstraintLayout {
    /**
     * Assigned by bind() in every constructor, so the adapters below can read it as soon as the
     * view exists.
     */
    lateinit var binding: ViewCommonHeaderBinding

    constructor(context: Context) : super(context) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind()
    }

    private fun bind() {
        // attachToRoot is true, so the inflated layout becomes this view's own children rather
        // than a detached tree.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_header,
            this,
            true
        )
    }

    /**
     * The empty body drops any listener set on the header as a whole, so only the back and close
     * images respond to clicks.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Can not use.")
    override fun setOnClickListener(l: OnClickListener?) {
    }
}

@BindingAdapter("text")
fun CommonHeaderView.setText(text: String?) {
    binding.textHeader.text = text
}

/**
 * Lambda form: it also tags the image with a label for the back button and routes taps through
 * setSafeClickListener.
 */
@BindingAdapter("onBackClick")
fun CommonHeaderView.setOnBackClickListener(onClick: () -> Unit) {
    binding.imageBack.apply {
        visibility = View.VISIBLE
        tag = "「戻る」ボタン"
        setSafeClickListener {
            onClick()
        }
    }
}

/**
 * Same attribute with a listener-typed argument; data binding picks the overload by the bound
 * expression's type. No tag is set and the listener is attached directly.
 */
@BindingAdapter("onBackClick")
fun CommonHeaderView.setOnBackClickListener(l: View.OnClickListener) {
    binding.imageBack.apply {
        visibility = View.VISIBLE
        setOnClickListener(l)
    }
}

@BindingAdapter("onCloseClick")
fun CommonHeaderView.setOnCloseClickListener(onClick: () -> Unit) {
    binding.imageClose.apply {
        visibility = View.VISIBLE
        tag = "「×」ボタン"
        setSafeClickListener {
            onClick()
        }
    }
}

@BindingAdapter("onCloseClick")
fun CommonHeaderView.setOnCloseClickListener(l: View.OnClickListener) {
    binding.imageClose.apply {
        visibility = View.VISIBLE
        setOnClickListener(l)
    }
}
