/*
 * Options that carry a text value besides padding and ratio, built through a self-typed builder.
 */
package app.ui.options;

public class StringOptions extends Options {

    private final String text;

    public StringOptions(StringOptionsBuilder<?> builder) {
        super(builder);
        this.text = builder.text;
    }

    @SuppressWarnings("unchecked")
    public static abstract class StringOptionsBuilder<T extends StringOptionsBuilder<T>> extends OptionsBuilder<T> {

        /**
         * Null until setText is called; build copies whatever value is set at that moment.
         */
        public String text;

        public StringOptions build() {
            return new StringOptions(this);
        }

        public T setText(String text) {
            this.text = text;
            return (T) self();
        }
    }

    public static class StringOptionsImpl extends StringOptionsBuilder<StringOptionsImpl> {
        @Override
        public StringOptionsImpl self() {
            return this;
        }
    }

    /**
     * Each call returns a new builder, so settings from one chain do not carry into another.
     */
    public static StringOptionsBuilder<?> builder() {
        return new StringOptionsImpl();
    }
}
