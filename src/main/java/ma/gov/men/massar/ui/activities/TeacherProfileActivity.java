/*
 * Hosts the teacher profile screen: onCreate inflates the layout and places a
 * TeacherProfileFragment in its container under the tag TeacherProfileFragment. The back key pops
 * fragments until one back-stack entry is left, then closes the activity.
 */
package ma.gov.men.massar.ui.activities;

import android.os.Bundle;

import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.fragments.enseignantProfile.TeacherProfileFragment;

public class TeacherProfileActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        showProfileFragment();
    }

    @Override
    public void onBackPressed()
    {
        // With one entry or none, the activity finishes instead of popping, so the bottom entry is
        // never removed on its own.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
        {
            getSupportFragmentManager().popBackStack();
        }
        else
        {
            finish();
        }
    }

    public final void showProfileFragment()
    {
        TeacherProfileFragment teacherProfileFragment = TeacherProfileFragment.newInstance();
        AppHelper.showFragment(this.getSupportFragmentManager(), teacherProfileFragment, "TeacherProfileFragment", R.id.fragment_container_teacher_profile);
    }

}
