/*
 * Binds OrientationSummaryActivity's recycler view, publish button and edit button by id.
 * Debounced taps on the edit button are routed to onEditButtonSelected. If any of the three ids is
 * missing or has the wrong type, the constructor throws.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class OrientationSummaryActivity_ViewBinding implements Unbinder {

    public OrientationSummaryActivity_ViewBinding(final OrientationSummaryActivity activity, View source) {
        activity.recyclerView =
                Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.publishButton =
                Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'", MassarButton.class);

        // The edit view is looked up once and used twice: cast for the field and given the click
        // listener. The description names both uses for the error message.
        View view =
                Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onEditButtonSelected'");
        activity.editButton =
                Utils.castView(view, R.id.editButton, "field 'editButton'", Button.class);

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onEditButtonSelected();
            }
        });

    }

  @Override public void unbind() {
  }
}
