/*
 * Asks the server for the current list of message ids and modified times, and compares it with the
 * message list stored in preferences to find new, changed or removed messages. doUpdateCheck posts
 * the type and token and parses the reply. On an OK status it runs hasUpdate, saves the reply,
 * reports the result and records the check time. Any other status, or a failed request, goes to
 * onError. The saved reply is read back only to tell whether a check has been stored before.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInformation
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

class MessageUpdateCheckArrayModel: BaseModel(), MypageAPIErrorInterface {
    var status: String? = null

    override var errorCode: String? = null

    override var errorMessage: String? = null

    override var errorUrl: String? = null

    override var errorBrowser: String? = null

    override var errorText: String? = null

    var messagedate: List<MessageUpdateCheckModel> = listOf()

    /**
     * Returns true if no check was stored before, if the reply lists fewer messages than are
     * stored, or if any message is new or has a different modified value. New and changed ids are
     * unmarked under MESSAGE_MARKED. Example: stored A(100), B(200) and reply A(100), B(250),
     * C(50) unmarks B as MODIFIED_UPDATE and C as NEW, then returns true.
     */
    fun hasUpdate(): Boolean {
        var hasUpdate = false

        val prevModel = hasOldUpdateCheck()
        if (prevModel) {
            hasUpdate = true
            AppLog.d("hasUpdate:Not old json")
        }

        val prevMessageModel = MessageArrayModel.loadPreferences()
        val list: List<MessageModel> = prevMessageModel?.message ?: listOf()
        // Stored entries with a null id are keyed as the empty string. A null id in the reply
        // therefore never matches and is skipped by the null check below.
        val modMap = list.map { (it.id ?: "") to it.modified }.toMap()

        // A shorter reply means messages were removed. This counts as an update even though no id
        // is unmarked for it.
        if (messagedate.size < (prevMessageModel?.message?.size ?: 0)) {
            hasUpdate = true
        }

        for (messageModel in messagedate) {
            if (messageModel.id !in modMap.keys) {
                val id = messageModel.id
                if (id != null) {
                    hasUpdate = true
                    MarkUtil.unmarkUpdateIdWithUpdateCheck(id, UpdateType.NEW, PreferenceSettingKey.MESSAGE_MARKED)
                }
            } else {
                // A stored entry with a null modified is compared as 0L.
                if(messageModel.modified != (modMap[messageModel.id] ?: 0L)) {
                    hasUpdate = true
                    MarkUtil.unmarkUpdateIdWithUpdateCheck(messageModel.id ?: "", UpdateType.MODIFIED_UPDATE, PreferenceSettingKey.MESSAGE_MARKED)
                }
            }
        }
        if (hasUpdate) {
            // The badge is refreshed with every non-null id in the reply, not just the new or
            // changed ones.
            val idList = messagedate.mapNotNull {
                it.id
            }
            BadgeManager.updateUnreadBadgeStatus(idList, PreferenceBadgeKey.MESSAGE, PreferenceSettingKey.MESSAGE_MARKED)
        }
        return hasUpdate
    }

    /**
     * Empty stored JSON means savePreferences has not run yet, so the first check always reports
     * an update.
     */
    private fun hasOldUpdateCheck(): Boolean = PreferencesSettingUtil.getString(PreferenceSettingKey.MESSAGE_UPDATE_CHECK_JSON).isEmpty()

    fun isOk(): Boolean = this.status == WebApiStatus.OK.rawValue

    fun savePreferences() {
        val json: String = Gson().toJson(this)
        PreferencesSettingUtil.putString(PreferenceSettingKey.MESSAGE_UPDATE_CHECK_JSON, json)
    }

    companion object {
        fun doUpdateCheck(
            setRequest: (Request) -> Unit,
            onCompletion: (Boolean) -> Unit,
            onError: (MypageAPIErrorInterface?) -> Unit) {
            val token = getToken()
            val params = listOf(
                Pair(CommonWebApiKeyInformation.TYPE.rawValue, MypageMemberModel.memberTypeName()),
                Pair(CommonWebApiKeyInformation.TOKEN.rawValue, token)
            )

            // A failed request reaches onError with null. A body that cannot be parsed becomes an
            // empty model whose null status fails isOk, so it is passed to onError as well.
            setRequest(
                CommonWebApiAccessor.postRequest(
                CommonWebApiType.UPDATE_CHECK_MESSAGE,
                params,
                onError = { errorMessage ->
                    AppLog.e("errorMessage:$errorMessage")
                    onError(null)
                },
                onCompletion = { responseBody ->
                    val model = fromJson(responseBody) ?: MessageUpdateCheckArrayModel()
                    if (model.isOk()) {
                        doUpdateCheckCompletion(model, onCompletion)
                        // The check time is stored only for an OK reply, after onCompletion has
                        // run.
                        PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, System.currentTimeMillis())
                    }
                    else {
                        AppLog.e("errorMessage:${model.errorMessage ?: ""}")
                        onError(model)
                    }
                }))
        }

        private fun fromJson(json: String): MessageUpdateCheckArrayModel? {
            // Any exception from Gson is logged with the raw body and turned into null.
            val updateCheckModel = try {
                val updateCheckModel = Gson().fromJson(json, MessageUpdateCheckArrayModel::class.java)
                AppLog.d("！fromJson:\n$updateCheckModel")

                updateCheckModel
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("MessageUpdateCheckArrayModel:::fromJson::json:${json}", e)
                null
            }
            return updateCheckModel
        }

        private fun doUpdateCheckCompletion(model: MessageUpdateCheckArrayModel, onCompletion: (Boolean) -> Unit) {
            // hasUpdate must run before savePreferences. Saving makes the stored JSON non-empty,
            // and hasOldUpdateCheck would then stop reporting a first check.
            val hasUpdate = model.hasUpdate()

            model.savePreferences()

            onCompletion(hasUpdate)
        }

        private fun getToken(): String = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
    }
}
