/*
 * Handles the API response map by its status value. On OK it reads the description of the first
 * news item and shows it in a dialog, running callback once OK is tapped. On NG or HOLD it hands
 * the error fields to MypageError's error dialog along with callback. An empty news list, an empty
 * description or any other status runs callback straight away.
 */
package jp.or.tormetra.rescue.activity

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson

import java.util.ArrayList

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.util.AnalyticsUtil

/**
 * APIからの応答に対する処理をまとめたクラス
 * @property callback 処理成功時または失敗時に呼ぶメソッド
 * @property activity ダイアログ表示に使うActivity
 */
internal class BusyAlertResponseHandler(
    /**
     * 処理成功時または失敗時に呼ぶメソッド
     */
    private val callback: () -> Unit,
    /**
     * ダイアログ表示に使うActivity
     */
    private val activity: ClientPlaceConfirmActivity
) : (Map<String, Any>) -> Unit {
    override fun invoke(response: Map<String, Any>) {
        if (response["status"] == "OK") {
            // OKの場合のみ情報を取得する
            val gson = Gson()
            // The elements are untyped Gson output, so the first one is serialised and parsed
            // again below to read it as a map.
            val newsList = response["news"] as ArrayList<*>

            AppLog.d("news : $newsList")

            // お知らせがない場合はそのまま次へ進む
            if (newsList.isEmpty()) {
                callback()
                return
            }

            var message = ""

            // 先頭のお知らせのみ使用する
            newsList.indices.forEach { index ->
                AppLog.d("index : $index")

                // インデックスが0の時だけ下記の処理をおこなう
                if (index == 0) {
                    val newsJson = gson.toJson(newsList[index])
                    AppLog.d("newsJson : $newsJson")
                    //ジェネリクス対応のためTypeTokenを使用
                    val typeToken = BusyAlertTypeToken()
                    AppLog.d("typeToken : $typeToken")
                    // The type token supplies the generic Map<String, Any> type, which a plain
                    // class literal could not carry.
                    val jsonList: Map<String, Any> = gson.fromJson(newsJson, typeToken.type)
                    AppLog.d("jsonList : $jsonList")
                    // Only index 0 assigns message: with three news items the loop still runs
                    // three times, but only the first description is kept.
                    message = jsonList["description"] as String
                    AppLog.d("ニュース内容 : $message")
                }
            }

            /**
             * ニュース内容が空でない場合のみスクリーンネームを送信しダイアログを表示する
             * ダイアログのOKボタンが押されたタイミングでcallbackを呼ぶ
             */
            if (message.isEmpty()) {
                callback()
            } else {
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_4_1.rawValue)
                // Callback is deferred until the positive button is pressed, so moving on waits
                // for the user.
                AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.dialog_button_ok) { _, _ ->
                    callback()
                }.show()
            }
        } else if (response["status"] == "NG" || response["status"] == "HOLD") {
            // NG,HOLDの場合はエラー表示ダイアログを出す
            val data = BusyAlertNewsModel(
                response["errorUrl"].toString(),
                response["errorBrowser"].toString(),
                response["errorMessage"].toString(),
                null,
                null
            )
            // Each field is built with toString(), so a missing key gives the text "null" rather
            // than a null value.
            MypageError.showErrorDialog(activity, data, callback)
        } else {
            // 通信に正常に成功しても期待外のデータが取れた場合はそのまま次へ遷移
            callback()
        }
    }

}
