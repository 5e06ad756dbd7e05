/*
 * Checks the user and the order-control state before the English location screen opens. checkUser
 * runs first, and only its completion starts doOrderControl. Success, maintenance and failure from
 * doOrderControl lead to proceed, maintenance dialog and halt.
 */
package jp.or.tormetra.util

import android.content.Context
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.OrderControlModel
import jp.or.tormetra.rescue.common.RescueDialogUtil
import jp.or.tormetra.rescue.common.RescueRealmSupport

object PreNavigationHandler {
    // 位置情報を英語で表示ボタン遷移前にユーザ状態と依頼制御の確認処理
    fun validateLocationEnglishNavigation(
        context: Context,
        onProceedToLocationEnglishScreen: () -> Unit,
        onShowMaintenanceDialog: () -> Unit,
        onHalt: (String) -> Unit
    ) {
        val rescueRealmSupport = RescueRealmSupport(context)
        rescueRealmSupport.checkUser(
            onCompletion = {
                OrderControlModel.doOrderControl(
                    context,
                    { onProceedToLocationEnglishScreen() },
                    { _, _ -> onShowMaintenanceDialog() },
                    { error, isTokenError ->
                        AppLog.d("依頼制御確認に失敗" + error)
                        // Token errors get the token title, and all other failures get the
                        // order-control title.
                        val errorTitle = context.getString(
                            if (isTokenError) R.string.token else R.string.orderControl
                        )
                        // The HTTP status code is placed in the dialog message beside the title.
                        val dialogMessage = RescueDialogUtil.getRescueDialogMsg(
                            context,
                            errorTitle,
                            error.response.statusCode.toString()
                        )
                        onHalt(dialogMessage)
                    }
                )
            },
            onError = { errorMessage: String ->
                onHalt(errorMessage)
            })
    }
}
