/*
 * Wires AddCdtActivity's bound fields to views inside the given source view. Each lookup fails
 * with an error naming the field when an id is missing or the view has the wrong type. The
 * add-content button also gets a debounced click listener that calls onAddContent.
 */
package ma.gov.men.massar.ui.activities.cdt;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class AddCdtActivity_ViewBinding implements Unbinder
{
    public AddCdtActivity_ViewBinding(final AddCdtActivity target, final View source)
    {
        target.addClassButton = Utils.findRequiredViewAsType(source, R.id.addClassButton, "field 'addClassButton'", Button.class);
        target.seanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.seance_recyclerview, "field 'seanceRecyclerView'", RecyclerView.class);
        target.cdtRecyclerview = Utils.findRequiredViewAsType(source, R.id.cdt_recyclerview, "field 'cdtRecyclerview'", RecyclerView.class);
        // This view is fetched untyped first so it can serve both as the field, after the cast,
        // and as the click target.
        View view = Utils.findRequiredView(source, R.id.addContentButton, "field 'addContentButton' and method 'onAddContent'");
        target.addContentButton = Utils.castView(view, R.id.addContentButton, "field 'addContentButton'", MassarButton.class);
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onAddContent(clicked);
            }
        });
        target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
        target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timerLayout'", LinearLayout.class);
    }

  /**
   * Nothing is released here: the fields and the click listener stay in place after unbind.
   */
  @Override public void unbind() {
  }
}
