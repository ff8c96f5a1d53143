package ma.gov.men.massar.ui.fragments.ensignantHomeworkList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;

public class HomeworkStudentDetailFragment_ViewBinding implements Unbinder {
    public HomeworkStudentDetailFragment_ViewBinding(HomeworkStudentDetailFragment target, View view) {
        target.profileImage = d.d(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
        target.tvStudentName = d.d(view, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.tvSeenDate = d.d(view, R.id.seen_date, "field 'tvSeenDate'", TextView.class);
        target.tvDoneDate = d.d(view, R.id.done_date, "field 'tvDoneDate'", TextView.class);
        // This container's id is the same one that showAppreciationFragment replaces its child
        // into, so both must change together.
        target.appreciationContainer = d.d(view, R.id.appreciation_fragment, "field 'appreciationContainer'", FragmentContainerView.class);
    }
}
