/*
 * Data binding adapter that replaces the items of a CommonListView's existing ArrayAdapter with
 * the bound list.
 */
@file:JvmName("CommonListViewKt")

package jp.or.tormetra.digitalmembercard.common.view

import android.widget.ArrayAdapter
import androidx.databinding.BindingAdapter
import jp.or.tormetra.digitalmembercard.common.model.BaseModel

@BindingAdapter("list")
fun CommonListView.setList(list: List<BaseModel?>?) {
    val arrayAdapter: ArrayAdapter<BaseModel>
    // A null list leaves the current items untouched.
    if (list == null) {
        return
    }
    // The cast is unchecked because of erasure; any other adapter type ends the call with no
    // change.
    arrayAdapter = adapter as? ArrayAdapter<BaseModel> ?: return
    arrayAdapter.clear()
    // map is used only for its side effect; each element, nulls included, is added in order, so
    // [a, b, c] leaves exactly a, b, c.
    list.map {
        arrayAdapter.add(it)
    }
    arrayAdapter.notifyDataSetChanged()
}
