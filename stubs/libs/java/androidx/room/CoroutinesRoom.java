/*
 * Stand-in for room-ktx's androidx.room.CoroutinesRoom (androidx.room:room-ktx of Room 2.2.x is not served by Maven
 * Central): runs the callable on the calling thread and returns its result; the Continuation is not used.
 */
package androidx.room;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutinesRoom {
    private CoroutinesRoom() {
    }

    public static <R> Object execute(RoomDatabase db, boolean inTransaction, Callable<R> callable,
                                     Continuation<? super R> continuation) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
