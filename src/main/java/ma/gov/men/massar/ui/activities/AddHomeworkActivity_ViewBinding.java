/*
 * Looks up each required view of the add-homework screen by id in a source view, casts it to the
 * expected widget type and stores it in the matching field of the activity. It also wires a click
 * on the layout around the give-back switch to the activity's switchGiveBackHomework. All work
 * happens in the constructor, so every field is set once the binding object exists. Nothing is
 * undone later.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;
import ma.gov.men.massar.ui.customviews.LinkPickerView;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class AddHomeworkActivity_ViewBinding implements Unbinder {
    public AddHomeworkActivity_ViewBinding(final AddHomeworkActivity target, View source) {

        // Each required lookup throws IllegalStateException if the id is missing from the layout
        // or the view has another type. The quoted description only appears in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.addClassButton = Utils.findRequiredViewAsType(source, R.id.addClassButton, "field 'addClassButton'", Button.class);
        target.addGroupButton = Utils.findRequiredViewAsType(source, R.id.addGroupButton, "field 'addGroupButton'", Button.class);
        target.publishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'", MassarButton.class);
        target.saveToDraftsButton = Utils.findRequiredViewAsType(source, R.id.saveToDraftsButton, "field 'saveToDraftsButton'", Button.class);
        target.exerciseContentField = Utils.findRequiredViewAsType(source, R.id.exerciseContentField, "field 'exerciseContentField'", EditText.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
        // Field names and layout ids differ from here on: pjButton is addPjButton, linksButton is
        // addLinksButton, filePicker is exerciseContentFiles and linkPicker is
        // exerciseContentLinks. Renaming either side means editing the pair here.
        target.pjButton = Utils.findRequiredViewAsType(source, R.id.addPjButton, "field 'pjButton'", Button.class);
        target.linksButton = Utils.findRequiredViewAsType(source, R.id.addLinksButton, "field 'linksButton'", Button.class);
        target.filePicker = Utils.findRequiredViewAsType(source, R.id.exerciseContentFiles, "field 'filePicker'", FilePickerView.class);
        target.linkPicker = Utils.findRequiredViewAsType(source, R.id.exerciseContentLinks, "field 'linkPicker'", LinkPickerView.class);
        target.switchRendre = Utils.findRequiredViewAsType(source, R.id.switch_rendre, "field 'switchRendre'", SwitchCompat.class);
        View view;
        // The click is caught on switch_rendre_layout, the container, not on the SwitchCompat
        // bound above. The debouncing listener makes a rapid double tap call the handler once.
        view = Utils.findRequiredView(source, R.id.switch_rendre_layout, "method 'switchGiveBackHomework'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchGiveBackHomework();
            }
        });
    }

    /**
     * Empty: fields keep their view references and the listener stays attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
