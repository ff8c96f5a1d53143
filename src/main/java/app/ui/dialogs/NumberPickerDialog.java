/*
 * Dialog showing a number picker from 1 to maxValue, starting at the given value. The picker's
 * change callback keeps value current. Save dismisses and passes value to the optional listener.
 * Close dismisses and, if requested at construction, finishes the host Activity. The views exist
 * only after onCreate inflates the layout, so setupPicker must run after that.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ma.gov.men.massar.eleve.R;

public class NumberPickerDialog extends AlertDialog {
    public View contentView;
    public NumberPickedListener listener;
    public TextView closeButton;
    public TextView saveButton;
    public Runnable onCloseAction;
    public NumberPicker numberPicker;
    public int value;
    public int maxValue;

    public NumberPickerDialog(Context context, int value, int maxValue, boolean closeAction) {
        super(context);

        // With closeAction true the context must be an Activity, or this cast throws; that
        // Activity's finish becomes the close action.
        this.onCloseAction = closeAction ? ((Activity) context)::finish : null;
        this.value = value;
        this.maxValue = maxValue;
    }

    private void onValueChanged(NumberPicker picker, int oldValue, int newValue) {
        // Stored here so Save reports the latest choice; if the user never scrolls, the
        // constructor's value is reported.
        this.value = newValue;
    }

    private void onSaveClicked(View view) {
        // Dismissed first; the listener is optional and skipped when null.
        dismiss();
        if (listener != null) {
            listener.onNumberPicked(value);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
        if (onCloseAction != null) {
            onCloseAction.run();
        }
    }

    public final void setupPicker() {
        // The selectable range is 1 to maxValue inclusive; for example, maxValue 5 offers 1
        // through 5.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(this.maxValue);
        numberPicker.setValue(this.value);
        numberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> onValueChanged(picker, oldValue, newValue));
    }

    public void setListener(NumberPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.number_picker_dialog, null);
        setContentView(contentView);
        this.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        closeButton = contentView.findViewById(R.id.closeButton);
        saveButton = contentView.findViewById(R.id.saveButton);
        numberPicker = contentView.findViewById(R.id.number_picker);
        this.setupPicker();
        // set on click listeners

        saveButton.setOnClickListener(view -> onSaveClicked(view));
        closeButton.setOnClickListener(view -> onCloseClicked(view));

    }

    public interface NumberPickedListener {
        void onNumberPicked(int number);
    }
}
