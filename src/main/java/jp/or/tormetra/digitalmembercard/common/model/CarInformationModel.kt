/*
 * Groups one vehicle's registration, insurance and designated-factory data with flags for showing
 * the car and QR code menus on the home screen.
 */
package jp.or.tormetra.digitalmembercard.common.model

class CarInformationModel : BaseModel() {
    /**
     * クルマ登録情報
     */
    var car: CarModel? = null

    /**
     * 保険情報
     */
    var insurance: InsuranceModel? = null

    /**
     * 指定工場情報
     */
    var dealer: DealerModel? = null

    /**
     * ホーム画面にクルマメニュー表示する場合
     */
    var isMenu = false

    /**
     * ホーム画面にQRコードメニュー表示する場合
     */
    var isQrMenu = false

    /**
     * Builds a one-line debug string of all five fields, separated by slashes between hash marks.
     */
    override fun toString(): String {
        return "CarInformationModel::" +
                "#" +
                "car:$car" +
                "/" +
                "insurance:$insurance" +
                "/" +
                "dealer:$dealer" +
                "/" +
                "isMenu:$isMenu" +
                "/" +
                "isQrMenu:$isQrMenu" +
                "/" +
                "#"
    }
}
