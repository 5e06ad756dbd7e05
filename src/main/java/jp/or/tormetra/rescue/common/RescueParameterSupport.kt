/*
 * Assembles the special-notes text for a rescue dispatch request from the trouble record, the
 * chosen vehicle, caller-supplied text, the parking place and the member's status.
 * createSpecialNotesText opens the default Realm once, passes it to each helper and closes it when
 * done, so Realm data is read only while the instance is open. Logged-in users' vehicle data comes
 * from LoginUserData under the car id saved as SELECT_CAR_ID. Other users' data comes from the
 * first stored ClientDataCarModel. Helpers signal "nothing to add" with null or an empty string.
 */
package jp.or.tormetra.rescue.common

import android.content.Context

import io.realm.Realm

import jp.or.tormetra.digitalmembercard.MemberCardStatus
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.removeLineBreaks

class RescueParameterSupport(private val context: Context) {

    // 出動依頼の特記事項文字列を生成する
    fun createSpecialNotesText(supplementaryText: String? = null): String {
        val realm = Realm.getDefaultInstance()
        // use closes the Realm even if a helper throws.
        return realm.use {
            // The order here fixes the order of the output. For example, notes "A", an empty
            // vehicle name, null supplementary text, no highway parking and provisional text "P"
            // give "A/P".
            listOf(
                getSpecialNotes(it),
                getVehicleNameForSpecialNote(it),
                supplementaryText.removeLineBreaks(),
                getParkingPlace(it),
                getProvisionalMemberText(),
                getExpiredText(),
                getFieldText(it)
            )
                .filterNotNull()
                .filter { element -> element.isNotEmpty() }
                .joinToString("/")
        }
    }

    // トラブル登録時に入力された特記事項
    private fun getSpecialNotes(realm: Realm): String? {
        // Only the first TroubleModel is read; with none stored, the result is null and the entry
        // is dropped.
        return realm.where(TroubleModel::class.java)
            .findFirst()
            ?.specialNotes
    }

    // トラブル登録時に選択された救援車種（特記事項へのセットのみ使用）
    private fun getVehicleNameForSpecialNote(realm: Realm): String? {
        val carType = if (MypageMemberModel.isLogin()) {
            // An unknown or empty saved car id finds no entry, so carType becomes empty and no
            // name is added.
            val car = LoginUserData.carData[PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)]
            car?.get("carType") ?: ""
        } else {
            val car = realm.where(ClientDataCarModel::class.java).findFirst()
            car?.carType ?: ""
        }
        // Only rescue0_5 and rescue0_6 add a name, taken from otherCarName or carBikeName in the
        // same source that gave the type. Any other type returns "", which the caller filters out.
        return when (carType) {
            context.getString(R.string.rescue0_5) -> {
                if (MypageMemberModel.isLogin()) {
                    LoginUserData.carData[PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)]?.get("otherCarName")
                } else  {
                    realm.where(ClientDataCarModel::class.java).findFirst()?.otherCarName
                }
            }
            context.getString(R.string.rescue0_6) -> {
                if (MypageMemberModel.isLogin()) {
                    LoginUserData.carData[PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)]?.get("carBikeName")
                } else  {
                    realm.where(ClientDataCarModel::class.java).findFirst()?.carBikeName
                }
            }
            else -> ""
        }
    }

    // トラブル登録時に入力された駐車場所
    private fun getParkingPlace(realm: Realm): String? {
        val parkingPlace = realm.where(ClientPlaceDataModel::class.java)
            .findFirst()
            ?.parkingPlace
        // Only a parking place equal to the highway string adds a note, and that note is the
        // separate highway special-notes text.
        return when (parkingPlace) {
            context.getString(R.string.highway) -> context.getString(R.string.rescue_specialNotes_highway)
            else -> null
        }
    }

    // 仮会員かどうか
    private fun getProvisionalMemberText(): String? {
        return if (MypageMemberModel.isProvisoryMember()) {
            context.getString(R.string.rescue_specialNotes_provisory)
        } else null
    }

    // 期限切れ会員かどうか
    private fun getExpiredText(): String? {
        // ログイン時のみ判定
        if(MypageMemberModel.isLogin()) {
            return if (MemberCardStatus.fromString(
                    MypageMemberModel.membercardStatus()
                ) == MemberCardStatus.EXPIRED
            ) {
                context.getString(R.string.rescue_specialNotes_expired)
            } else null
        }
        // Users who are not logged in never get the expired note.
        return null
    }

    // 会員番号未設定時の記載依頼（会員種別１のみ）
    private fun getFieldText(realm: Realm): String? {
        // The note needs both the first ClientDataModel's memberType to equal "1" and an empty
        // member number in LoginUserData. With no ClientDataModel stored, the comparison is false.
        return if (realm.where(ClientDataModel::class.java).findFirst()?.memberType == "1" &&
            LoginUserData.getMemberNumber().length == 0)
        {
            context.getString(R.string.rescue_specialNotes_membertype)
        } else null
    }
}
