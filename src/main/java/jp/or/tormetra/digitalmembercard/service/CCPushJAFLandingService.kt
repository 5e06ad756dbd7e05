/*
 * Forwards notification taps to the default CCPush landing handling without adding any behavior of
 * its own.
 */
package jp.or.tormetra.digitalmembercard.service

import android.os.Bundle

import jp.ccpush.CCPushDefaultLandingService

class CCPushJAFLandingService : CCPushDefaultLandingService() {
    override fun onNotificationTapped(notificationId: Int, data: Bundle){
        super.onNotificationTapped(notificationId, data)
    }
}
