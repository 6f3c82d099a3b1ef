// Stand-in for Room's RxJava 2 support (room-rxjava2 2.2.5), which is not served here: only the
// Flowable that CardDaoImpl asks for.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query on subscribe and again after every change to one of the tables, until the
     * subscription is cancelled. The queries run on the database's query executor, since Room
     * refuses queries on the main thread; when changes come faster than they are consumed, the
     * latest result wins.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        return Flowable.<T>create(source -> {
            // The first query and the re-queries may run on different executor threads.
            final FlowableEmitter<T> emitter = source.serialize();
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        try {
                            emitter.onNext(query(database, inTransaction, callable));
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(query(database, inTransaction, callable));
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(database.getQueryExecutor()));
    }

    private static <T> T query(RoomDatabase database, boolean inTransaction, Callable<T> callable)
            throws Exception {
        return inTransaction ? database.runInTransaction(callable) : callable.call();
    }
}
