/*
 * Stand-in for room-ktx's androidx.room.CoroutinesRoom (androidx.room:room-ktx of Room 2.2.x is not served by Maven
 * Central): outside a transaction the callable runs on Room's query (or transaction) executor and the caller's
 * coroutine resumes with its result; inside one it runs on the calling thread.
 */
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutinesRoom {
    private CoroutinesRoom() {
    }

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable,
                                     Continuation<? super R> continuation) {
        if (!db.isOpen() || !db.inTransaction()) {
            // As room-ktx: off the caller's thread, on Room's executor; the caller resumes on its own dispatcher.
            Continuation<? super R> caller = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
            (inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor()).execute(() -> {
                Object result;
                try {
                    result = callable.call();
                } catch (Throwable t) {
                    result = kotlin.ResultKt.createFailure(t);
                }
                caller.resumeWith(result);
            });
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
