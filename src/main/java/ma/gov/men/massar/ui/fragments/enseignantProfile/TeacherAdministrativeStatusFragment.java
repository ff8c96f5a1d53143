/*
 * Shows a teacher's administrative record as a fixed list of label and value rows. newInstance
 * stores a ReportDocument under the "teacher" argument key. onCreateView binds the views, sets the
 * toolbar title and back listener, and setupList passes the rows from buildStatusRows to an
 * AdministrativeStatusListAdapter. Two of the rows carry a label only: one comes before the
 * personal fields and one before the administrative fields.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.Choice;
import app.absence.model.ReportDocument;
import app.ui.fragments.BaseListFragment;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.AdministrativeStatusListAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class TeacherAdministrativeStatusFragment extends BaseListFragment {
    /**
     * Holds the layout inflated in onCreateView.
     */
    public View rootView;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    @BindView(R.id.statusList)
    public RecyclerView statusList;

    /**
     * putSerializable takes a Serializable, so ReportDocument is one. Keeping it in the arguments
     * lets the fragment be rebuilt with the same record.
     */
    public static TeacherAdministrativeStatusFragment newInstance(ReportDocument teacher) {
        TeacherAdministrativeStatusFragment fragment = new TeacherAdministrativeStatusFragment();
        Bundle args = new Bundle();
        args.putSerializable("teacher", teacher);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * backClickListener is not declared in this class; it comes from the BaseListFragment
     * hierarchy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_teacher_status, container, false);
        ButterKnife.bind(this, rootView);
        massarToolbar.setTitleText(R.string.administrative_status);
        massarToolbar.setBackToolBarClickListener(backClickListener);
        setupList();
        return rootView;
    }

    /**
     * The list is filled at once, because the rows come straight from the arguments and need no
     * loading.
     */
    public final void setupList() {
        AdministrativeStatusListAdapter adapter = new AdministrativeStatusListAdapter(getContext());
        statusList.setAdapter(adapter);
        statusList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Choice> statusJustifications = buildStatusRows(getContext());
        adapter.setStatuses(statusJustifications);
    }


    /**
     * Returns an empty list when the arguments are missing or have no "teacher" entry, so the
     * screen stays blank. Otherwise it returns 21 rows in a fixed order: one label-only row, six
     * personal rows, a second label-only row, then thirteen administrative rows.
     */
    public final List<Choice> buildStatusRows(Context context) {

        List<Choice> rows = new ArrayList<>();
        Bundle args = getArguments();

        if (args != null && args.getSerializable("teacher") != null) {
            // The cast relies on newInstance having stored a ReportDocument under this key.
            ReportDocument teacher = (ReportDocument) args.getSerializable("teacher");

            // getResources().getString and getString give the same text. The context parameter is
            // used only by the localized getters.
            rows.add(new Choice(getResources().getString(R.string.personal_information)));
            rows.add(new Choice(getResources().getString(R.string.full_name), teacher.getLocalizedNote(context)));
            rows.add(new Choice(getResources().getString(R.string.cin), teacher.getReference()));
            rows.add(new Choice(getResources().getString(R.string.fonction), teacher.getLocalizedDescription(context)));
            rows.add(new Choice(getResources().getString(R.string.date_naissance), teacher.getRecipient()));
            rows.add(new Choice(getResources().getString(R.string.sexe), teacher.getFooter()));
            rows.add(new Choice(getString(R.string.situation_familiale), teacher.getSignature()));
            rows.add(new Choice(getResources().getString(R.string.administrative_status)));
            rows.add(new Choice(getResources().getString(R.string.affectation), teacher.getLabel(context)));
            rows.add(new Choice(getString(R.string.date_rec), teacher.getPriority()));
            rows.add(new Choice(getString(R.string.delegation), teacher.getLocalizedTitle(context)));
            rows.add(new Choice(getString(R.string.grade), teacher.getLocalizedComment(context)));
            rows.add(new Choice(getString(R.string.echellon), teacher.getSummary()));
            rows.add(new Choice(getString(R.string.anc_grade), teacher.getBody()));
            rows.add(new Choice(getString(R.string.poste_budg), teacher.getCaption()));
            rows.add(new Choice(getString(R.string.position), teacher.getLocalizedSubtitle(context)));
            rows.add(new Choice(getString(R.string.code_saf), teacher.getIssuer()));
            rows.add(new Choice(getString(R.string.anc_adm), teacher.getHeader()));
            rows.add(new Choice(getString(R.string.ppr), teacher.getRemark()));
            rows.add(new Choice(getString(R.string.anc_echellon), teacher.getDate()));
            rows.add(new Choice(getString(R.string.region), teacher.getLocalizedNotes(context)));


        }

        return rows;

    }
}
