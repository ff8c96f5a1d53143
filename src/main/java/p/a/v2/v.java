/*
 * Static forwarders that take a property name: a and d call w, and the typed forms call x. b and c
 * take a default plus minimum and maximum values, and e takes a boolean default. f and g are the
 * int and long forms with added mask and handler arguments, passed through unchanged.
 */
package p.a.v2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class v {
    public static final int a() {
        return w.a();
    }

    public static final int b(@NotNull String propertyName, int defaultValue, int minValue, int maxValue) {
        return x.a(propertyName, defaultValue, minValue, maxValue);
    }

    public static final long c(@NotNull String propertyName, long defaultValue, long minValue, long maxValue) {
        return x.b(propertyName, defaultValue, minValue, maxValue);
    }

    @Nullable
    public static final String d(@NotNull String propertyName) {
        return w.b(propertyName);
    }

    public static final boolean e(@NotNull String propertyName, boolean defaultValue) {
        return x.c(propertyName, defaultValue);
    }

    public static int f(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object handler) {
        return x.d(propertyName, defaultValue, minValue, maxValue, mask, handler);
    }

    public static long g(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object handler) {
        return x.e(propertyName, defaultValue, minValue, maxValue, mask, handler);
    }
}
