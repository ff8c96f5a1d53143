/*
 * Lists orientation classes as rows with a name, a status badge and a progress bar, and opens one
 * of two screens when a row is tapped. The list starts empty and setClasses replaces it wholesale,
 * which redraws every row. Holders use the adapter's context to build badge backgrounds and to
 * start activities. A class's order value drives the badge and the progress bar, and together with
 * isActive it decides which screen a tap opens.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.OrientationInputActivity;
import ma.gov.men.massar.ui.fragments.OrientationSummaryActivity;

import app.homework.model.Profile2;
import app.util.AppHelper;

public class OrientationClassesAdapter extends RecyclerView.Adapter<OrientationClassesAdapter.ClassViewHolder> {

    public List<Profile2> classes;
    /**
     * Supplied by the constructor and shared by every holder for resource lookups and
     * startActivity.
     */
    public Context context;

    public OrientationClassesAdapter(Context context) {
        this.context = context;
        classes = new ArrayList<>();
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_orientation_item, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        Profile2 aClass = classes.get(position);
        holder.bind(aClass);
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public void setClasses(List<Profile2> classes) {
        // The caller's list is kept by reference, not copied. notifyDataSetChanged rebinds every
        // row because no finer change is known.
        this.classes = classes;
        notifyDataSetChanged();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.class_name)
        public TextView className;

        @BindView(R.id.doneText)
        public TextView doneText;

        @BindView(R.id.progressBar)
        public ProgressBar progressBar;

        public ClassViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        // Completed or draft classes open the summary, the rest open the input screen.
        private void onClassClicked(Profile2 aClass, View v) {
            // For example, order 100 opens the summary even when the class is inactive, while an
            // inactive class with order 40 opens the input screen.
            if (aClass.getOrder() == 100 || aClass.isActive()) {

                Intent data = new Intent(context, OrientationSummaryActivity.class);
                // The class travels as an extra keyed by the simple class name, so the receiving
                // screen needs that same key to read it back.
                data.putExtra(Profile2.class.getSimpleName(), aClass);
                context.startActivity(data);

            } else {
                Intent intent = new Intent(context, OrientationInputActivity.class);
                intent.putExtra(Profile2.class.getSimpleName(), aClass);
                context.startActivity(intent);
            }
        }

        public void bind(Profile2 aClass) {
            className.setText(aClass.getDescription());

            // An active class shows a grey draft badge whatever its order. An inactive class with
            // order above 0 shows a green done badge. An inactive class with order 0 or below
            // hides the badge.
            if (aClass.isActive()) {
                doneText.setVisibility(View.VISIBLE);
                doneText.setText(context.getResources().getString(R.string.draft));
                doneText.setBackground(AppHelper.createRoundedBackground(context, R.color.medium_grey));
            } else if (!aClass.isActive() && aClass.getOrder() > 0) {
                doneText.setVisibility(View.VISIBLE);
                doneText.setText(context.getResources().getString(R.string.done));
                doneText.setBackground(AppHelper.createRoundedBackground(context, R.color.green));
            } else {
                doneText.setVisibility(View.GONE);
            }

            // The bar is shown only for orders 1 to 99, using the order as its progress value;
            // order 40 sets 40, while 0 and 100 hide the bar.
            if (aClass.getOrder() > 0 && aClass.getOrder() < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(aClass.getOrder());
            } else {
                progressBar.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so it captures the class now shown; a
            // recycled row therefore never opens its previous class.
            itemView.setOnClickListener(view -> {
                onClassClicked(aClass, view);
            });
        }
    }
}
