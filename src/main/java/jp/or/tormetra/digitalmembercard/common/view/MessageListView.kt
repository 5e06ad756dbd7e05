/*
 * Adds no behavior of its own; both constructors pass straight through to CommonListView.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * メッセージ一覧
 */
class MessageListView : CommonListView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
