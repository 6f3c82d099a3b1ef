/*
 * Wraps RxJava observables so that each subscription gets a worker thread, error logging and
 * main-thread delivery. Database streams subscribe on a scheduler built from a single-thread
 * executor, and network streams subscribe on the io scheduler. Both paths first pass through
 * applyErrorLogging and then subscribeAndReport, which forwards values to the caller and reports
 * failures to the analytics logger. The extension functions, top-level functions and RxHelper
 * object are alternative entry points into these same two paths.
 */
package com.talnoLix.cardSearch.data.util

import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The database executor has a single thread, so database work submitted through this file runs one
 * task at a time in submission order.
 */
private val scheduler = ThreadSchedulers(main = AndroidSchedulers.mainThread(),
                                         disk = Schedulers.io(),
                                         comp = Schedulers.computation(),
                                         network = Schedulers.io(),
                                         databaseExecutor = Executors.newSingleThreadExecutor())

fun <T> Observable<T>.createAndDisposeDatabase(onSuccess: ((T) -> Unit)? = null, onError: ((T?) -> Unit)? = null) = applyDatabaseSchedulers(this).subscribeAndReport(onSuccess, onError)

fun <T> Observable<T>.createAndDisposeNetwork(onSuccess: ((T) -> Unit)? = null, onError: ((T?) -> Unit)? = null) = applyNetworkSchedulers(this).subscribeAndReport(onSuccess, onError)

/**
 * The returned Disposable is what a caller must keep in order to cancel the work. On failure,
 * onError is always called with null and never with the error or a value.
 */
fun <T> Observable<T>.subscribeAndReport(onSuccess: ((T) -> Unit)? = null, onError: ((T?) -> Unit)? = null): Disposable = subscribe({
    onSuccess?.invoke(it)
}, {
    if (it is Throwable) {
        AnalyticsLogger.logFirebaseException(it)
    }
    if (it is ResponseBody) {
        AnalyticsLogger.logCrashlyticsException(it)
    }
    onError?.invoke(null)
})

/**
 * Because observeOn comes after subscribeOn, the upstream work runs on the database thread while
 * the onSuccess and onError callbacks run on the main thread.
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

/**
 * The forms the view models and repositories call: database work on the single-thread executor,
 * network work on the io scheduler, results on the main thread.
 */
fun <T> Observable<T>.subscribeDatabase(success: ((T) -> Unit)? = null, failure: ((T?) -> Unit)? = null) = createAndDisposeDatabase(success, failure)

fun <T> Observable<T>.subscribeNetwork(success: ((T) -> Unit)? = null, failure: ((T?) -> Unit)? = null) = createAndDisposeNetwork(success, failure)

fun <T> subscribeDatabase(observable: Observable<T>) = observable.subscribeDatabase()

fun <T> subscribeNetwork(observable: Observable<T>) = observable.subscribeNetwork()

object RxHelper {
    // This goes through the network path with no callbacks, so results are dropped and only errors
    // are logged.
    fun <T> subscribeAndDispose(observable: Observable<T>) = observable.subscribeNetwork()

    fun <T> subscribeDatabase(observable: Observable<T>, success: ((T) -> Unit)? = null, failure: ((T?) -> Unit)? = null) = observable.subscribeDatabase(success, failure)

    fun <T> subscribeNetwork(observable: Observable<T>, success: ((T) -> Unit)? = null, failure: ((T?) -> Unit)? = null) = observable.subscribeNetwork(success, failure)

    /**
     * Runs [block] once off the main thread.
     */
    fun execute(block: () -> Unit) = subscribeNetwork(Observable.fromCallable { block() })
}

/**
 * doOnError logs the throwable as it passes, before the error reaches the subscriber's error
 * handler.
 */
private fun <T> applyErrorLogging(observable: Observable<T>): Observable<T> = observable.compose<T> { upstream ->
    upstream.doOnError { AnalyticsLogger.logFirebaseException(it) }
}

/**
 * Runs [funcTry] and calls [funcCatch] if it throws an exception.
 */
fun <T> tryTo(funcTry: () -> T, funcCatch: () -> Unit = {}) {
    // Only Exception is caught, so Errors still propagate. The value returned by funcTry is
    // discarded.
    try {
        funcTry()
    } catch (e: Exception) {
        funcCatch()
    }
}
