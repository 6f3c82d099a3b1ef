/*
 * Runs MagicApi requests and turns each response into a model object. Both public methods first
 * check connectivity, then build a new ApiClient, call the endpoint and map the response. The
 * mapping goes through extractReader, which lets a 404 through as an empty model and fails the
 * stream for other errors. Successful bodies are parsed by Gson straight from the body's character
 * stream into the requested class.
 */
package com.talnoLix.cardSearch.network.remote

import android.content.Context
import io.reactivex.Observable
import com.google.gson.Gson
import com.talnoLix.cardSearch.network.ApiClient
import com.talnoLix.cardSearch.data.util.ConnectivityChecker
import okhttp3.ResponseBody
import java.io.IOException
import java.io.Reader
import java.net.HttpURLConnection
import java.util.concurrent.Callable
import retrofit2.Response

/**
 * Wraps MagicApi calls and parses the JSON responses into model classes.
 */
class RemoteDataSource(private val context: Context) {

    /**
     * When offline no request is made, and a 404 has no body to parse. The result then wraps
     * modelClass.newInstance(), so modelClass needs an accessible no-argument constructor.
     */
    fun <T> searchAndParse(param: String, modelClass: Class<T>): Observable<T> {
        if (!isOnline()) return Observable.fromCallable(Callable { modelClass.newInstance() })
        // A new ApiClient and a new Gson are created for each call and each response, so no state
        // is shared between requests.
        return ApiClient().getMagicApi().searchCards(param).map { response ->
            extractReader(response).let { if (it == null) modelClass.newInstance() else Gson().fromJson(it, modelClass) }
        }
    }

    fun <T> getAndParse(path: String, modelClass: Class<T>): Observable<T> {
        if (!isOnline()) return Observable.fromCallable(Callable { modelClass.newInstance() })
        // Absolute next-page URLs become relative to the base URL. For example, the base URL
        // followed by "cards/search?page=2" becomes "cards/search?page=2", while a path such as
        // "/catalog/card-names" is left unchanged.
        val relative = path.replace(ApiClient.BASE_URL, "")
        return ApiClient().getMagicApi().getByUrl(relative).map { response ->
            extractReader(response).let { if (it == null) modelClass.newInstance() else Gson().fromJson(it, modelClass) }
        }
    }

    private fun isOnline(): Boolean = ConnectivityChecker.isConnected(context)

    /**
     * A null return means a 404. Any other non-2xx code throws IOException carrying the code and
     * message, and because this runs inside map the Observable terminates with onError.
     */
    private fun extractReader(response: Response<ResponseBody>): Reader? {
        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) return null
        if (!response.isSuccessful) {
            throw IOException("[${response.code()}]: ${response.message()}")
        }
        val body = response.body()!!
        // The reader is handed directly to Gson, which consumes the body stream once.
        return body.charStream()
    }
}
