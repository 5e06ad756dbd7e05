/*
 * Compound view that inflates its link layout, with text and an underline view, into itself at
 * construction. It exposes the binding for the adapters in CommonLinkViewKt.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonLinkBinding

class CommonLinkView : ConstraintLayout {

    /**
     * Assigned by bind() from init, so it is ready before any constructor returns.
     */
    lateinit var binding: ViewCommonLinkBinding
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        bind()
    }

    private fun bind() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_link,
            this,
            true
        )
    }
}
