package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;

/**
 * Assigns the holder's five view fields from the item view, looking each one up by its resource
 * id.
 */
public class HomeworkEntriesAdapter$HomeworkEntryViewHolder_ViewBinding implements Unbinder {
    public HomeworkEntriesAdapter$HomeworkEntryViewHolder_ViewBinding(final HomeworkEntriesAdapter.HomeworkEntryViewHolder target, View source) {
        target.tvClassLabel = d.d(source, R.id.tvClassLabel, "field 'tvClassLabel'", TextView.class);
        target.tvDueDateValue = d.d(source, R.id.tvDueDateValue, "field 'tvDueDateValue'", TextView.class);
        target.tvStudentListLabel = d.d(source, R.id.tvStudentListLabel, "field 'tvStudentListLabel'", TextView.class);
        target.dueDateLayout = d.d(source, R.id.dueDateLayout, "field 'dueDateLayout'", LinearLayout.class);
        target.studentsLayout = d.d(source, R.id.studentsLayout, "field 'studentsLayout'", LinearLayout.class);
    }
    /**
     * Clears nothing; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
