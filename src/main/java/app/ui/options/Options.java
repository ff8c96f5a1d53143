/*
 * Base options holding padding and ratio in final fields copied once from a builder. The builder's
 * setters return self(), typed as the concrete subclass builder, so chained calls keep that
 * subclass's own setters available.
 */
package app.ui.options;

public class Options {

    private final int padding;
    private final float ratio;

    public Options(OptionsBuilder<?> builder) {
        this.padding = builder.padding;
        this.ratio = builder.ratio;
    }

    @SuppressWarnings("unchecked")
    public static abstract class OptionsBuilder<T extends OptionsBuilder<T>> {

        public int padding;
        public float ratio;

        public T setPadding(int padding) {
            this.padding = padding;
            return (T) self();
        }

        public T setRatio(float ratio) {
            this.ratio = ratio;
            return (T) self();
        }

        /**
         * Each concrete builder returns this, and the setters' casts to T depend on that.
         */
        public abstract T self();
    }
}
