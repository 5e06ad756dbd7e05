package jp.or.tormetra.digitalmembercard.common.model

/**
 * Filled by Gson. The defaults noted on the fields are applied in MypageMessageArray.showDialog.
 */
class MypageMessage() {
    var message: String? = null
    var activebtn: String? = null // default: OK
    var dialogue: String? = null  // default: none, value: confirm, check
    var key: String? = null  // チェック済み設定で使用するキー
    var negativebtn: String? = null // default: Cancel
    // if url == null then activebtn click next
    var url: String? = null
    var browser: String? = null
    override fun toString(): String {
        return "MypageMessage::#message:" + message + "/key:" + key + "/dialogue:" + dialogue + "/activebtn:" + activebtn + "/negativebtn:" + negativebtn+ "/url:" + url + "/browser:" + browser+ "/#"
    }
}
