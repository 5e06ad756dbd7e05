/*
 * A ConstraintLayout headline. Each constructor inflates view_common_headline into the view and
 * stores the binding. The text binding adapter and the textView accessor both reach the same
 * headline TextView through that binding.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonHeadlineBinding

class CommonHeadlineView : ConstraintLayout {

    /**
     * Set by bind() from every constructor; reading it before then throws.
     */
    lateinit var binding: ViewCommonHeadlineBinding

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
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_headline,
            this,
            true
        )
    }

    /**
     * Re-reads the binding on each access, so callers always get the inflated headline TextView
     * and can style it directly.
     */
    val textView: TextView get() {
        return binding.textHeadline
    }
}

/**
 * A null text leaves the headline empty, as TextView shows nothing for null.
 */
@BindingAdapter("text")
fun CommonHeadlineView.setText(text: String?) {
    binding.textHeadline.text = text
}
