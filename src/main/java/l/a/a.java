package l.a;

/**
 * Wraps a provider and memoizes the value it returns on the first call to {@link #get()},
 * returning that same value on every later call.
 */
public final class a<T> implements n.a.a<T> {
    // Marks that no value has been computed yet
    public static final Object c = new Object();

    /**
     * Holds the sentinel c until the first get stores a value; it is volatile so the unlocked read
     * in get sees a value once it is written.
     */
    public volatile Object b = c;
    public volatile n.a.a<T> a;

    public a(n.a.a<T> delegate) {
        a = delegate;
    }

    public static <P extends n.a.a<T>, T> n.a.a<T> a(P delegate) {
        d.b(delegate);
        // An already memoizing provider is not wrapped a second time
        if (delegate instanceof a) {
            return delegate;
        }
        return new a<>(delegate);
    }

    /**
     * Throws when a recursive call has already stored a value other than the new one.
     */
    public static Object b(Object currentResult, Object newValue) {
        if (currentResult != c && currentResult != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentResult + " & " + newValue
                    + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                // Read again under the lock so a second thread that waited here does not call the
                // delegate a second time.
                result = b;
                if (result == c) {
                    result = a.get();
                    // b is re-read because a.get() may have re-entered get on this thread and
                    // already stored a value.
                    b = b(b, result);
                    // The delegate is no longer needed once the value is stored
                    a = null;
                }
            }
        }
        return (T) result;
    }

}
