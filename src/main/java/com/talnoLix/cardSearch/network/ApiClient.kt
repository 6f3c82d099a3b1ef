/*
 * Builds the Retrofit-backed MagicApi that the remote data source calls. getMagicApi creates a
 * Retrofit instance on BASE_URL, which reads a fresh OkHttpClient from the okHttpClient getter,
 * with Gson for JSON bodies and RxJava2 for Observable return types. Nothing is cached: each
 * getMagicApi call builds a new client, Retrofit instance and API proxy. The base URL comes from a
 * system property, so it can be replaced without code changes.
 */
package com.talnoLix.cardSearch.network

import android.os.Build
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.talnoLix.cardSearch.network.api.MagicApi
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import java.util.Collections
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Thin builder around Retrofit.
 */
class ApiClient {

    /**
     * Custom getter rather than a stored value, so every read builds a separate OkHttpClient with
     * its own connection pool.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            // On API 19 the TLS versions and cipher suites are set explicitly
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // The spec starts from OkHttp's MODERN_TLS and then narrows it to TLS 1.0 to 1.2
                // and the four listed ECDHE suites.
                val specBuilder = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                specBuilder.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                specBuilder.cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA)

                // Replaces the default list of specs, so on that API level only this one spec is
                // offered.
                builder.connectionSpecs(Collections.singletonList(specBuilder.build()))
            }
            // All three timeouts are 30 seconds on every API level.
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.writeTimeout(30L, TimeUnit.SECONDS)
            return builder.build()
        }

    fun getMagicApi(): MagicApi {
        return createRetrofit(BASE_URL)
            .create(MagicApi::class.java)
    }

    /**
     * The RxJava2 adapter lets MagicApi methods return Observable. The Gson converter is
     * registered, but MagicApi methods return raw ResponseBody, so parsing happens in
     * RemoteDataSource.
     */
    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    companion object {
        /**
         * Read on every access from the "cardapi.baseUrl" system property, falling back to the
         * default. RemoteDataSource also uses it to strip absolute URLs down to relative paths.
         */
        val BASE_URL: String get() = System.getProperty("cardapi.baseUrl", "https://api.scryfall.com/")
    }
}
