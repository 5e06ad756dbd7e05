package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.MessageModel

/**
 * [MessageListViewModel]通知インターフェース
 */
interface MessageListViewModelListener {
    /**
     * メッセージリストを更新する
     */
    fun onUpdateMessageList()

    /**
     * メッセージ表示次画面遷移
     *
     * @param messageModel メッセージモデル
     */
    fun doShowNextPage(messageModel: MessageModel)
}
