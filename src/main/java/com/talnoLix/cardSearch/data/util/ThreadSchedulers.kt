/*
 * Groups the RxJava schedulers used by the helpers. The database executor is wrapped into a
 * Scheduler once when the object is constructed.
 */
package com.talnoLix.cardSearch.data.util

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

class ThreadSchedulers(val main: Scheduler,
                       disk: Scheduler,
                       comp: Scheduler,
                       val network: Scheduler,
                       private val databaseExecutor: Executor) {
    val databaseScheduler: Scheduler = Schedulers.from(databaseExecutor)

}
