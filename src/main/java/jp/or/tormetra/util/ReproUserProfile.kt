/*
 * Models the user profile values sent to the Repro SDK as one sealed hierarchy. Each subtype holds
 * its input and formats it as "ON"/"OFF", "TRUE"/"FALSE", a fixed value or an ID. A call to
 * setValue then dispatches on the subtype to the matching Repro setter. Member numbers are
 * accepted only when they are exactly 12 digits, and the same check controls both UserId and
 * UserGroup.
 */
package jp.or.tormetra.util

import android.text.TextUtils
import io.repro.android.Repro
import java.util.Locale
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType

sealed class ReproUserProfile() {

    object OsType : ReproUserProfile() {
        const val value = "Android"
    }

    class OsPush(val isEnabled: Boolean) : ReproUserProfile() {
        val value: String
            get() = if (isEnabled) "ON" else "OFF"
    }

    object AppVer : ReproUserProfile() {
        const val value = 2026012701
    }

    class UserId(val id: String): ReproUserProfile()

    class UserGroup(id: String = ""): ReproUserProfile() {
        /**
         * A valid 12-digit number is kept. Anything else, including the default empty string, is
         * replaced by a generated 12-digit ID.
         */
        val id = if (isValidMemberNumber(id)) id else getIdForRandomGroup()

        private fun getIdForRandomGroup(): String {
            val random1to4 = (0..3).random()
            // A draw of 2 formats to "00000002", which gives the ID "000000020000".
            val userGroupId = String.format(Locale.getDefault(), "%08d", random1to4)
            return "${userGroupId}0000" // 末尾4桁は "0000" を設定
        }

        fun getUserGroup(prefix: Int = 8, totalGroup: Int = 4): Int? {
            if (id.length < prefix) return null
            // Takes the first prefix characters as an integer, then maps it to 1..totalGroup with
            // modulo plus one. For example, "123456789012" gives 12345678 % 4 + 1 = 3, and
            // "000000020000" gives 3. It returns null for short IDs or a non-numeric prefix.
            return id.substring(0 until prefix).toIntOrNull()?.let { it % totalGroup + 1 }
        }
    }

    class LoginStatus(val isLoggedIn: Boolean) : ReproUserProfile() {
        val value: String
            get() = if (isLoggedIn) "TRUE" else "FALSE"
    }

    class CarRegistered(private val isRegistered: Boolean) : ReproUserProfile() {
        val value: String
            get() = if (isRegistered) "TRUE" else "FALSE"
    }

    class RSDispatchedByApp(private val isDispatched: Boolean) : ReproUserProfile() {
        val value: String
            get() = if (isDispatched) "TRUE" else "FALSE"
    }

    class LoginWithUserID(
        private val memberNumber: String,
        private val memberType: String,
        private val isSSOLogin: Boolean
    ) : ReproUserProfile() {
        val value: String
            get() = if (isLoginWithUserId()) "TRUE" else "FALSE"

        /**
         * TRUE only for a non-SSO login with a non-empty number, the MYPAGE member type, and a
         * number that is not exactly 12 digits. "abc123" as MYPAGE gives TRUE; "123456789012"
         * gives FALSE.
         */
        private fun isLoginWithUserId() = when {
            isSSOLogin -> false
            memberNumber.isEmpty() -> false
            else -> (memberType == MemberType.MYPAGE.rawValue) &&
                !(memberNumber.length == 12 && TextUtils.isDigitsOnly(memberNumber))
        }
    }

    fun setValue() {
        when (this) {
            is OsType -> Repro.setStringUserProfile("OsType", value)
            is OsPush -> Repro.setStringUserProfile("OsPush", value)
            is AppVer -> Repro.setIntUserProfile("AppVer", value)
            is UserId -> {
                // Invalid IDs are only logged, so Repro keeps whatever user ID it already had.
                if (isValidMemberNumber(id)) {
                    Repro.setUserID(id)
                } else {
                    AppLog.d("無効な会員番号のためセットしない id: $id")
                }
            }
            is UserGroup -> getUserGroup()?.let {
                // When getUserGroup returns null, no UserGroup profile is sent.
                Repro.setIntUserProfile("UserGroup", it)
            }
            is LoginStatus -> Repro.setStringUserProfile("LoginStatus", value)
            is CarRegistered -> Repro.setStringUserProfile("CarRegistered", value)
            is RSDispatchedByApp -> Repro.setStringUserProfile("RSDispatchedByApp", value)
            is LoginWithUserID -> Repro.setStringUserProfile("LoginWithUserID", value)
        }
    }

    fun isValidMemberNumber(id: String): Boolean {
        val regex = "\\d{12}".toRegex()
        // The length test combined with a 12-digit match means the whole string must be digits.
        // "12345678901a" fails.
        return id.length == 12 && regex.containsMatchIn(id)
    }

}
