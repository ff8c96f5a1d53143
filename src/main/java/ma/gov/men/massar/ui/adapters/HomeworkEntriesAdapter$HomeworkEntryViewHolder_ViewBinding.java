/*
 * Wires the homework entry row holder to its layout: the constructor looks up five views in the
 * inflated row by resource id and stores each, cast to TextView or LinearLayout, into the holder's
 * public fields, and unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class HomeworkEntriesAdapter$HomeworkEntryViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup is required: a view missing from the source, or of another type, makes the call
     * throw, and the quoted field text names the field in that error.
     */
    public HomeworkEntriesAdapter$HomeworkEntryViewHolder_ViewBinding(final HomeworkEntriesAdapter.HomeworkEntryViewHolder target, View source) {
        target.tvClassLabel = Utils.findRequiredViewAsType(source, R.id.tvClassLabel, "field 'tvClassLabel'", TextView.class);
        target.tvDueDateValue = Utils.findRequiredViewAsType(source, R.id.tvDueDateValue, "field 'tvDueDateValue'", TextView.class);
        target.tvStudentListLabel = Utils.findRequiredViewAsType(source, R.id.tvStudentListLabel, "field 'tvStudentListLabel'", TextView.class);
        target.dueDateLayout = Utils.findRequiredViewAsType(source, R.id.dueDateLayout, "field 'dueDateLayout'", LinearLayout.class);
        target.studentsLayout = Utils.findRequiredViewAsType(source, R.id.studentsLayout, "field 'studentsLayout'", LinearLayout.class);
    }
    @Override
    public void unbind() {
    }
}
