/*
 * Shows one Observation, passed in through the fragment arguments, as a bottom sheet with five
 * text lines. newInstance serialises the object under "member", and onCreateView reads it back
 * once the layout is bound.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ma.gov.men.massar.eleve.R;

import app.absence.model.Observation;

public class TeachersChildDetailFragment extends BottomSheetDialogFragment {

    @BindView(R.id.childName)
    public TextView childName;

    @BindView(R.id.nomConjoint)
    public TextView nomConjoint;

    @BindView(R.id.lienjuridrique)
    public TextView lienjuridrique;

    @BindView(R.id.dateNaissance)
    public TextView dateNaissance;

    @BindView(R.id.sitaution)
    public TextView sitaution;


    /**
     * Storing the member in arguments rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static TeachersChildDetailFragment newInstance(Observation member) {
        TeachersChildDetailFragment fragment = new TeachersChildDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the custom
        // bottom-sheet theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teachers_child_detail, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = this.getArguments();
        // Without arguments or a member, the sheet still opens, with the layout's default texts.
        if (bundle != null && bundle.getSerializable("member") != null) {
            Observation member = (Observation) bundle.getSerializable("member");
            // Each getter fills one line in order: title to the child name, subtitle to the spouse
            // line, body to the legal link, author to the birth date and date to the situation.
            childName.setText(member.getTitle());
            nomConjoint.setText(member.getSubtitle());
            lienjuridrique.setText(member.getBody());
            dateNaissance.setText(member.getAuthor());
            sitaution.setText(member.getDate());
        }
        return view;
    }
}
