/*
 * Stores badge visibility in the BADGE preferences file and, after setBadge and
 * setRescueBadgeCondition, sends a local broadcast with action BADGE_EVENT. Simple badges are
 * booleans per key. Rescue badges are RescueBadgeCondition objects stored as Gson JSON in two
 * slots: RESCUE for same-day orders and RESCUE_RESERVATION for reserved ones, each holding one
 * appOrderNum. Readers load both slots and match on the order number, and a missing slot reads as
 * an empty condition. The header badge combines INFO, MESSAGE and either rescue slot.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.content.Intent
import android.content.SharedPreferences

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.extension.splitOfComma
import jp.or.tormetra.digitalmembercard.util.PreferencesFileName
import jp.or.tormetra.digitalmembercard.util.PreferencesUtil

class BadgeManager {

    companion object {
        /**
         * The broadcast carries no extras, so receivers must read the state back through this
         * class.
         */
        const val ACTION = "BADGE_EVENT"

        // バッジの表示条件をセット
        fun setBadge(key: PreferenceBadgeKey, isVisible: Boolean) {
            putBoolean(key, isVisible)
            // apply() updates the in-memory preferences before it returns, so a listener that
            // reads on this broadcast sees the new value. If there is no editor, nothing is
            // written but the broadcast is still sent.
            LocalBroadcastManager.getInstance(Application.context).sendBroadcast(Intent(ACTION))
        }

        fun isBadgeVisible(key: PreferenceBadgeKey): Boolean {
            // If the preferences cannot be loaded, every badge reads as hidden.
            val pref = BadgeManager.loadPreferences() ?: return false
            return pref.getBoolean(key.rawValue, false)
        }

        fun isHeaderBadgeVisible(): Boolean {
            val infoIsVisible = isBadgeVisible(PreferenceBadgeKey.INFO)
            val chatIsVisible = isBadgeVisible(PreferenceBadgeKey.MESSAGE)
            val rescueIsVisible = isRescueBadgeVisible()
            AppLog.d("isHeaderBadgeVisible: info: $infoIsVisible message: $chatIsVisible rescue: $rescueIsVisible")
            // For example, INFO false, MESSAGE false and the reservation slot with approach on
            // give true.
            return (infoIsVisible || chatIsVisible || rescueIsVisible)
        }

        ///// RescueRequestについて
        
        fun setRescueBadgeCondition(appOrderNum: String, isChatOn: Boolean? = null, isReceptionOn: Boolean? = null, isApproachOn: Boolean? = null, isReserved: Boolean? = null) {


            // With an empty order number nothing is stored and no broadcast is sent.
            if (appOrderNum.isEmpty()) {
                AppLog.d("::: RescueCondition設定できませんでした　appOrderNumがありません")
                return
            }
            // With isReserved null, only an existing slot whose order matches appOrderNum is
            // updated, and the RESCUE slot is checked first. If neither slot matches, nothing is
            // written but the broadcast still goes out.
            if(isReserved == null) {
                //すでにrescueあり　すでにreservationあり　からの　このメソッドコールなら
                val rescueCondition = BadgeManager.getRescueBadgeCondition()
                val reservationCondition = BadgeManager.getReservationBadgeCondition()
                // For example, RESCUE holds "A" and the call is ("A", isChatOn = true): only
                // RESCUE gets chat on, and its other flags stay as they were.
                if (rescueCondition.appOrderNum == appOrderNum) {
                    rescueCondition.set(isChatOn, isReceptionOn, isApproachOn)
                    BadgeManager.putString(PreferenceBadgeKey.RESCUE, Gson().toJson(rescueCondition))
                } else if (reservationCondition.appOrderNum == appOrderNum) {
                    reservationCondition.set(isChatOn, isReceptionOn, isApproachOn)
                    BadgeManager.putString(PreferenceBadgeKey.RESCUE_RESERVATION, Gson().toJson(reservationCondition))
                }
                LocalBroadcastManager.getInstance(Application.context) .sendBroadcast(Intent(ACTION))
                return
            }

            // There is one rescue slot and one reservation slot. Writing a new order number
            // replaces the previous order, and flags passed as null keep old values only for the same order.
            if(isReserved){
                //予約で
                // 既存の予約、予約保存
                val reservationCondition = getReservationBadgeCondition().takeIf { it.appOrderNum == appOrderNum } ?: RescueBadgeCondition()
                // takeIf drops the stored reservation when its order differs. Storing "B" over "A"
                // therefore starts from all-false flags, and A's reservation badge is gone.
                reservationCondition.appOrderNum = appOrderNum
                reservationCondition.set(isChatOn, isReceptionOn, isApproachOn)
                reservationCondition.isReserved = true
                BadgeManager.putString(PreferenceBadgeKey.RESCUE_RESERVATION, Gson().toJson(reservationCondition))

            }else if(!isReserved){
                //即日で
                val rescueCondition = getRescueBadgeCondition().takeIf { it.appOrderNum == appOrderNum } ?: RescueBadgeCondition()
                // This is the same-day counterpart of the reservation branch and writes only the
                // RESCUE slot.
                rescueCondition.appOrderNum = appOrderNum
                rescueCondition.set(isChatOn, isReceptionOn, isApproachOn)
                rescueCondition.isReserved = false
                BadgeManager.putString(PreferenceBadgeKey.RESCUE, Gson().toJson(rescueCondition))
            }
            LocalBroadcastManager.getInstance(Application.context) .sendBroadcast(Intent(ACTION))

        }

        fun isRescueBadgeVisible(): Boolean {
            val rescueCondition = getRescueBadgeCondition()
            val reservationCondition = getReservationBadgeCondition()
            // The badge is visible when either slot has any of chat, reception or approach on.
            val rescueResult = rescueCondition.isVisibleCondition() || reservationCondition.isVisibleCondition()

            return rescueResult
        }
        

        /**
         * If both slots hold the same order number, the RESCUE slot decides.
         */
        fun isRescueListItemBadgeVisible(appOrderNum: String): Boolean {
            val rescueCondition = BadgeManager.getRescueBadgeCondition()
            val reservationCondition = BadgeManager.getReservationBadgeCondition()
            if(rescueCondition.appOrderNum == appOrderNum){
                return rescueCondition.isVisibleCondition()
            }else if(reservationCondition.appOrderNum == appOrderNum){
                return reservationCondition.isVisibleCondition()
            }
            return false
        }

        fun isRescueChatBadgeVisible(appOrderNum: String): Boolean {
            val rescueCondition = BadgeManager.getRescueBadgeCondition()
            val reservationCondition = BadgeManager.getReservationBadgeCondition()
            if(rescueCondition.appOrderNum == appOrderNum){
                // This returns the raw chat flag. Reception is private to the condition, so it
                // affects only isVisibleCondition.
                return rescueCondition.isChatOn
            }else if(reservationCondition.appOrderNum == appOrderNum){
                return reservationCondition.isChatOn
            }
            return false
            
        }
        
        fun isRescueApproachBadgeVisible(appOrderNum: String): Boolean {
            val rescueCondition = BadgeManager.getRescueBadgeCondition()
            val reservationCondition = BadgeManager.getReservationBadgeCondition()
            if(rescueCondition.appOrderNum == appOrderNum){
                return rescueCondition.isApproachOn
            }else if(reservationCondition.appOrderNum == appOrderNum){
                return reservationCondition.isApproachOn
            }
            return false
        }

        ///// RescueRequest
        fun removeRescueBadgeCondition(appOrderNum: String){
            // Both slots are cleared when both hold appOrderNum. Unlike the setters, no broadcast
            // is sent.
            val rescueCondition = BadgeManager.getRescueBadgeCondition()
            val reservationCondition = BadgeManager.getReservationBadgeCondition()
            if (rescueCondition.appOrderNum == appOrderNum){
                removeKey(PreferenceBadgeKey.RESCUE)
                AppLog.d("::: Rescuecondition${"が削除されました　" + appOrderNum}")
            }
            if (reservationCondition.appOrderNum == appOrderNum){
                removeKey(PreferenceBadgeKey.RESCUE_RESERVATION)
                AppLog.d("::: Reservationcondition${"が削除されました　" + appOrderNum}")
            }
        }

        fun removeOnLogout() {
            // RESCUE and INFO are left in place.
            removeKey(PreferenceBadgeKey.RESCUE_RESERVATION)
            removeKey(PreferenceBadgeKey.MESSAGE)
        }

        //まとめて、すべてのRescueバッジのpreferenceデータを削除
        fun removeRescueBadge(){
            // No broadcast follows.
            removeKey(PreferenceBadgeKey.RESCUE)
            removeKey(PreferenceBadgeKey.RESCUE_RESERVATION)
        }

        private fun loadPreferences(): SharedPreferences? {
            return PreferencesUtil.loadPreferences(PreferencesFileName.BADGE)
        }

        private fun getEditor(): SharedPreferences.Editor? {
            return PreferencesUtil.getEditor(PreferencesFileName.BADGE)
        }




        // RESCUE
        private fun getRescueBadgeCondition(): RescueBadgeCondition {
            // getString yields "" when the key is absent, and Gson returns null for empty input,
            // so an absent slot becomes a default condition with an empty appOrderNum.
            val string = getString( PreferenceBadgeKey.RESCUE)
            val object_ = Gson().fromJson(string, RescueBadgeCondition::class.java)
            return object_ ?: RescueBadgeCondition()
        }
        private fun getReservationBadgeCondition(): RescueBadgeCondition {
            val string = getString( PreferenceBadgeKey.RESCUE_RESERVATION)
            val object_ = Gson().fromJson(string, RescueBadgeCondition::class.java)
            return object_ ?: RescueBadgeCondition()
        }



        private fun removeKey(prefsKey: PreferenceBadgeKey) {
            // Without an editor, the removal is silently skipped.
            val editor = getEditor() ?: return
            editor.remove(prefsKey.rawValue)
            editor.apply()
        }


        // バッジの表示条件を保存
        private fun putBoolean(prefsKey: PreferenceBadgeKey, value: Boolean) {
            val editor = getEditor() ?: return
            editor.putBoolean(prefsKey.rawValue, value)
            editor.apply()
        }

        private fun putString(prefsKey: PreferenceBadgeKey, value: String) {
            val editor = getEditor() ?: return
            editor.putString(prefsKey.rawValue, value)
            editor.apply()
        }

        private fun getString(prefsKey: PreferenceBadgeKey): String {
            val preferences = loadPreferences() ?: return ""
            // The platform API is nullable even when a default is given, so null is mapped to "".
            return preferences.getString(prefsKey.rawValue, "") ?: ""
        }


        fun updateUnreadBadgeStatus(
            contentIds: List<String>,
            badgeKey: PreferenceBadgeKey,
            markedKey: PreferenceSettingKey
        ) {
            // Marked content IDs are kept as one comma-separated string under markedKey.
            val markedContentIdsStr = PreferencesSettingUtil.getString(markedKey)
            val markedContentIds = markedContentIdsStr.splitOfComma()
            // For example, contentIds [1, 2] with marked [1] gives true because 2 is unread. An
            // empty contentIds list always gives false.
            val hasUnreadContent = hasUnreadContent(contentIds, markedContentIds)
            setBadge(badgeKey, hasUnreadContent)
        }

        private fun hasUnreadContent(contentIds: List<String>, markedContentIds: List<String>): Boolean {
            return contentIds.any { !markedContentIds.contains(it) }
        }

    }

    /**
     * Gson serializes the fields by name, including the private one, so renaming a field makes
     * values stored earlier read back as false or "".
     */
    class RescueBadgeCondition(){
        var appOrderNum: String = ""
        var isChatOn: Boolean = false            ////チャット新着
        private var isReceptionOn: Boolean = false  ////受付済
        var isApproachOn: Boolean = false           ////接近
        var isReserved: Boolean = false         //// 即日or予約

        /**
         * A null argument leaves that flag unchanged, which lets callers update one flag at a
         * time.
         */
        fun set(isChatOn: Boolean? = null, isReceptionOn: Boolean? = null, isApproachOn: Boolean? = null) {
            if (isChatOn != null) {
                this.isChatOn = isChatOn
            }
            if (isReceptionOn != null) {
                this.isReceptionOn = isReceptionOn
            }
            if (isApproachOn != null) {
                this.isApproachOn = isApproachOn
            }
        }

        fun isVisibleCondition(): Boolean{
            return this.isChatOn ||this.isReceptionOn ||this.isApproachOn
        }
    }
}
