package com.talnoLix.cardSearch.network

import android.os.Build
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.talnoLix.cardSearch.network.api.MagicApi
import http.f0
import http.h
import http.k
import http.x
import java.util.Collections
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Thin builder around Retrofit.
 */
class ApiClient {

    /**
     * A fresh client is built each time this property is read, so every createRetrofit call gets
     * its own client.
     */
    private val okHttpClient: x
        get() {
            val builder = x.b_2()
            // On API 19 the TLS versions and cipher suites are set explicitly
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                val specBuilder = k.a_2(k.h_3)
                specBuilder.a(f0.TLS_1_2, f0.TLS_1_1, f0.TLS_1_0)
                specBuilder.a(h.m, h.r, h.i, h.j)

                builder.a(Collections.singletonList(specBuilder.a()))
            }
            // Each of the three calls applies 30 seconds to a different timeout setting.
            builder.a(30L, TimeUnit.SECONDS)
            builder.b(30L, TimeUnit.SECONDS)
            builder.c(30L, TimeUnit.SECONDS)
            return builder.a()
        }

    fun getMagicApi(): MagicApi {
        return createRetrofit(BASE_URL)
            .create(MagicApi::class.java)
    }

    /**
     * Called once per getMagicApi call, so every call builds a new Retrofit instance rather than
     * reusing one.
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
         * Relative paths passed to MagicApi resolve against this, and RemoteDataSource.getAndParse
         * strips it from absolute URLs.
         */
        const val BASE_URL = "https://api.scryfall.com/"
    }
}
