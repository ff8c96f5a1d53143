/*
 * Static forwarders. a and b pass a parent to x1.a and x1.b and return the u result. c and d pass
 * a context and a cancellation cause to x1.c and x1.d. e hands a continuation and a Future to
 * w1.a.
 */
package p.a;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class v1 {
    @NotNull
    public static final u a(@Nullable s1 parent) {
        return x1.a(parent);
    }

    public static u b(s1 parent, int mask, Object handler) {
        return x1.b(parent, mask, handler);
    }

    public static final void c(@NotNull o.q.g context, @Nullable CancellationException cause) {
        x1.c(context, cause);
    }

    public static void d(o.q.g context, CancellationException cause, int mask, Object handler) {
        x1.d(context, cause, mask, handler);
    }

    public static final void e(@NotNull i_2<?> continuation, @NotNull Future<?> future) {
        w1.a(continuation, future);
    }
}
