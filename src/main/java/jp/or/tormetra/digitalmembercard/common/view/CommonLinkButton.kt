/*
 * Compound view that inflates its link-button layout into itself during construction. It exposes
 * the generated binding so the binding adapters in CommonLinkButtonKt can reach the inner text
 * view.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonLinkButtonBinding

class CommonLinkButton : ConstraintLayout {

    /**
     * Assigned by bind() from init, so it is set before any constructor returns.
     */
    lateinit var binding: ViewCommonLinkButtonBinding
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        bind()
    }

    private fun bind() {
        // attachToRoot true adds the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_link_button,
            this,
            true
        )
    }
}
