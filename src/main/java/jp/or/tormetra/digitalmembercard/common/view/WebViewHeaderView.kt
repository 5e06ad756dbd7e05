/*
 * Header bar view that inflates the web_view_header layout through data binding and attaches it as
 * its own child. Each of the three constructors calls bind, so binding is set as soon as the view
 * exists. The initView extension reads binding to wire the buttons and the title.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.WebViewHeaderBinding

class WebViewHeaderView : ConstraintLayout {

    lateinit var binding: WebViewHeaderBinding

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
        binding = DataBindingUtil.inflate<WebViewHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.web_view_header,
            this,
            true
        )
    }
}
