/*
 * Reports a selected item index, which the date popup stores per wheel.
 */
package jp.or.tormetra.digitalmembercard.common.view

interface LoopScrollListener {
  fun onItemSelected(item: Int)
}
