/*
 * Options that add an IntOptions decoration, a StringOptions color, and clickable and visible
 * flags to the base padding and ratio. Values are collected on a generic builder whose setters
 * return the concrete builder type through self(). As a result, base and extended setters can be
 * chained in any order before build copies them into the final fields.
 */
package app.ui.options;

public class ExtendedOptions extends Options {

    private final IntOptions decoration;
    private final StringOptions color;
    private final boolean clickable;
    private final boolean visible;

    public ExtendedOptions(ExtendedOptionsBuilder<?> builder) {
        super(builder);
        this.decoration = builder.decoration;
        this.color = builder.color;
        this.clickable = builder.clickable;
        this.visible = builder.visible;
    }

    @SuppressWarnings("unchecked")
    public static abstract class ExtendedOptionsBuilder<T extends ExtendedOptionsBuilder<T>> extends OptionsBuilder<T> {

        public IntOptions decoration;
        public StringOptions color;
        public boolean clickable;
        /**
         * Fields left unset keep Java defaults: false for the two flags and null for decoration
         * and color.
         */
        public boolean visible;

        public ExtendedOptions build() {
            return new ExtendedOptions(this);
        }

        public T setClickable(boolean clickable) {
            this.clickable = clickable;
            return (T) self();
        }

        public T setVisible(boolean visible) {
            this.visible = visible;
            return (T) self();
        }

        public T setColor(StringOptions color) {
            this.color = color;
            return (T) self();
        }

        public T setDecoration(IntOptions decoration) {
            this.decoration = decoration;
            return (T) self();
        }


    }

    public static class ExtendedBuilder extends ExtendedOptionsBuilder<ExtendedBuilder> {
        @Override
        public ExtendedBuilder self() {
            return this;
        }
    }

    /**
     * Example: builder().setPadding(8).setVisible(true).build() yields padding 8, visible true,
     * ratio 0 and clickable false.
     */
    public static ExtendedOptionsBuilder<?> builder() {
        return new ExtendedBuilder();
    }
}
