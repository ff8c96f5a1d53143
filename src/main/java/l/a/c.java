package l.a;

/**
 * Provider that always returns the instance it was created with.
 */
public final class c<T> implements b<T> {
    public final Object a;

    /**
     * The constructor stores the instance as given; only the factory a passes it through d.c
     * first.
     */
    public c(Object instance) {
        this.a = instance;
    }

    public static <T> b<T> a(T instance) {
        d.c(instance, "instance cannot be null");
        return new c<>(instance);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) a;
    }

}
