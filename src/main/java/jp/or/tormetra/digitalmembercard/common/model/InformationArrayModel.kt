/*
 * Holds the notice list with the API status and error fields, filters the notices by importance
 * and read state, and saves itself as JSON in preferences. The companion runs the fetch:
 * doGetUpdateOnes runs an update check, then either returns the model cached in preferences or
 * posts GET_INFORMATION, moves the base64 images into cache files, saves the JSON and passes the
 * result on. A single companion field tracks the request in flight, and each completion or error
 * clears it. onErrorCallback routes an error result to one of four callbacks.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import java.io.File
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.InformationFilterType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.extension.decode
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.ImageCacheUtil

/**
 * 個々のお知らせに紐づく画像データはお知らせを取得するAPIで取得する。
 */
class InformationArrayModel : BaseModel(), MypageAPIErrorInterface {

    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null
    override var errorText: String? = null

    var status: String? = null

    var information: List<InformationModel> = listOf()

    /**
     * Each notice lands in at most one group. Given [A important unread, B normal read, C
     * important read], IMPORTANT gives [A], NOT_IMPORTANT gives [] because read notices are
     * dropped, and ALL gives [A, B, C]: important unread first, then everything else in list
     * order.
     */
    fun filterInfomation(filterType: InformationFilterType): List<InformationModel> {
        val list: MutableList<InformationModel> = mutableListOf()
        when (filterType) {
            InformationFilterType.IMPORTANT -> {
                list.addAll(filterNotMarkedImportantInformation())
            }
            InformationFilterType.NOT_IMPORTANT -> {
                list.addAll(filterNotImportantInformation())
            }
            InformationFilterType.ALL -> {
                list.addAll(filterNotMarkedImportantInformation())
                list.addAll(filterInformationWithOutNotMarkedImportant())
            }
        }
        return list
    }

    /**
     * 重要フラグがTrue、且つ、既読フラグがFalse
     */
    private fun filterNotMarkedImportantInformation(): List<InformationModel> {
        val list: MutableList<InformationModel> = mutableListOf()
        this.information.forEach { i ->
            if (i.isImportant && !i.isMarked) {
                list.add(i)
            }
        }
        return list.toList()
    }

    /**
     * 重要フラグがfalse、且つ、既読フラグがFalse
     */
    private fun filterNotImportantInformation(): List<InformationModel> {
        val list: MutableList<InformationModel> = mutableListOf()
        this.information.forEach { i ->
            if (!i.isImportant && !i.isMarked) {
                list.add(i)
            }
        }
        return list.toList()
    }

    /**
     * 重要フラグがTrue、且つ、既読フラグがFalseのお知らせ「以外」を抽出
     */
    private fun filterInformationWithOutNotMarkedImportant(): List<InformationModel> {
        // Uses the exact negation of the important-unread test, so together with
        // filterNotMarkedImportantInformation it splits the list with no notice duplicated or
        // lost.
        val list: MutableList<InformationModel> = mutableListOf()
        this.information.forEach { i ->
            if (!(i.isImportant && !i.isMarked)) {
                // 重要フラグがあり、且つ、未読のお知らせ「以外」
                list.add(i)
            }
        }
        return list.toList()
    }

    fun isOk(): Boolean {
        // A null status, as in the default model built when the response can't be parsed, is never
        // OK.
        return this.status == WebApiStatus.OK.rawValue
    }

    fun savePreferences() {
        // Serializes the whole model, status and error fields included. The fetch path calls this
        // only after createImageCache has cleared each image, so no base64 data is stored in the
        // JSON.
        PreferencesSettingUtil.putString(
            key = PreferenceSettingKey.OSHIRASE_JSON,
            value = Gson().toJson(this)
        )
    }

    companion object {

        /**
         * Shared by every caller of the companion, so only one request is tracked at a time.
         */
        private var mRequest: Request? = null

        /**
         * お知らせの一括更新APIを呼び出す
         */
        fun doGetUpdateOnes(
            onCompletion: (InformationArrayModel?) -> Unit,
            onError: (Pair<MypageAPIErrorInterface?, Boolean>) -> Unit
        ) {

            // Errors from the update check are forwarded unchanged, while errors from the later
            // fetch are wrapped with false as the hold flag.
            InformationUpdateCheckArrayModel.doUpdateCheck(
                setRequest = { request ->
                    setRequest(request)
                },
                onCompletion = { hasUpdate ->

                    finishConnection()

                    doUpdateCheckCompletion(
                        hasUpdate,
                        onCompletion = onCompletion,
                        onError = { error ->
                            onError(Pair(error, false))
                        })
                },
                onError = { errorResult ->
                    finishConnection()
                    onError(errorResult)
                })

        }

        fun cancelConnection() {
            AppLog.d("request cancel:" + (mRequest?.url ?: ""))
            // After this, the later finishConnection calls from callbacks find nothing left to
            // cancel.
            mRequest?.tryCancel()
            mRequest = null
        }

        fun loadPreferences(): InformationArrayModel? {
            return fromJson(
                PreferencesSettingUtil.getString(PreferenceSettingKey.OSHIRASE_JSON)
            )
        }

        private fun setRequest(request: Request?) {
            // Any request already stored is cancelled before being replaced, so registering a new
            // request aborts one still running. Passing null, as finishConnection does, cancels
            // and clears the stored one.
            AppLog.d("request:" + (request?.url ?: ""))
            mRequest?.tryCancel()
            mRequest = request
        }

        private fun finishConnection() {
            this.setRequest(null)
        }

        private fun doUpdateCheckCompletion(
            hasUpdate: Boolean,
            onCompletion: (InformationArrayModel?) -> Unit,
            onError: (MypageAPIErrorInterface?) -> Unit
        ) {

            //更新不要
            if (!hasUpdate) {

                // The model comes from the last saved JSON, so onCompletion receives null if
                // nothing was saved or it fails to parse.
                val prefModel = this.loadPreferences()

                onCompletion(prefModel)
                return
            }

            //更新必要
            val request = CommonWebApiAccessor.postRequest(
                CommonWebApiType.GET_INFORMATION,
                null,
                onCompletion = { response ->
                    this.finishConnection()

                    val resModel = fromJson(response) ?: InformationArrayModel()
                    if (resModel.isOk()) {

                        // An unparsable response becomes a default model with null status. It
                        // fails isOk and reaches onError with a null errorCode, which
                        // onErrorCallback sends to onCommonError unless isHold is set. Transport
                        // errors pass null instead, which leads to onUnknownError.
                        doGetUpdateOnesCompletion(resModel, onCompletion = onCompletion)
                    } else {
                        onError(resModel)
                    }

                },
                onError = {
                    this.finishConnection()
                    onError(null)
                }
            )

            // The request is registered only after postRequest returns it, so cancelConnection can
            // abort the fetch while it runs.
            setRequest(request)
        }

        private fun doGetUpdateOnesCompletion(
            resModel: InformationArrayModel,
            onCompletion: (InformationArrayModel?) -> Unit
        ) {

            // Must run before savePreferences, because it removes the image data from every notice
            // in resModel.
            this.createImageCache(resModel)

            resModel.savePreferences()
            onCompletion(resModel)
        }


        private fun fromJson(json: String?): InformationArrayModel? {
            // Any parse exception is logged with the raw JSON and turned into null. Callers then
            // either fall back to a default model or pass the null on.
            try {
                val model =
                    Gson().fromJson<InformationArrayModel>(json, InformationArrayModel::class.java)
                AppLog.d("！fromJson:\n" + model)
                return model
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog(
                    String.format("InformationArrayModel:::fromJson::json:%s", json), e
                )
                return null
            }
        }

        /**
         * @return Pair(ファイル名のキー, 画像データ)
         */
        private fun getImageList(model: InformationArrayModel): List<Pair<String, String>> {
            // Keys are "i_" plus the notice id, so id 42 gives "i_42". The loop also changes the
            // model: hasImage ends true only for notices that had an image, and those images are
            // set to null.
            var resultList: MutableList<Pair<String, String>> = mutableListOf()

            // 中身をフィルタ(idと画像データを取得)
            model.information.forEach { i ->
                i.hasImage = false
                val id = "i_" + i.id
                val jpegData = i.image
                if (jpegData != null) {
                    resultList.add(Pair(id, jpegData))

                    //JSON保存時は画像部分を空にする。
                    i.image = null
                    i.hasImage = true
                }
            }

            return resultList.toList()
        }

        private fun createImageCache(model: InformationArrayModel) {
            val list = getImageList(model)
            this.createImageCacheFiles(list)
            this.cleanImageCache(list)
        }

        private fun cleanImageCache(list:List<Pair<String, String>>) {

            // The paths to keep are built with the same helper that createImageCacheFiles uses to
            // write. A listed file survives only if its path string matches one of these exactly.
            val pathList = list.map { p -> ImageCacheUtil.getImageCacheInformationFilePath(p.first) }
            // 残すべきファイル以外を削除
            var dir = File(ImageCacheUtil.getImageCacheInformationDirPath())
            // Every file in the directory whose path is not in the current list is deleted. This
            // removes images of notices the latest response no longer contains.
            for (file in dir.listFiles().toList()) {
                if (!pathList.contains(file.path)) {
                    AppLog.d("Delete ImageCache:" + file.path)
                    file.delete()
                }
            }
        }

        private fun createImageCacheFiles(list:List<Pair<String, String>>) {

            list.forEach { data ->

                val id = data.first
                val jpegBase64Data = data.second

                val filePath = ImageCacheUtil.getImageCacheInformationFilePath(id)
                // Data that fails to decode is skipped without writing. Its key is still in the
                // list, so cleanImageCache leaves any older file for that notice in place.
                val contentInBinary = jpegBase64Data.decode() ?: return@forEach

                // Create ImageCache
                File(filePath).writeBytes(contentInBinary)
            }

        }

        fun onErrorCallback(
            apiErrorInterface: MypageAPIErrorInterface?,
            isHold: Boolean,
            onHold: () -> Unit,
            onER000801Error:(String) -> Unit,
            onCommonError:() -> Unit,
            onUnknownError:() -> Unit) {

            if(apiErrorInterface != null){

                val errorCode = apiErrorInterface.errorCode ?: ""
                val errorMessage = apiErrorInterface.errorMessage ?: ""
                // The branches are checked in order, so isHold wins even when the code is
                // ER000801. A null errorCode or errorMessage is compared or passed on as an empty
                // string.
                when{
                    isHold -> {
                        onHold()
                    }
                    errorCode == ErrorCode.ER000801.rawValue -> {
                        onER000801Error(errorMessage)
                    }
                    else -> {
                        onCommonError()
                    }
                }

            }else{
                // Reached when no error model exists, such as a transport failure during the
                // information fetch.
                onUnknownError()
            }

        }
    }





}
