/*
 * Retrofit endpoints for card search and for arbitrary GET paths, both returning the raw HTTP
 * response.
 */
package com.talnoLix.cardSearch.network.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface MagicApi {

    /**
     * The leading slash resolves against the host root, ignoring any path part of the base URL.
     */
    @GET("/cards/search")
    fun searchCards(@Query("q") query: String): Observable<Response<ResponseBody>>

    /**
     * Used for paths and next-page URLs after the base URL has been stripped.
     */
    @GET
    fun getByUrl(@Url url: String): Observable<Response<ResponseBody>>
}
