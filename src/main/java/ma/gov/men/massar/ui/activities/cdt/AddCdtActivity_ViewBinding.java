package ma.gov.men.massar.ui.activities.cdt;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import j.b.b;
import j.b.d;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class AddCdtActivity_ViewBinding implements Unbinder
{
    public AddCdtActivity_ViewBinding(final AddCdtActivity target, final View source)
    {
        target.addClassButton = d.d(source, R.id.addClassButton, "field 'addClassButton'", Button.class);
        target.seanceRecyclerView = d.d(source, R.id.seance_recyclerview, "field 'seanceRecyclerView'", RecyclerView.class);
        target.cdtRecyclerview = d.d(source, R.id.cdt_recyclerview, "field 'cdtRecyclerview'", RecyclerView.class);
        // One looked-up view both fills addContentButton and receives the click listener, so the
        // listener is attached to the same instance the activity holds.
        View view = d.c(source, R.id.addContentButton, "field 'addContentButton' and method 'onAddContent'");
        target.addContentButton = d.b(view, R.id.addContentButton, "field 'addContentButton'", MassarButton.class);
        view.setOnClickListener(new b()
        {
            @Override
            public void a(View clicked)
            {
                target.onAddContent(clicked);
            }
        });
        target.tvRemaining = d.d(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
        target.timerLayout = d.d(source, R.id.timer_layout, "field 'timerLayout'", LinearLayout.class);
    }
}
