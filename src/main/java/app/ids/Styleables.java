package app.ids;

import ma.gov.men.massar.eleve.R;

/**
 * Styleable attribute arrays of the custom views, copied from R.styleable like ViewIds copies
 * R.id.
 */
public final class Styleables {

    public static final int[] FilePickerView = R.styleable.FilePickerView;
    public static final int[] LinkPickerView = R.styleable.LinkPickerView;
    public static final int[] MassarButton = R.styleable.MassarButton;
    public static final int[] TimetableView = R.styleable.TimetableView;
}
