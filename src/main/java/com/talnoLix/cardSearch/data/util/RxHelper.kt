package com.talnoLix.cardSearch.data.util

import http.d0
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The single-thread executor serialises all database observables in subscription order. Every
 * helper delivers results on the Android main thread.
 */
private val scheduler = ThreadSchedulers(main = AndroidSchedulers.mainThread(),
                                         disk = Schedulers.io(),
                                         comp = Schedulers.computation(),
                                         network = Schedulers.io(),
                                         databaseExecutor = Executors.newSingleThreadExecutor())

fun <T> Observable<T>.createAndDisposeDatabase(onSuccess: ((T) -> Unit)? = null, onError: ((T?) -> Unit)? = null) = applyDatabaseSchedulers(this).dispose(onSuccess, onError)

fun <T> Observable<T>.createAndDisposeNetwork(onSuccess: ((T) -> Unit)? = null, onError: ((T?) -> Unit)? = null) = applyNetworkSchedulers(this).dispose(onSuccess, onError)

/**
 * onError always receives null, never the throwable, so callers learn only that the stream failed.
 */
fun <T> Observable<T>.dispose(onSuccess: ((T) -> Unit)? = null, onError: ((T?) -> Unit)? = null): Disposable = subscribe({
    onSuccess?.invoke(it)
}, {
    if (it is Throwable) {
        AnalyticsLogger.logFirebaseException(it)
    }
    if (it is d0) {
        AnalyticsLogger.logCrashlyticsException(it)
    }
    onError?.invoke(null)
})

/**
 * Error logging is composed before subscribeOn and observeOn, so it runs on the database thread.
 */
private fun <T> applyDatabaseSchedulers(observable: Observable<T>): Observable<T> = observable.compose<T> { upstream ->
    applyErrorLogging(upstream)
        .subscribeOn(scheduler.databaseScheduler)
        .observeOn(scheduler.main)
}

private fun <T> applyNetworkSchedulers(observable: Observable<T>): Observable<T> = observable.compose<T> { upstream ->
    applyErrorLogging(upstream)
        .subscribeOn(scheduler.network)
        .observeOn(scheduler.main)
}

private fun <T> applyErrorLogging(observable: Observable<T>): Observable<T> = observable.compose<T> { upstream ->
    upstream.doOnError { AnalyticsLogger.logFirebaseException(it) }
}

/**
 * Runs [funcTry] and calls [funcCatch] if it throws an exception.
 */
fun <T> tryTo(funcTry: () -> T, funcCatch: () -> Unit = {}) {
    // Only Exception subclasses are caught. Other Throwables still propagate, and the value
    // returned by funcTry is discarded.
    try {
        funcTry()
    } catch (e: Exception) {
        funcCatch()
    }
}
