/*
 * When registered as a lifecycle observer, this class mirrors the app moving to the foreground or
 * background. It sets Application.isBackground to match and starts or stops the shared
 * approach-API handler task.
 */
package jp.or.tormetra.digitalmembercard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleObserver : LifecycleObserver {

    private val TAG = AppLifecycleObserver::class.java.simpleName

    @OnLifecycleEvent(Lifecycle  .Event.ON_START)
    fun onForeground() {
        AppLog.d("foreground")
        Application.isBackground = false

        // This has no effect unless Application.calledRescue is already true, so a foreground
        // event alone never starts the repeating task.
        Application.startTimerOfApproachApi()
    }

    @OnLifecycleEvent(Lifecycle  .Event.ON_STOP)
    fun onBackground() {
        AppLog.d("background")
        Application.isBackground = true

        Application.stopTimerOfApproachApi()
    }
}
