/*
 * Static entry points that pass each argument unchanged to the matching method of e and return e's
 * result: a calls e.a, b calls e.b, c calls e.c. The b form also takes an int mask and an Object
 * handler and forwards both.
 */
package p.a;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class d {
    @NotNull
    public static final s1 a(@NotNull h0 scope, @NotNull o.q.g context, @NotNull k0 start,
            @NotNull o.t.c.p_2<? super h0, ? super o.q.d<? super o.n_2>, ? extends Object> block) {
        return e.a(scope, context, start, block);
    }

    public static s1 b(h0 scope, o.q.g context, k0 start, o.t.c.p_2 block, int mask, Object handler) {
        return e.b(scope, context, start, block, mask, handler);
    }

    @Nullable
    public static final <T> Object c(@NotNull o.q.g context,
            @NotNull o.t.c.p_2<? super h0, ? super o.q.d<? super T>, ? extends Object> block,
            @NotNull o.q.d<? super T> continuation) {
        return e.c(context, block, continuation);
    }
}
