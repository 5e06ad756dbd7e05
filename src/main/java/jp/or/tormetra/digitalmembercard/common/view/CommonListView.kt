/*
 * Adds nothing to ListView beyond two pass-through constructors; being open, it serves as the base
 * that MessageListView extends.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * 一覧(ArrayAdapter の行をbinding の list で差し替える)
 */
open class CommonListView : ListView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
