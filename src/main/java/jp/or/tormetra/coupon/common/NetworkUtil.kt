/*
 * Reports whether the device has a usable network and pushes connectivity changes to registered
 * listeners. The first use of the companion registers one system network callback for the process,
 * which posts each change through a Handler to every listener still reachable. Listeners are held
 * weakly, so callers must keep them alive elsewhere and remove them when done.
 */
package jp.or.tormetra.coupon.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler

import java.lang.ref.WeakReference
import java.util.HashSet

import jp.or.tormetra.digitalmembercard.Application

class NetworkUtil {

    interface OnNetworkStateChangedListener {
        fun onNetworkStateChanged(available: Boolean)
    }

    companion object {

        private val mConnectivityManager: ConnectivityManager
        private val mNetworkCallback = NetworkCallback()
        val mListeners = HashSet<WeakReference<OnNetworkStateChangedListener>>()
        /**
         * Handler() binds to the looper of the thread that first touches the companion, so that
         * thread needs a looper and receives all listener calls.
         */
        private val mHandler = Handler()

        init {
            mConnectivityManager = Application.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // 接続を検知してコールバック(onNetworkStateChanged)
            mConnectivityManager.registerNetworkCallback( // ネットワークイベント受け取り
                    NetworkRequest.Builder()
                            .build(), // レギュラーでOK
                    mNetworkCallback
            )
        }

        fun isOnline(): Boolean {

            val manager = Application.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // アクティブなデフォルトネットワーク接続を取得
            val activeNetwork: Network = manager.activeNetwork ?: return false
            // No active network or no capabilities for it means offline; otherwise only the
            // transport type is checked, e.g. a network on Bluetooth transport alone returns
            // false.
            val cap = manager.getNetworkCapabilities(activeNetwork) ?: return false

            // Wi-Fi、セルラー、イーサネットのいずれかがonlineの場合trueを返す
            return (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }

        fun addOnNetworkStateChangedListener(listener: OnNetworkStateChangedListener) {
            mListeners.add(WeakReference(listener))
        }

        /**
         * The callback runs synchronously on the caller's thread with the current isOnline result.
         */
        fun check(callback: (isOnline: Boolean) -> Unit) {
            callback(isOnline())
        }

        fun removeOnNetworkStateChangedListener(listener: OnNetworkStateChangedListener) {
            mListeners.forEach {
                if (it.get() == listener) {
                    mListeners.remove(it)
                    // Returning right after the removal stops iterating a set that was just
                    // modified, and only the first matching reference is removed.
                    return
                }
            }
        }

        private fun onNetworkStateChanged(connected: Boolean) {
            // System callbacks arrive on a ConnectivityManager thread; posting moves delivery to
            // the handler's thread, and references whose listener was collected are skipped.
            mHandler.post {
                mListeners.forEach {
                    it.get()?.onNetworkStateChanged(connected)
                }
            }
        }

        private class NetworkCallback : ConnectivityManager.NetworkCallback() {
            /**
             * Each matching network reports on its own, so listeners get one call per network
             * gained or lost.
             */
            override fun onAvailable(network: Network) {
                onNetworkStateChanged(true)
            }

            override fun onUnavailable() {
                onNetworkStateChanged(false)
            }

            override fun onLost(network: Network) {
                onNetworkStateChanged(false)
            }
        }
    }

}
