package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson

import java.io.File

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.util.MarkUtil
import jp.or.tormetra.digitalmembercard.util.UpdateType
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * お知らせ更新チェック結果モデル
 */
class InformationUpdateCheckArrayModel : BaseModel(), MypageAPIErrorInterface {
    var status: String? = null
    private var informationdate: List<InformationUpdateCheckModel> = emptyList()

    // お知らせの未読の有無を確認する
    fun hasUpdate(): Boolean {
        // With no earlier update-check JSON saved, the result starts as true, so the first check
        // always reports an update.
        val hasOldUpdateCheck = hasOldUpdateCheck()
        var hasUpdate = hasOldUpdateCheck

        // 更新チェック情報が無い場合はupdateがあるとする
        if (hasUpdate) {
            AppLog.d("hasUpdate:Not old json")
        }

        // データ保存済の更新対象IDを検索
        val informationArrayModel = InformationArrayModel.loadPreferences()
        val informationList = informationArrayModel?.information ?: emptyList()
        // Saved items are keyed by id with their modified value; items without an id share the ""
        // key.
        val informationSetList: Map<String, Long> = informationList.associate { (it.id ?: "") to it.modified }

        // 前回以降に更新されたお知らせ原稿
        val updateList2 = informationdate.filter { informationSetList[it.id] != null && informationSetList[it.id] != it.modified }

        // 前回以降に新規掲載されたお知らせ原稿
        val newArticleList = informationdate.filter { informationSetList[it.id] == null }

        // 保存済のお知らせ件数
        val updateCount = (informationArrayModel?.information?.size ?: 0)

        // 更新チェックの件数が保存済の件数より少ない場合は更新ありとする
        if (informationdate.size < updateCount) {
            hasUpdate = true
        }

        updateList2.forEach { updateTarget ->
            updateTarget.id?.let {
                if (informationSetList[it] != updateTarget.modified) {
                    hasUpdate = true

                    // 日付が変わったお知らせをお気に入りから除外
                    MarkUtil.unmarkUpdateIdWithUpdateCheck(it, UpdateType.MODIFIED_UPDATE, PreferenceSettingKey.OSHIRASE_MARKED)
                }
            }
        }

        newArticleList.forEach { newArticle ->
            newArticle.id?.let {
                hasUpdate = true

                // 新規お知らせをお気に入りから除外
                MarkUtil.unmarkUpdateIdWithUpdateCheck(it, UpdateType.NEW, PreferenceSettingKey.OSHIRASE_MARKED)
            }
        }

        // 画像ファイルが存在しないデータ対応
        informationList.forEach { information ->
            if (information.hasImage) {
                if (!File(information.imagePath).exists()) {
                    hasUpdate = true
                    MarkUtil.unmarkUpdateIdWithUpdateCheck(information.id ?: "", UpdateType.NEW, PreferenceSettingKey.OSHIRASE_MARKED)
                }
            }
        }

        // The badge is refreshed only when something changed, using every id from this check.
        if (hasUpdate) {
            val informationList = informationdate.mapNotNull {
                it.id
            }
            BadgeManager.updateUnreadBadgeStatus(informationList, PreferenceBadgeKey.INFO, PreferenceSettingKey.OSHIRASE_MARKED)
        }
        return hasUpdate
    }

    private fun hasOldUpdateCheck(): Boolean {
        // Empty stored JSON means no check has been saved yet.
        return PreferencesSettingUtil.getString(PreferenceSettingKey.OSHIRASE_UPDATE_CHECK_JSON).isEmpty()
    }

    override var errorUrl: String? = null
    override var errorText: String? = null
    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorBrowser: String? = null

    fun isOk(): Boolean {
        return status == WebApiStatus.OK.rawValue
    }

    fun savePreferences() {
        // The whole model is stored, including status and error fields.
        val json = Gson().toJson(this)
        PreferencesSettingUtil.putString(PreferenceSettingKey.OSHIRASE_UPDATE_CHECK_JSON, json)
    }

    companion object {

        fun doUpdateCheck(setRequest: ((Request) -> Unit), onCompletion: ((Boolean) -> Unit), onError: ((Pair<MypageAPIErrorInterface?, Boolean>) -> Unit)) {

            CommonWebApiAccessor.postRequest(CommonWebApiType.UPDATE_CHECK_INFORMATION,
                    null,
                    null,
                    { jsonString ->
                        val model = fromJson(jsonString) ?: InformationUpdateCheckArrayModel()

                        if (model.isOk()) {
                            doUpdateCheckCompletion(model, onCompletion)

                            /** 最終認証時間を記録する  */
                            PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, System.currentTimeMillis())
                        } else {
                            val errorMessage = model.errorMessage ?: ""
                            val isHold = model.status == WebApiStatus.HOLD.rawValue

                            AppLog.e("errorMessage$errorMessage")
                            onError(Pair(model, isHold))
                        }
                    },
                    { errorMessage ->
                        AppLog.e("errorMessage$errorMessage")
                        // Transport failures carry no model and are never treated as hold.
                        onError(Pair(null, false))

                    }).let {
                // The created request is handed to the caller.
                setRequest(it)
            }
        }

        // Internal
        private fun doUpdateCheckCompletion(model: InformationUpdateCheckArrayModel, onCompletion: ((Boolean) -> Unit)) {
            // hasUpdate must run before savePreferences: it reads whether a previous check JSON
            // exists, and saving first would hide the first-run case.
            val updateFlag = model.hasUpdate()
            model.savePreferences() // hasUpdate()が実行された後にチェックをしてJSONの保存をする
            onCompletion(updateFlag)
        }

        private fun fromJson(json: String): InformationUpdateCheckArrayModel? {
            try {
                return Gson().fromJson(json, InformationUpdateCheckArrayModel::class.java)
                        .also { AppLog.d("！fromJson:\n$it") }
            } catch (e: Exception) {
                // Any parse exception is logged with the raw JSON, and null is returned.
                CrashlyticsUtil.errorLog("InformationUpdateCheckArrayModel:::fromJson::json:$json", e)
            }
            return null
        }
    }
}
