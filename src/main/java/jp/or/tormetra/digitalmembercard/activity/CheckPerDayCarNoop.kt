/*
 * Car-information callback that ignores its argument, including null, and does nothing.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel

internal object CheckPerDayCarNoop : (CarInformationArrayModel?) -> Unit {
    override fun invoke(carModel: CarInformationArrayModel?) {
        // 何もしない
    }
}
