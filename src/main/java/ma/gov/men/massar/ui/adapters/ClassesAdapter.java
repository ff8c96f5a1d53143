/*
 * Shows classes as expandable cards, each listing its continuous-assessment controls in a nested
 * list and offering a button to start new notes. The adapter tracks one selected ClassSelection: a
 * tap moves the selected flag to the tapped item, or clears it when the same item is tapped again,
 * and a full redraw rebinds every card so the selected one shows its controls. Binding sorts a
 * card's controls, sets one unlocked NEW control aside for the button and hands the rest to a
 * fresh ControlAdapter.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddNotesActivity;

import app.absence.model.ClassModel;
import app.absence.model.ClassSelection;
import app.absence.model.ControlContinu;
import app.util.AppHelper;

public class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ClassViewHolder> {


    private List<ClassSelection> items;
    /**
     * The currently expanded card's item, or null when none is; within this class, onItemClick is
     * the only place that changes it.
     */
    private ClassSelection selectedItem;
    private Context context;


    public ClassesAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }


    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_view_item, parent, false));

    }




    /**
     * Picks the Arabic subject label when AppHelper.isRtl reports a right-to-left layout, and the
     * French one otherwise.
     */
    private String getDisplayName(ClassModel data) {

        if (AppHelper.isRtl(context)) return data.getSubjectLabelAr();
        return data.getSubjectLabelFr();

    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every card.
     */
    public void setItems(List<ClassSelection> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        ClassSelection data = items.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notesNumber)
        public TextView notesNumber;
        @BindView(R.id.class_name)
        public TextView className;
        @BindView(R.id.label_matiere)
        public TextView label_matiere;

        @BindView(R.id.controlRecyclerView)
        public RecyclerView controlRecyclerView;

        @BindView(R.id.layoutControls)
        public LinearLayout layoutControls;

        @BindView(R.id.newNotesButton)
        public Button newNotesButton;

        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // The tag holds the unlocked NEW control chosen in bind, or null, and the check is
            // repeated here so that a cleared tag opens nothing.
            newNotesButton.setOnClickListener(view -> {
                ControlContinu c = (ControlContinu) view.getTag();
                if (c != null && c.getStatus() == ExamStatus.NEW
                        && !c.isVerr()) {
                    Intent i = new Intent(context, AddNotesActivity.class);
                    i.putExtra("control", c);
                    context.startActivity(i);
                }
            });
        }

        private void onItemClick(View view) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            ClassSelection classSelection = (ClassSelection)view.getTag();
            // Tapping the already-selected card collapses it, since its flag was just cleared and
            // selectedItem becomes null; any other tap selects the tapped item. Matching uses
            // ClassSelection.equals.
            if (selectedItem != null && classSelection.equals(selectedItem)) {
                selectedItem = null;
            } else {
                classSelection.setSelected(true);
                selectedItem = classSelection;
            }

            // A full redraw is needed because both the previously selected card and the newly
            // selected card change their controls' visibility.
            notifyDataSetChanged();
        }

        public void bind(ClassSelection data) {

            className.setText(data.classModel.getLabel());
            label_matiere.setText(getDisplayName(data.classModel));

            itemView.setTag(data);
            itemView.setOnClickListener(this::onItemClick);
            layoutControls.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            // This local list shadows the adapter's items field and collects only the controls
            // shown in the nested list.
            List<ControlContinu> items = new ArrayList<>();
            List<ControlContinu> controlItems = data.students;
            // Sorts the selection's own students list in place, in the reverse of ControlContinu's
            // natural order.
            Collections.sort(controlItems, Collections.reverseOrder());

            boolean draftExist = false;
            int nbrNotesEffectuees = 0;

            newNotesButton.setTag(null);
            newNotesButton.setTag(R.id.key_draft_exist, false);
            // An unlocked NEW control sets draftExist and goes on the button without being listed
            // or counted, and a DRAFT that comes after it clears draftExist, hiding the button.
            // E.g. sorted [NEW unlocked, DRAFT] gives a hidden button and a count of 1, while
            // [DRAFT, NEW unlocked] gives a visible button and a count of 1; a locked NEW control
            // is listed and counted.
            for (int i = 0; i < controlItems.size(); i++) {

                ControlContinu data1 = controlItems.get(i);
                // An unlocked new control is offered through the button instead of the list
                if (data1.getStatus() == ExamStatus.NEW) {
                    if (!data1.isVerr()) {
                        draftExist = true;
                        newNotesButton.setTag(data1);
                        continue;
                    }
                } else if (data1.getStatus() == ExamStatus.DRAFT) {
                    draftExist = false;
                }

                items.add(data1);
                nbrNotesEffectuees++;
            }

            newNotesButton.setVisibility(draftExist ? View.VISIBLE : View.GONE);

            String s = context.getResources().getString(R.string.il_y_a) + " " + nbrNotesEffectuees
                    + " " + context.getResources().getString(R.string.notes);
            notesNumber.setText(s);

            // A fresh adapter and layout manager are built on every bind, so the nested list shows
            // exactly this card's filtered controls.
            ControlAdapter controlAdapter = new ControlAdapter(context, items);
            controlRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            controlRecyclerView.setAdapter(controlAdapter);
        }
    }

}
