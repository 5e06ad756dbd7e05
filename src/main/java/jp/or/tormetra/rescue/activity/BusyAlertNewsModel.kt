package jp.or.tormetra.rescue.activity

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

/**
 * [MypageAPIErrorInterface] 実装のローカルクラス
 * mypage向けと同じ構成のエラー情報を保持する
 */
class BusyAlertNewsModel(
    override var errorUrl: String?,
    override var errorBrowser: String?,
    override var errorMessage: String?,
    override var errorCode: String?,
    override var errorText: String?
): MypageAPIErrorInterface
