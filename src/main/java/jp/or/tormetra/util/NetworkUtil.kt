/*
 * Tracks connectivity for the whole process. The companion registers one system callback when
 * first used and passes availability changes to listeners held only by weak references. isOnline
 * and check read the current state on demand instead. The flag didHandleOnlineInitCallback is
 * shared between the companion and the callback, so the onAvailable that arrives right after
 * registration while already online is not reported.
 */
package jp.or.tormetra.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import jp.or.tormetra.digitalmembercard.Application

class NetworkUtil {
    interface OnNetworkStateChangedListener{
        fun onNetworkStateChanged(available:Boolean)
    }

    companion object {
        private var didHandleOnlineInitCallback:Boolean = false
        private val mConnectivityManager =
                Application.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        /**
         * The callback is created once and stays registered for the life of the process.
         */
        private val mNetworkCallback =NetworkCallback()
        /**
         * Weak references let a listener be collected, and cleared entries are skipped when events
         * are sent.
         */
        private val mListeners = HashSet<WeakReference<OnNetworkStateChangedListener>>()
        private val mHandler = Handler(Looper.getMainLooper())


        init {

            val builder = NetworkRequest.Builder().build()
            mConnectivityManager.registerNetworkCallback(builder, mNetworkCallback)

            // When offline at startup, the next onAvailable is reported as a real state change
            if(!isOnline()){
                didHandleOnlineInitCallback=true
            }

        }

        fun isOnline(): Boolean {
            val connMgr = Application.context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            // With no active network, or no capabilities for it, the result is offline.
            val activeNetwork: android.net.Network = connMgr.activeNetwork ?: return false
            val networkCapabilities: NetworkCapabilities = connMgr.getNetworkCapabilities(activeNetwork) ?: return false
            // Only Wi-Fi, cellular or Ethernet transport counts as online; other transports return
            // false.
            return ( networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
        }

        fun addOnNetworkStateChangedListener(listener:OnNetworkStateChangedListener){
            // WeakReference keeps identity equality, so adding the same listener twice stores two
            // entries, and each remove call drops one.
            mListeners.add(WeakReference<OnNetworkStateChangedListener>(listener))
        }

        fun removeOnNetworkStateChangedListener(listener: OnNetworkStateChangedListener){
            mListeners.find {
                it.get() == listener
            }?.let {
                mListeners.remove(it)
            }
        }

        private fun onNetworkStateChanged(isAvailable:Boolean){
            // Posting to the main looper makes every listener run on the UI thread, whichever
            // thread delivered the system callback.
            mHandler.post {
                mListeners.forEach {
                    it.get()?.onNetworkStateChanged(isAvailable)
                }
            }
        }

        fun check(callback: (Boolean) -> Unit) {
            // The callback runs at once on the caller's thread.
            callback(isOnline())
        }

    }
    private class NetworkCallback:ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // If the app started online, the first onAvailable only sets the flag; every later one
            // is sent as true.
            if(didHandleOnlineInitCallback){
                onNetworkStateChanged(true)
            }else{
                didHandleOnlineInitCallback = true
            }
        }

        override fun onUnavailable() {
            // Listeners receive false here and in onLost.
            onNetworkStateChanged(false)
        }

        override fun onLost(network: Network) {
            onNetworkStateChanged(false)
        }
    }

}
