package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableArrayList

import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MessageModel

/**
 * メッセージリスト用のビューモデル
 */
open class MessageListViewModel {

    // リスナー
    var messageListViewModelListener: MessageListViewModelListener? = null

    // メッセージリスト
    var messageList: ObservableArrayList<MessageModel> = ObservableArrayList()

    /**
     * メッセージ一覧：アイテム選択時
     *
     * @param parent アイテムを保持する親ビュー
     * @param view アイテム自身のビュー
     * @param position アイテム番号
     * @param id 行ID
     */
    fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // 該当メッセージを画面遷移処理に通知
        val messageModel: MessageModel = messageList[position] as MessageModel
        // position indexes messageList directly, so the adapter must show exactly this list in the
        // same order; a position outside it throws. With no listener set, the click is dropped.
        // showMessage replaces the list wholesale, so a null model leaves it empty.
        doShowNextPage(messageModel)
    }

    /**
     * メッセージ画面遷移
     *
     * @param messageModel メッセージモデル
     */
    private fun doShowNextPage(messageModel: MessageModel) {
        // メッセージをリスナーに通知する
        messageListViewModelListener?.doShowNextPage(messageModel)
    }

    /**
     * メッセージ一覧作成
     *
     * @param model メッセージ配列モデル
     */
    fun showMessage(model: MessageArrayModel?) {
        // 未設定状態のフィルタリング（一覧）
        val filteredList = model?.filterMessage() ?: listOf()
        // 現在のリストは破棄する
        messageList.clear()
        // 新しいものだけ表示する
        messageList.addAll(filteredList)
    }

    /**
     * 旧メッセージ読み込み
     */
    fun doLoadOldMessage() {
        // Loads old message
        showMessage(MessageArrayModel.loadPreferences())
    }
}
