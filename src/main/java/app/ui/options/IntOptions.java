/*
 * Options that carry an integer size besides padding and ratio. They are built through a
 * self-typed builder, so setSize and the base setters chain in any order.
 */
package app.ui.options;

public class IntOptions extends Options {

    private final int size;

    public IntOptions(IntOptionsBuilder<?> builder) {
        super(builder);
        this.size = builder.size;
    }

    @SuppressWarnings("unchecked")
    public static abstract class IntOptionsBuilder<T extends IntOptionsBuilder<T>> extends OptionsBuilder<T> {

        public int size;

        public IntOptions build() {
            return new IntOptions(this);
        }

        public T setSize(int size) {
            this.size = size;
            return (T) self();
        }
    }

    public static class IntOptionsImpl extends IntOptionsBuilder<IntOptionsImpl> {
        @Override
        public IntOptionsImpl self() {
            return this;
        }
    }

    /**
     * Returns a new IntOptionsImpl, and size stays 0 unless setSize is called before build.
     */
    public static IntOptionsBuilder<?> builder() {
        return new IntOptionsImpl();
    }
}
