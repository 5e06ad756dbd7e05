/*
 * Runs the rescue service's startup chain and keeps its on-device data in step with the server.
 * startLoadService stores a callback. checkUser then either registers the device or fetches the
 * order list, and checkOrderControlFlag asks whether orders are accepted. getMasterVerInfos then
 * compares master versions, downloads the changed masters and rewrites them in Realm before
 * getOrder runs. Downloaded master versions live in shared preferences and master rows live in
 * Realm; saveMasterData writes both, for server data and for the bundled defaults loaded by
 * updateOrLoadMasterData. updateRequestList separately reconciles stored service requests with the
 * server and raises or clears side-menu badges.
 */
package jp.or.tormetra.rescue.common

import android.content.Context
import android.util.Base64
import com.github.kittinunf.fuel.core.FuelError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import io.realm.RealmModel
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.RescueVersionName
import jp.or.tormetra.digitalmembercard.common.model.OrderControlModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.CreateOnceData
import jp.or.tormetra.rescue.Model.CancelReasonModel
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarDealerModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.CarNumberPlaceModel
import jp.or.tormetra.rescue.Model.CityModel
import jp.or.tormetra.rescue.Model.ConversionYearModel
import jp.or.tormetra.rescue.Model.PrefectureModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.Model.VehicleModel
import jp.or.tormetra.rescue.activity.RescueAPISupport
import jp.or.tormetra.util.FileUtil
import org.json.JSONObject

/**
 * Holds one Context for resource strings and preferences. Each network step creates its own
 * RescueAPISupport, so the only state carried between steps of the startup chain is the stored
 * callback.
 */
class RescueRealmSupport(private val con: Context) {

    var isMaintenance: Boolean = false
    /**
     * Set by startLoadService and invoked by the order-control and master-version steps. Because
     * it is lateinit, calling checkOrderControlFlag on an instance whose startLoadService never
     * ran throws once a result handler runs. Each branch of those handlers calls it once, with
     * false and an error message or true and a status message.
     */
    lateinit var callbackAnimStopWithMsg : (success: Boolean, msg: String) -> Unit

    /*
    *   サービスの入口（サイドメニュー、タブ画面）でのログイン APIリクエスト処理
    */
    fun startLoadService(callback: (success: Boolean, msg: String) -> Unit) {

        // Must be stored before checkUser starts, because the later steps report through this
        // field rather than through the parameter.
        callbackAnimStopWithMsg = callback

        // 命令一覧画面の API 呼び出し ＆ ログイン処理
        checkUser( {
            // 命令受付制御の確認
            checkOrderControlFlag()
        },{ errMsg: String ->
            // APIリクエスト 失敗時　 エラーメッセージ
            callbackAnimStopWithMsg(false,errMsg)
        })

    }

    // headerに 救援 アクセストークン, 救援 ユーザーIDを載せる設定
    fun createHeader(): HashMap<String,String> {

        // The access token key uses the enum's raw value, while the user ID key comes from the
        // rsToken resource. Both values are read from preferences on each call, so tokens saved by
        // checkUser are picked up by the next request.
        val header = hashMapOf(
                PreferenceRescueKey.ACCESSTOKEN.rawValue to PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN),
                con.getString(R.string.rsToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)
        )
        return header
    }

    // ベーシック認証header
    fun createMypageHeader(): HashMap<String, String> {
        // The basic credentials come from string resources and are joined as user:password before
        // encoding.
        val source = con.getString(R.string.basic_user) + ":" + con.getString(R.string.basic_pass)
        // NO_WRAP keeps the Base64 output on one line; the default flags would add a line break,
        // which cannot appear inside a header value.
        val basicAuth = Base64.encodeToString(source.toByteArray(), Base64.NO_WRAP)

        // Same two rescue entries as createHeader plus the Authorization entry, so endpoints
        // behind basic auth still receive the rescue token and user ID.
        val header = hashMapOf(
                PreferenceRescueKey.ACCESSTOKEN.rawValue to PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN),
                con.getString(R.string.rsToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID),
                "Authorization" to "Basic $basicAuth"
        )
        return header
    }

    // 救援 システムアカウント取得API
    fun checkUser(onCompletion: () -> Unit,onError: (String) -> Unit){

        // An empty stored user ID means the device has no rescue account yet, so it is registered
        // with a POST. Otherwise the order list is fetched with the saved credentials. Each result
        // handler of either branch ends in exactly one of onCompletion or onError.
        if(PreferencesRescueUtil.getString(PreferenceRescueKey.USERID).isEmpty()) {

            // パラメータ
            val params = listOf(
                    "osType" to "2",
                    "osName" to "Android",
                    "modelName" to android.os.Build.MODEL,
                    "deviceToken" to CreateOnceData.getUUID(),
                    "pushNotification" to 1,
                    "languageDivision" to "ja"

            )

            // ヘッダー
            val header = hashMapOf<String,String>()

            // 第一APIへリクエスト
            RescueAPISupport().postRequest(
                con.getString(R.string.apiUrl) + con.getString(R.string.userInfo),  params, header,
                { responseParam ->
                    AppLog.d("responseParam : $responseParam")

                    // JSONから値を取り出し
                    val id = responseParam[PreferenceRescueKey.USERID.rawValue].toString()
                    val token = responseParam[PreferenceRescueKey.ACCESSTOKEN.rawValue].toString()
                    AppLog.d("idは$id")
                    AppLog.d("tokenは$token")

                    //　Preferenceに保存
                    PreferencesRescueUtil.putString(PreferenceRescueKey.USERID,id)
                    // Both values must be saved before onCompletion, because the order-control and
                    // master steps build their headers from these preferences.
                    PreferencesRescueUtil.putString(PreferenceRescueKey.ACCESSTOKEN,token)

                    // 成功時処理
                    onCompletion()
                },
                { error ,errorFlag-> // エラー時
                    AppLog.d("responseParam : $error")
                    // On registration failure the server's response message is passed on as-is,
                    // unlike the GET branch, which maps status codes through RescueDialogUtil.
                    onError(error.response.responseMessage)
                }
            )
        }else{
            // ヘッダー
            val paramsHeader = createHeader()

            // 第一APIへリクエスト
            RescueAPISupport().getRequest(
                con.getString(R.string.apiUrl) + con.getString(R.string.order),  null, paramsHeader,
                { responseParam ->
                    AppLog.d("依頼一覧取得 : $responseParam")

                    // orderInfoListの中身をjsonと配列に変換
                    val json = Gson().toJson(responseParam["orderInfoList"])
                    // orderInfoList is serialized back to JSON and re-read as a typed list of
                    // JsonObject so its length can be checked; an empty list clears every rescue
                    // badge.
                    val jsonList: List<JsonObject> = Gson().fromJson(json, object : TypeToken<List<JsonObject>>(){}.type)
                    AppLog.d("◆jsonList size: ${jsonList.size}")

                    // リストサイズが0の時サイドメニューバッチ全削除
                    if(jsonList.isEmpty()){
                        // サイドメニューのバッジを全て削除
                        BadgeManager.removeRescueBadge()
                    }
                    // 成功時処理
                    onCompletion()
                },
                { error,errorFlag -> // エラー時
                    AppLog.d("依頼一覧取得に失敗$error")
                    // errorFlag selects the token error code instead of the order error code, so
                    // RescueDialogUtil can give a token-specific message for the same status code.
                    val errorCode = if(errorFlag){
                        con.getString(R.string.token) } else {con.getString(R.string.order) }
                    val errDialogMsg = RescueDialogUtil.getRescueDialogMsg(con,errorCode,error.response.statusCode.toString())
                    onError(errDialogMsg)
                }
            )
        }
    }

    // 依頼制御確認APIリクエスト
    fun checkOrderControlFlag() {
        // Three handlers. Accepted orders continue to the master version check. A refusal or a
        // request error ends the chain through callbackAnimStopWithMsg with false.
        OrderControlModel.doOrderControl(con,
            // 依頼可能時処理
            {
                getMasterVerInfos()
            },
            // 依頼不可時処理
            {_,_ ->
                val errDialogMsg= con.getString(R.string.orderControllAlertString)
                callbackAnimStopWithMsg(false,errDialogMsg)
            },
            { error ,errorFlag -> // エラー時
                AppLog.d("依頼制御確認に失敗$error")
                // Same error-code choice as in checkUser, using the order-control code when the
                // failure is not token related.
                val errorCode = if(errorFlag){
                    con.getString(R.string.token) } else {con.getString(R.string.orderControl) }
                val errDialogMsg = RescueDialogUtil.getRescueDialogMsg(con,errorCode,error.response.statusCode.toString())
                callbackAnimStopWithMsg(false,errDialogMsg)
            }
        )
    }

    // マスタ情報物取得API
    private fun getMasterVerInfos(){

        // Fetches version numbers for every master. Each outcome, including a request error,
        // reports through the callback first and then continues to getOrder.
        val paramsHeader = createHeader()
        val api = RescueAPISupport()
        api.getRequest(
            con.getString(R.string.apiUrl) + con.getString(R.string.version), null, paramsHeader,
            { responseParam ->
                // レスポンスをパースして "versionInfo" のマスタ一覧を取得
                val mapType = object : TypeToken<Map<String, Collection<Any>>>() {}.type
                // The response is re-parsed as a map whose values are collections. versionInfo
                // therefore comes back as a list of entries, or as null when the key is absent;
                // collectDiffMasters turns null into an empty diff, which is reported as up to
                // date.
                val parsedMap: Map<String, Any> = Gson().fromJson(responseParam.toString(), mapType)
                val serverMasterList = parsedMap["versionInfo"] as ArrayList<Any>?
                val diffList = collectDiffMasters(serverMasterList)
                // A non-empty diff downloads only the changed masters. An empty one, including a
                // missing versionInfo, reports success as already current.
                if(diffList.isNotEmpty()){
                    // This callback fires only after saveMasterData has committed, because
                    // fetchMasterData calls onSuccess after saving.
                    fetchMasterData(diffList, {
                        callbackAnimStopWithMsg(true,"マスター情報取得に成功")
                        getOrder()
                    }, {
                        // When the download fails, the step is still reported as successful if
                        // bundled default masters were loaded earlier by updateOrLoadMasterData,
                        // since Realm then already holds their rows.
                        if(PreferencesRescueUtil.getString(PreferenceRescueKey.SAVED_DEFAULT_MASTER_DATA_VERSION).isNotEmpty()){
                            callbackAnimStopWithMsg(true,"マスター情報取得に失敗 デフォルトマスター読み込み済みのため処理を続行")
                        }else{
                            callbackAnimStopWithMsg(false,"マスタ情報取得に失敗")
                        }
                        getOrder()
                    })
                } else {
                    callbackAnimStopWithMsg(true,"マスタ情報は最新です")
                    getOrder()
                }
            },
            { error ,errorFlag -> // エラー時
                AppLog.d("バージョン取得に失敗$error")
                val errorCode = if(errorFlag){
                    con.getString(R.string.token) } else {con.getString(R.string.version) }
                val errDialogMsg = RescueDialogUtil.getRescueDialogMsg(con,errorCode,error.response.statusCode.toString())
                callbackAnimStopWithMsg(false,errDialogMsg)
                // 失敗時
                getOrder()
            })
    }


    // ⬇️ ============================== ⬇️
    // マスタ情報物一部取得 ＋ それぞれ保存処理

    // 2. マスタごとに端末とサーバーのバージョンを比較し、差分を返す
    private fun collectDiffMasters(serverMasterMap: ArrayList<Any>?): List<Triple<String, Any, String>> {
        // Each Triple holds the masterTypeList resource string, the server's master name and the
        // server version. fetchMasterData sends the first two as a parameter pair and keys
        // versions by the second.
        val diffList = mutableListOf<Triple<String,Any, String>>()
        // No versionInfo gives an empty list, which getMasterVerInfos treats as up to date.
        if(serverMasterMap == null) return diffList
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            // Each entry is re-parsed from its string form into a map, so key and version are read
            // the same way whether the entry arrived as a map or as JSON text.
            for (serverMaster in serverMasterMap) {
                // JSON文字列として渡された場合の対応
                val serverMasterMap = Gson().fromJson<Map<String, Any>>(serverMaster.toString(), mapType)
                val masterName = serverMasterMap["key"].toString()
                val serverVersion = serverMasterMap["version"].toString()
                //　端末側のマスターバージョンを取得
                val prefRescue = con.getSharedPreferences("filerescue", Context.MODE_PRIVATE)

                // The app version entries share the versionInfo list but are not master data, so
                // they never enter the diff.
                if (masterName == "IOS_VERSION" || masterName == "ANDROID_VERSION") {
                    continue
                }

                // sharedPref の名前へ一旦変換
                val modelNameStr = getMstDataKindFromVersionName(masterName)
                // The stored version is read under the preference name that
                // getMstDataKindFromVersionName gives for this master.
                val clientVersion = prefRescue.getString(modelNameStr,null)
                // A master is listed when the device has no version or a different one. For
                // example, stored 2 against server 3 gives a diff, and so does a first run with
                // nothing stored.
                if (clientVersion == null || clientVersion != serverVersion) {
                    diffList.add(Triple(con.getString(R.string.masterTypeList),masterName,serverVersion))
                } else {
                    // クライアントとサーバーのバージョン番号が一緒でも、クライアントの対象マスターモデルが0件の場合再読み込み
                    if (isEmptyObject(modelNameStr)) {
                        // Equal versions with an empty Realm table still refetch, so a table that
                        // lost its rows while its version stayed stored is refilled. isEmptyObject
                        // checks only the nine Realm-backed masters.
                        diffList.add(Triple(con.getString(R.string.masterTypeList),masterName,serverVersion))
                    }
                }

            }
        return diffList
    }

    // バージョン名を端末保存用の名前にする
    private fun getMstDataKindFromVersionName(masterKey: String): String {

        // Maps each server-side name in RescueVersionName to the matching PreferenceRescueKey raw
        // value. That value is both the preference key for the stored version and the key that
        // saveMasterData and getSaveMasterData compare against.
        if (masterKey == RescueVersionName.M_CAR_COLOR.rawValue) {
            return PreferenceRescueKey.M_CAR_COLOR.rawValue
        }else if (masterKey == RescueVersionName.M_CAR_MAKER.rawValue) {
            return PreferenceRescueKey.M_CAR_MAKER.rawValue
        }else if (masterKey == RescueVersionName.M_CAR_NAME.rawValue) {
            return PreferenceRescueKey.M_CAR_NAME.rawValue
        }else if (masterKey == RescueVersionName.M_CAR_NUMBER_PLACE.rawValue) {
            return PreferenceRescueKey.M_CAR_NUMBER_PLACE.rawValue
        }else if (masterKey == RescueVersionName.M_CITY.rawValue) {
            return PreferenceRescueKey.M_CITY.rawValue
        }else if (masterKey == RescueVersionName.M_CONVERSION_YEAR.rawValue) {
            return PreferenceRescueKey.M_CONVERSION_YEAR.rawValue
        }else if (masterKey == RescueVersionName.M_PREFECTURE.rawValue) {
            return PreferenceRescueKey.M_PREFECTURE.rawValue
        }else if (masterKey == RescueVersionName.M_VEHICLE.rawValue) {
            return PreferenceRescueKey.M_VEHICLE.rawValue
        }else if (masterKey == RescueVersionName.M_CANCEL_REASON.rawValue) {
            return PreferenceRescueKey.M_CANCEL_REASON.rawValue
        }else if (masterKey == RescueVersionName.M_CLOSED_MESSAGE.rawValue) {
            return PreferenceRescueKey.M_CLOSED_MESSAGE.rawValue
        }else if (masterKey == RescueVersionName.M_DRIVE.rawValue) {
            return PreferenceRescueKey.M_DRIVE.rawValue
        }else if (masterKey == RescueVersionName.M_LOCATION.rawValue) {
            return PreferenceRescueKey.M_LOCATION.rawValue
        }else if (masterKey == RescueVersionName.M_MAINTE_MESSAGE.rawValue) {
            return PreferenceRescueKey.M_MAINTE_MESSAGE.rawValue
        }else if (masterKey == RescueVersionName.M_MAPPING.rawValue) {
            return PreferenceRescueKey.M_MAPPING.rawValue
        }else if (masterKey == RescueVersionName.M_ORDER.rawValue) {
            return PreferenceRescueKey.M_ORDER.rawValue
        }else if (masterKey == RescueVersionName.M_ORDER_CATEGORY.rawValue) {
            return PreferenceRescueKey.M_ORDER_CATEGORY.rawValue
        }else if (masterKey == RescueVersionName.M_ROAD.rawValue) {
            return PreferenceRescueKey.M_ROAD.rawValue
        }
        // Unknown names give an empty string, so callers find no stored version under a real key
        // and no matching entry for any non-empty data key.
        return ""
    }

    /**
     * Counts all rows of one Realm model class on a default instance, which use closes after the
     * transaction.
     */
    private fun <E : RealmModel> countObject(rObj: Class<E>): Int {
        var count = 0

        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                count = realm.where(rObj).findAll().size
            }
        }
        return count

    }

    // 対象マスターの Realm データが0件か
    private fun isEmptyObject(mstDataKind: String): Boolean {

        // Only masters stored as Realm rows are checked. The message, drive, location, mapping,
        // order, order-category and road masters fall through to false, so for them matching
        // versions alone mean no refetch.
        if (mstDataKind == PreferenceRescueKey.M_CAR_COLOR.rawValue) {
            if (countObject(CarColorModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_CAR_MAKER.rawValue) {
            if (countObject(CarMakerModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_CAR_NAME.rawValue) {
            if (countObject(CarNameModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_CAR_NUMBER_PLACE.rawValue) {
            if (countObject(CarNumberPlaceModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_CITY.rawValue) {
            if (countObject(CityModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_CONVERSION_YEAR.rawValue) {
            if (countObject(ConversionYearModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_PREFECTURE.rawValue) {
            if (countObject(PrefectureModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_VEHICLE.rawValue) {
            if (countObject(VehicleModel::class.java) == 0) return true
        } else if (mstDataKind == PreferenceRescueKey.M_CANCEL_REASON.rawValue) {
            if (countObject(CancelReasonModel::class.java) == 0) return true
        }
        return false
    }

    /**
     * Writes every given master in a single Realm transaction. In each Triple, the first element
     * is the preference-key name, the second the list of row maps and the third the version to
     * store. Realm-backed masters have their table emptied before the first row and rebuilt from
     * all rows; the other masters only record their version. The version writes go to preferences
     * and are not part of the Realm transaction.
     */
    private fun saveMasterData(saveMasterDataList: List<Triple<String,Any,String>>) {

        Realm.getDefaultInstance().use {
            it.executeTransaction() { realm ->
                for (saveMasterData in saveMasterDataList) {

                    val key = saveMasterData.first
                    // Per-master flags. The delete runs only before the first row, so later rows
                    // of the same master are kept, and the version is stored once.
                    var isRealmInit = false
                    var isServerVerSaved = false
                    AppLog.d("◇項目名"+saveMasterData.first)
                    // An empty row list runs no iteration, so that master keeps its old rows and
                    // its stored version stays unchanged.
                    for (map in saveMasterData.second as ArrayList<Map<String, String>>) {
                        // Each field is copied into a JSONObject because createObjectFromJson
                        // takes org.json input.
                        val json = JSONObject()
                        for ((k, v) in map) {
                            json.put(k, v)
                        }

                        if (key == PreferenceRescueKey.M_CAR_COLOR.rawValue) {
                            // Clearing the whole table before the first insert makes the server
                            // list replace, not merge with, the stored rows. With three rows the
                            // table is emptied once and ends with exactly those three.
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(CarColorModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(CarColorModel::class.java, json)

                            // An empty version, which getSaveMasterData yields when no version
                            // entry matched, leaves the stored version untouched, so
                            // collectDiffMasters will list this master again next time.
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CAR_COLOR,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CAR_MAKER.rawValue) {

                            if (!isRealmInit) {
                                // 初期化
                                realm.where(CarMakerModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(CarMakerModel::class.java, json)

                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CAR_MAKER,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CAR_NAME.rawValue) {
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(CarNameModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(CarNameModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CAR_NAME,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CAR_NUMBER_PLACE.rawValue) {
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(CarNumberPlaceModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(CarNumberPlaceModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CAR_NUMBER_PLACE,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CITY.rawValue) {
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(CityModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(CityModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CITY,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CONVERSION_YEAR.rawValue) {
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(ConversionYearModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(ConversionYearModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CONVERSION_YEAR,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_PREFECTURE.rawValue) {
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(PrefectureModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(PrefectureModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_PREFECTURE,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_VEHICLE.rawValue) {

                            if (!isRealmInit) {
                                // 初期化
                                realm.where(VehicleModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(VehicleModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_VEHICLE,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CANCEL_REASON.rawValue) {
                            if (!isRealmInit) {
                                // 初期化
                                realm.where(CancelReasonModel::class.java).findAll().deleteAllFromRealm()
                                isRealmInit = true
                            }
                            realm.createObjectFromJson(CancelReasonModel::class.java, json)
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CANCEL_REASON,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_CLOSED_MESSAGE.rawValue) {
                            // Realm空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                // Masters without a Realm model only record their version here;
                                // this method stores none of their rows.
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_CLOSED_MESSAGE,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_DRIVE.rawValue) {
                            // Realm空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_DRIVE,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_LOCATION.rawValue) {
                            // Realmに空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_LOCATION,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_MAINTE_MESSAGE.rawValue) {
                            // Realm空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_MAINTE_MESSAGE,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_MAPPING.rawValue) {
                            // Realmに空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_MAPPING,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_ORDER.rawValue) {
                            // Realmに空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_ORDER,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_ORDER_CATEGORY.rawValue) {
                            // Realmに空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_ORDER_CATEGORY,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        } else if (key == PreferenceRescueKey.M_ROAD.rawValue) {

                            // Realmに空
                            if (saveMasterData.third.isNullOrEmpty().not() && !isServerVerSaved) {
                                PreferencesRescueUtil.putString(PreferenceRescueKey.M_ROAD,saveMasterData.third)
                                isServerVerSaved = true
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Requests the changed masters in one call and saves the answer. onSuccess runs only after
     * saveMasterData returns, and any request error calls onError without touching Realm or
     * preferences.
     */
    private fun fetchMasterData(masterTypes: List<Triple<String,Any,String>>,onSuccess: () -> Unit, onError: () -> Unit) {

        // ヘッダー
        val paramsHeader = createHeader()
        val api = RescueAPISupport()

        // 項目名　バージョン と モデル名　バージョン
        val modelTypes: ArrayList<Pair<String, Any?>> = ArrayList()
        // Maps each master name to its server version so getSaveMasterData can attach the right
        // version to each returned master. A name listed twice keeps the later version.
        val itemAndVerMap: MutableMap<Any?,String> = mutableMapOf()
        // Every pair built here takes its first element from collectDiffMasters, so all pairs
        // share the masterTypeList name and differ only in the master name.
        for (masterType in masterTypes) {
            itemAndVerMap += masterType.second to masterType.third
            val pair = Pair(masterType.first,masterType.second)
            modelTypes.add(pair)
        }

        api.getRequest(con.getString(R.string.apiUrl) + con.getString(R.string.mstInfo), modelTypes, paramsHeader,
                { responseParam ->
                    val saveMasterDataList = getSaveMasterData(responseParam, itemAndVerMap)
                    saveMasterData(saveMasterDataList)
                    onSuccess()
                    // 成功時処理
                },
                { _,_ -> // エラー時
                    onError()
                }
        )
    }

    /**
     * Pairs each master in the data map with a version: each version-map key is converted by
     * getMstDataKindFromVersionName and compared with the data key, and the first match wins. For
     * example, a data key equal to M_CITY's preference value and a version entry for M_CITY's
     * server name with value 2 give a Triple with version 2. With no match the version stays
     * empty; the rows are still saved, but no version is stored.
     */
    private fun getSaveMasterData(masterDataMap: Map<String, Any>, versionMap: Map<Any?, String>): List<Triple<String,Any,String>> {

        val saveMasterDataList = ArrayList<Triple<String,Any,String>>()
        for (masterData in masterDataMap) {

            var serverVer = ""
            // Linear scan per master; the cast requires every version-map key to be a String.
            for (verData in versionMap) {
                if (masterData.key == getMstDataKindFromVersionName(verData.key as String)) {
                    serverVer = verData.value
                    break
                }
            }

            saveMasterDataList.add(Triple(masterData.key, masterData.value,serverVer))
        }
        return saveMasterDataList
    }

    // ⬇️ ============================== ⬇️



    // サマライズAPI　依頼一覧
    fun updateRequestList(onCompletion: () -> Unit,onError: (FuelError,Boolean) -> Unit) {
        // Reconciles stored ServiceRequestModel rows with the server's orderInfoList. Rows missing
        // on the server are deleted along with their badges. Matched rows take the server status
        // and insert date, and completed ones are removed. Server orders with no stored row are
        // not added here. The header key comes from the accessToken resource, not from the enum
        // value that createHeader uses.
        val paramsHeader = hashMapOf(
            con.getString(R.string.accessToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN),
            con.getString(R.string.rsToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)
        )
        // API
        val api = RescueAPISupport()
        val params = null
        api.getRequest(con.getString(R.string.apiUrl) + con.getString(R.string.order),  params, paramsHeader,
            { responseParam ->

                AppLog.d("it:" + responseParam)
                // Same list conversion as in checkUser; the logging that follows does not change
                // any data.
                val json = Gson().toJson(responseParam["orderInfoList"])
                AppLog.d("json:" + json)

                val token = object : TypeToken<List<JsonObject>>() {}
                AppLog.d("token:" + token)

                val jsonList: List<JsonObject> = Gson().fromJson(json, token.type)
                AppLog.d("サーバに保存されているリクエスト数:" + jsonList.size)
                for (jsonObject in jsonList) {
                    AppLog.d("json:" + jsonObject)
                }
                // Realm の依頼情報を更新
                Realm.getDefaultInstance().use {
                    // All deletes and updates share one transaction, which commits before
                    // onCompletion runs.
                    it.executeTransaction(){ realm ->

                        if (jsonList.isEmpty()) {
                            // サービスリクエストを全て削除
                            realm.delete(ServiceRequestModel::class.java)
                            // サイドメニューのバッジを全て削除
                            BadgeManager.removeRescueBadge()

                        }else {

                            val serviceRequest = realm.where(ServiceRequestModel::class.java).findAll()
                            AppLog.d("serviceRequest:"+serviceRequest)

                            // 更新
                            for (realmItem in serviceRequest) {

                                // JsonElement.toString returns JSON text, so a string value such
                                // as A1 arrives wrapped in quotes; stripping them lets it equal
                                // the stored appOrderNum.
                                val jsonItem = jsonList.firstOrNull{ it.get("appOrderNum").toString().replace("\"", "")  == realmItem.appOrderNum }

                                if (jsonItem == null) {
                                    // JSONに無いRealmオブジェクトを削除
                                    val removedAppOrderNum = realmItem.appOrderNum
                                    // The number is copied before deletion because a deleted Realm
                                    // object can no longer be read.
                                    realmItem.deleteFromRealm()
                                    // サイドメニューのバッジを削除
                                    BadgeManager.removeRescueBadgeCondition(removedAppOrderNum)

                                } else{
                                    AppLog.d("::: 救援要請依頼もしくは予約を出していて、そのステータスが変更になるか？？　RescueRealmの中")
                                    // 依頼ステータスが2より大きく、かつ端末保存値(Realm)より大きい場合バッジ表示

                                    val newStatus = jsonItem.get("receptionStts").asInt
                                    // A badge is raised only when the server status is above 2 and
                                    // above the stored one. For example, stored 2 and server 4
                                    // sets a badge, while stored 4 and server 4 does not, so
                                    // repeated calls do not badge the same status again.
                                    if (newStatus > 2 && newStatus > realmItem.receptionStts){

                                        val appOrderNum = jsonItem.get("appOrderNum").toString().replace("\"", "")
                                        // JsonObject.get returns null when the member is absent,
                                        // so the flag is true when the order has no
                                        // reliefReservationDt.
                                        val newStatusFlag = jsonItem.get("reliefReservationDt") == null
                                        BadgeManager.setRescueBadgeCondition(appOrderNum, null, true,  null, newStatusFlag)
                                        AppLog.d("::: ステータスが変更になった、RescueRealmの中 new: $newStatus"+ ", realm: "+realmItem.receptionStts)

                                    }else{
                                        AppLog.d("::: ステータス更新なし　new: $newStatus"+ ", realm: "+realmItem.receptionStts)
                                    }

                                    // The stored status is overwritten only after the badge check,
                                    // since that check compares against the old value.
                                    realmItem.receptionStts = jsonItem.get("receptionStts").asInt
                                    realmItem.insDt = jsonItem.get("insDt").toString().replace("\"", "")

                                    // サービス完了を一覧から消す
                                    if (realmItem.receptionStts >= Application.resources.getInteger(R.integer.service_complete_reception_stts)) {
                                        // Rows whose new status reaches the
                                        // service_complete_reception_stts integer resource are
                                        // dropped right after being updated.
                                        realmItem.deleteFromRealm()
                                    }
                                }
                            }
                            AppLog.d("端末に保存されているリクエスト数:" + serviceRequest.size)
                            for (realmItem in serviceRequest) {
                                AppLog.d("realmItem(ServiceRequestModel):"+realmItem);
                            }

                        }

                    }
                }
                // 成功時処理
                onCompletion()
            },
            { error ,errorFlag -> // エラー時
                onError(error,errorFlag)
            }

        )

    }

    // 積み込みを解除
    fun initLoadItem(){

        // Clears the load notes and sets the three load items to -1 on the first TroubleModel
        // only. With no TroubleModel stored, the null-checked calls leave the transaction without
        // changes.
        Realm.getDefaultInstance().use {
            it.executeTransaction(){ realm ->

                val trouble = realm.where(TroubleModel::class.java).findFirst()
                trouble?.loadNotes = ""

                // 積み込み機材1〜3を未設定(-1)に
                trouble?.loadItem1 = -1
                trouble?.loadItem2 = -1
                trouble?.loadItem3 = -1

            }
        }

    }

    //依頼一覧取得
    fun getOrder() {

        // Requests the order list with the current rescue headers. Both result handlers only log,
        // so nothing is stored and no callback runs. getMasterVerInfos calls this as the last step
        // on each of its paths.
        val paramsHeader = createHeader()

        // 第一APIへリクエスト
        RescueAPISupport().getRequest(
            con.getString(R.string.apiUrl) + con.getString(R.string.order), null, paramsHeader,
            { responseParam ->
                AppLog.d("依頼一覧取得 : $responseParam")
                // 成功
            },
            { error, errorFlag -> // エラー時
                AppLog.d("依頼一覧取得に失敗$error")
                // 失敗時
            }

        )
    }

    // 加盟店マスタ（端末データ）
    fun setCarDealerData() {

        // Seeds CarDealerModel from the cardealer.json asset only when the table has no row, so
        // repeated calls do not duplicate dealers.
        Realm.getDefaultInstance().use {
            // 未登録の場合のみアセットから読み込む
            it.executeTransaction { realm ->
                val dealers = it.where(CarDealerModel::class.java).findFirst()
                if (dealers == null) {
                    AppLog.d("加盟店データを読み込みます")
                    // The stream is opened inside the transaction and closed after all dealers
                    // have been created from it.
                    val stream = Application.context.resources.assets.open("cardealer.json")
                    realm.createAllFromJson(CarDealerModel::class.java, stream)
                    stream.close()
                }
            }
        }
    }

    /**
     * Loads the master data bundled as local_master_data.json into Realm once per bundle version.
     * The stored marker is compared with localVersion, and on a match nothing is read. Otherwise
     * the file is parsed, paired with the fixed version table, saved through saveMasterData, and
     * then the marker is written. onCompletion runs after either outcome.
     */
    fun updateOrLoadMasterData(onCompletion: () -> Unit) {
        try {
            val savedVersion = PreferencesRescueUtil.getString(PreferenceRescueKey.SAVED_DEFAULT_MASTER_DATA_VERSION)

            // 読み込み済みデフォルトマスターデータのバージョン
            val localVersion = "3"
            // Changing localVersion makes each device reload the bundled data on its next call,
            // which replaces the Realm rows of every Realm-backed master the file contains.
            if (savedVersion == localVersion) {
                onCompletion()
                return
            }else{
                // Any read, parse or save error jumps to the catch below before the marker is
                // written, so the load is tried again on the next call.
                val jsonString = FileUtil.readJson("local_master_data.json")
                val type = object : TypeToken<Map<String, Any>>() {}.type
                val data: Map<String, Any> = Gson().fromJson(jsonString, type)

                // Version for each master, applied only where getSaveMasterData matches its key to
                // a data key. An applied version goes to the same preferences that
                // collectDiffMasters reads, so a server master with that same version and a
                // non-empty table is not downloaded again.
                val localVerMap = mutableMapOf<Any?, String>(
                    PreferenceRescueKey.ANDROID_VERSION.rawValue to "1.0.13",
                    PreferenceRescueKey.IOS_VERSION.rawValue to "1.0.16",
                    PreferenceRescueKey.M_CANCEL_REASON.rawValue to "1",
                    PreferenceRescueKey.M_CAR_COLOR.rawValue to "3",
                    PreferenceRescueKey.M_CAR_MAKER.rawValue to "1",
                    PreferenceRescueKey.M_CAR_NAME.rawValue to "13",
                    PreferenceRescueKey.M_CAR_NUMBER_PLACE.rawValue to "1",
                    PreferenceRescueKey.M_CITY.rawValue to "2",
                    PreferenceRescueKey.M_CLOSED_MESSAGE.rawValue to "2",
                    PreferenceRescueKey.M_CONVERSION_YEAR.rawValue to "2",
                    PreferenceRescueKey.M_DRIVE.rawValue to "2",
                    PreferenceRescueKey.M_LOCATION.rawValue to "1",
                    PreferenceRescueKey.M_MAINTE_MESSAGE.rawValue to "6",
                    PreferenceRescueKey.M_MAPPING.rawValue to "2",
                    PreferenceRescueKey.M_ORDER.rawValue to "2",
                    PreferenceRescueKey.M_ORDER_CATEGORY.rawValue to "2",
                    PreferenceRescueKey.M_PREFECTURE.rawValue to "3",
                    PreferenceRescueKey.M_ROAD.rawValue to "1",
                    PreferenceRescueKey.M_VEHICLE.rawValue to "1"
                )

                val saveMasterDataList = getSaveMasterData(data, localVerMap)
                saveMasterData(saveMasterDataList)
                // Written only after saveMasterData returns, so a failed save leaves the marker
                // unset. getMasterVerInfos checks that this marker is non-empty when a master
                // download fails.
                PreferencesRescueUtil.putString(PreferenceRescueKey.SAVED_DEFAULT_MASTER_DATA_VERSION, localVersion)
                AppLog.d("デフォルトマスターデータの読み込みに成功しました。")
                onCompletion()
            }

        } catch (e: Exception) {
            // エラーが発生した場合（ファイルが見つからないなど）
            AppLog.d("デフォルトマスターデータの読み込みに失敗しました。 e: $e")
            // Failure still calls onCompletion, so callers continue with whatever masters Realm
            // already holds; the error is only logged.
            onCompletion()
        }
    }

}
