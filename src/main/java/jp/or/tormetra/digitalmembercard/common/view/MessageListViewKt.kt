/*
 * Binding adapter for the list attribute: it replaces the ArrayAdapter's items with the given
 * messages and refreshes; a null list or a non-ArrayAdapter is ignored.
 */
@file:JvmName("MessageListViewKt")

package jp.or.tormetra.digitalmembercard.common.view

import android.widget.ArrayAdapter

import androidx.databinding.BindingAdapter

import jp.or.tormetra.digitalmembercard.common.model.MessageModel

@BindingAdapter("list")
fun MessageListView.setList(list: List<MessageModel>?) {
    list ?: return
    val adapter = adapter as? ArrayAdapter<Any> ?: return

    adapter.clear()
    list.map { adapter.add(it) }
    adapter.notifyDataSetChanged()
}
