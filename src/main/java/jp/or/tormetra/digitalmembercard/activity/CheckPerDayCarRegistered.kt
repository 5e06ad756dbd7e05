/*
 * Records in the analytics user profile whether at least one car is registered.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproUserProfile

/**
 * 車両登録有無をユーザープロフィールに設定する
 */
internal object CheckPerDayCarRegistered : (CarInformationArrayModel?) -> Unit {
    override fun invoke(carModel: CarInformationArrayModel?) {
        // A null model, a null car list and an empty list all give false, while a list with one
        // car gives true.
        val registered = carModel?.cars?.isNotEmpty() == true
        AnalyticsUtil.set(ReproUserProfile.CarRegistered(registered))
    }
}
