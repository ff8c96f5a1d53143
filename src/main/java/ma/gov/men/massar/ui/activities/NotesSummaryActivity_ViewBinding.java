/*
 * Binds NotesSummaryActivity's list and its two buttons by id, failing with the quoted description
 * when a view is missing or of the wrong type. Taps on publish go to onPublish with the tapped
 * view, and taps on edit go to onEditButtonSelected, each through a debouncing listener.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class NotesSummaryActivity_ViewBinding implements Unbinder {
    public NotesSummaryActivity_ViewBinding(final NotesSummaryActivity target, View source) {
        target.notesList = Utils.findRequiredViewAsType(source, R.id.notesList, "field 'notesList'", RecyclerView.class);
        // One local view is reused: each button is looked up once, cast into its field, then given
        // its listener.
        View view;

        view = Utils.findRequiredView(source, R.id.publishButton, "field 'publishButton' and method 'onPublish'");
        target.publishButton = Utils.castView(view, R.id.publishButton, "field 'publishButton'", MassarButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPublish(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onEditButtonSelected'");
        target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditButtonSelected();
            }
        });
    }

  @Override public void unbind() {
  }
}
