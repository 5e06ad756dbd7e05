/*
 * Fetches the member's message list from the web API, keeps it as JSON in preferences and writes
 * each message's image out to its own file. doGetUpdateOnes returns nothing for provisional
 * members and otherwise asks MessageUpdateCheckArrayModel whether anything changed. With no change
 * it hands back the saved copy. With a change it posts GET_MESSAGE with the member type and token.
 * An OK reply then has its images moved to files, is saved and is passed to onCompletion. One
 * request slot in the companion is shared by all calls: setRequest cancels whatever it holds
 * before replacing it, and cancelConnection lets callers stop it from outside.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson

import java.io.File

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInformation
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.extension.decode
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * Gson fills these properties from the API reply, and the same shape is written to and read back
 * from preferences.
 */
class MessageArrayModel : BaseModel(), MypageAPIErrorInterface {
    // MARK: - class field

    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorUrl: String? = null
    override var errorBrowser: String? = null
    override var errorText: String? = null
    var status: String? = null
    var message: List<MessageModel> = emptyList()
    /**
     * A null status, as in a blank model built when parsing fails, never counts as OK.
     */
    val isOk: Boolean get() = status == WebApiStatus.OK.rawValue

    // MARK: - class function
    fun savePreferences() = PreferencesSettingUtil.putString(PreferenceSettingKey.MESSAGE_JSON, Gson().toJson(this))

    /**
     * Returns the message list unchanged; no filtering is applied.
     */
    fun filterMessage(): List<MessageModel> {
        return (message)
    }

    companion object {
        /**
         * Holds the single in-flight request for every caller, so starting a new request cancels
         * the one before it.
         */
        private var mRequest: Request? = null
        /**
         * onCompletion gets the model (null for provisional members) and whether the server
         * reported an update. onError gets the error object only for ER000801 and null for every
         * other failure.
         */
        fun doGetUpdateOnes(onCompletion: (MessageArrayModel?, Boolean) -> Unit, onError: (MypageAPIErrorInterface?) -> Unit) {
            // Provisional members skip the network entirely and are reported as having no update.
            if (MypageMemberModel.memberTypeName() == MemberType.PROVISORY.rawValue) {
                onCompletion(null, false)
                return
            }

            // The first callback hands over the update-check request so it can be cancelled like
            // the later message request.
            MessageUpdateCheckArrayModel.doUpdateCheck(
                    { request -> setRequest(request) },
                    { result ->
                        finishConnection()
                        doUpdateCheckCompletion(result, onCompletion, onError)
                    },
                    { error ->
                        finishConnection()
                        if (error?.errorCode == ErrorCode.ER000801.rawValue) {
                            onError(error)
                        } else {
                            onError(null)
                        }
                    })
        }

        private fun doUpdateCheckCompletion(hasUpdate: Boolean,
                                            onCompletion: (MessageArrayModel?, Boolean) -> Unit,
                                            onError: (MypageAPIErrorInterface?) -> Unit) {
            if (hasUpdate.not()) {
                onCompletion(loadPreferences(), hasUpdate)
                return
            }

            // リクエストパラメータ作成
            val parameterList: List<Pair<String, Any?>> = listOf(
                    CommonWebApiKeyInformation.TYPE.rawValue to MypageMemberModel.memberTypeName(),
                    CommonWebApiKeyInformation.TOKEN.rawValue to getToken()
            )

            // The update-check request has already been cleared by finishConnection, so this
            // message request takes the slot without cancelling anything live.
            setRequest(CommonWebApiAccessor.postRequest(
                    CommonWebApiType.GET_MESSAGE,
                    parameterList,
                    onCompletion =
                    { result ->
                        finishConnection()
                        val model = fromJson(result) ?: MessageArrayModel()
                        if (model.isOk) {
                            doGetUpdateOnesCompletion(model, onCompletion, hasUpdate)
                        } else {
                            // A non-OK reply goes to onError as the model itself, since it carries
                            // the error fields. An unparsable reply becomes a blank model, which
                            // fails isOk and is passed the same way.
                            onError(model)
                        }
                    },
                    onError =
                    { _ ->
                        finishConnection()
                        onError(null)
                    }
            ))
        }

        /**
         * Cancels whatever request is in the slot and empties it; it does nothing when no request
         * is pending.
         */
        fun cancelConnection() {
            AppLog.d("request cancel:" + (mRequest?.url ?: ""))
            mRequest?.tryCancel()
            mRequest = null
        }

        private fun doGetUpdateOnesCompletion(model: MessageArrayModel,
                                              onCompletion: (MessageArrayModel?, Boolean) -> Unit,
                                              hasUpdate: Boolean) {
            // This must run before savePreferences. It copies each image string to a file and
            // nulls it, so the saved JSON keeps only hasImage flags and not the image data.
            createImageCache(model)
            model.savePreferences()

            onCompletion(model, hasUpdate)
        }

        fun loadPreferences(): MessageArrayModel? {
            val json = PreferencesSettingUtil.getString(PreferenceSettingKey.MESSAGE_JSON)
            return fromJson(json)
        }

        // MARK: - private function

        private fun setRequest(request: Request?) {
            AppLog.d("request:" + (request?.url ?: ""))
            // Also runs when finishConnection passes null, so the request that just finished is
            // cancelled and dropped.
            mRequest?.tryCancel()
            mRequest = request
        }

        private fun finishConnection() {
            setRequest(null)
        }

        /**
         * Any exception from Gson is logged to Crashlytics together with the raw JSON, and null is
         * returned instead.
         */
        private fun fromJson(json: String?): MessageArrayModel? {
            var model: MessageArrayModel?

            try {
                model = Gson().fromJson(json, MessageArrayModel::class.java)
                AppLog.d("！fromJson:\n" + model)
            } catch (e: Exception) {
                model = null
                CrashlyticsUtil.errorLog("${MessageArrayModel::class.java.simpleName}:::fromJson::json:${json}", e)
            }
            return model
        }

        private fun getToken(): String? {
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
        }

        // 画像キャッシュ生成
        private fun getImageList(model: MessageArrayModel): List<Pair<String, String>> {
            val list: MutableList<Pair<String, String>> = mutableListOf()
            model.message.forEach {
                // The flag is reset for every message, then set again only when image data is
                // present.
                it.hasImage = false
                // For example, id "4" gives "m_4", while a null id gives "m_null".
                val fileBaseName = "m_${it.id}"
                val image = it.image
                @Suppress("ControlFlowWithEmptyBody")
                if (image == null) {
                    // image が null の場合は何もしない
                } else {
                    list.add(Pair(fileBaseName, image))
                    it.image = null
                    it.hasImage = true
                }
            }
            return list.toList()
        }

        // お知らせ画像を以下のファイル名でキャッシュする
        // FILENAME: m_{お知らせID}.png
        // m_4.png
        private fun createImageCache(model: MessageArrayModel) {
            val imageList = getImageList(model)
            createImageCacheFiles(imageList)
        }

        private fun createImageCacheFiles(imageList: List<Pair<String, String>>) {
            imageList.forEach {
                val fileName = "${it.first}.png"
                AppLog.d("fileName:" + fileName)
                // An entry whose data does not decode is skipped and no file is written.
                val data = it.second.decode() ?: return@forEach
                // The file lands in the app's internal files directory and overwrites any older
                // file of the same name. MessageModel.getImagePath builds this same path.
                val cacheFile = File(Application.context.filesDir, fileName)
                cacheFile.writeBytes(data)
            }
        }

    }
}
