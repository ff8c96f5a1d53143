/*
 * Connects TeacherProfileFragment to its inflated layout: each annotated field is assigned the
 * view found by its id, and each clickable row gets a listener that calls the matching handler on
 * the fragment. Required lookups fail with the given description string when a view is missing
 * from the layout, so renaming an id in the layout or in this class must be done in both places.
 * The edit and delete rows are both stored in a field and wired to a click handler, while the
 * navigation and logout rows only get a listener.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class TeacherProfileFragment_ViewBinding implements Unbinder {
    public TeacherProfileFragment_ViewBinding(final TeacherProfileFragment target, View source) {

        target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
        target.teacherFunction = Utils.findRequiredViewAsType(source, R.id.teacherFunction, "field 'teacherFunction'", TextView.class);
        target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", ImageView.class);
        target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
        target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'arrow3'", ImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
        target.shimmerBasicInfo = Utils.findRequiredViewAsType(source, R.id.shimmer_basic_info, "field 'shimmerBasicInfo'", ShimmerFrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.profileImageEdit, "field 'profileImageEdit' and method 'changeAvatar'");
        target.profileImageEdit = Utils.castView(view, R.id.profileImageEdit, "field 'profileImageEdit'", RelativeLayout.class);
        // The debouncing listener drops a click that follows closely after another, so a quick
        // double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeAvatar();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileImageDelete, "field 'profileImageDelete' and method 'deleteAvatar'");
        target.profileImageDelete = Utils.castView(view, R.id.profileImageDelete, "field 'profileImageDelete'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteAvatar();
            }
        });
        target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacherAvatar, "field 'teacherAvatar'", ImageView.class);
        target.holder = Utils.findRequiredViewAsType(source, R.id.profileHolder, "field 'holder'", LinearLayout.class);

        // These rows have no field in the fragment, so the view is looked up only to attach its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_situation_comptable, "method 'situationComptable'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.situationComptable();
            }
        });
        view = Utils.findRequiredView(source, R.id.administrativeStatus, "method 'administrativeStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.administrativeStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.familyStatus, "method 'familyStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.familyStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout();
            }
        });

    }

    /**
     * Leaves the fields and listeners in place; nothing is cleared when the binding is released.
     */
    @Override
    public void unbind() {
    }
}
