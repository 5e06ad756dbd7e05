/*
 * Checks certificate chains by handing them to the device's default X509 trust manager, which is
 * created on first use. Server checks reject a null or empty chain or auth type before delegating.
 */
package jp.or.tormetra.digitalmembercard.common.util

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory

/**
 * [X509TrustManager]
 * 端末標準のトラストマネージャーで証明書を検証する
 *
 */
@Suppress("CustomX509TrustManager")
class X509TrustManager : javax.net.ssl.X509TrustManager {
    // 端末標準のトラストマネージャー
    private val defaultTrustManager: javax.net.ssl.X509TrustManager by lazy {
        // Passing a null KeyStore to init makes the factory use the platform's default trust
        // store.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws if the factory returns no X509 trust manager.
        factory.trustManagers.filterIsInstance<javax.net.ssl.X509TrustManager>().first()
    }

    /**
     * Checks client trusted
     *
     * @param chain chain
     * @param authType authType
     */
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        if (chain.isNullOrEmpty() || authType.isNullOrEmpty()) return
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    /**
     * Checks server trusted
     *
     * @param chain chain
     * @param authType authType
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        // A null or empty input raises IllegalArgumentException here instead of reaching the
        // default manager.
        if (chain.isNullOrEmpty() || authType.isNullOrEmpty()) throw IllegalArgumentException("chain or authType is null or empty")
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    /**
     * Accepted issuers X509 Certificate [ ] .
     *
     * @return X509 certificate
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
