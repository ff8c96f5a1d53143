/*
 * Shows a teacher's family situation as Observation rows: a spouse label followed by one row per
 * Document, then a children label followed by one row per Profile2. loadFamilyStatus observes the
 * view model's courses. Each documents value re-subscribes to getGroups, and each profiles value
 * rebuilds the whole shared row list and hands it to the adapter. Tapping a row shows a
 * TeachersChildDetailFragment for that observation.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.Profile2;
import app.absence.model.Document;
import app.absence.model.Observation;
import app.ui.click.ViewClickListener;
import app.ui.viewmodel.TeacherProfileViewModel;
import app.ui.viewmodel.ViewModelFactory;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.FamilyStatusListAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class TeacherFamilyStatusFragment extends Fragment implements FamilyStatusListAdapter.OnStatusClickListener {
    /**
     * Declared here because this class extends Fragment directly. The toolbar back button hands
     * off to the activity's back handling.
     */
    public ViewClickListener backClickListener = view -> onBackClicked(view);
    public View rootView;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    @BindView(R.id.statusList)
    public RecyclerView statusList;

    public FamilyStatusListAdapter adapter;
    public TeacherProfileViewModel viewModel;
    /**
     * The getGroups LiveData observed last. It is kept so that its observer can be removed before
     * the next subscription.
     */
    private LiveData<List<Profile2>> groups;

    private void onBackClicked(View view) {

        getActivity().onBackPressed();
    }

    /**
     * Clears and refills the same list on every call, so repeated values replace rows rather than
     * append them. An empty or null section gets one null entry after its label. For example, no
     * documents and two profiles give five entries: the spouse label, null, the children label and
     * two child rows.
     */
    private void buildRows(List<Observation> statuses, List<Document> documents,
                           List<Profile2> profiles) {

        statuses.clear();
        statuses.add(new Observation(getResources().getString(R.string.spouse)));
        if (documents != null && !documents.isEmpty()) {
            for (Document document : documents) {
                statuses.add(new Observation(document.getUrl(), document.getName()));
            }
        } else {
            // The adapter receives this null as an item of the list.
            statuses.add(null);
        }
        statuses.add(new Observation(getResources().getString(R.string.children)));
        if (profiles != null && !profiles.isEmpty()) {
            for (Profile2 profile : profiles) {
                statuses.add(new Observation(profile.getBirthPlace(),
                        profile.getFirstName(),
                        profile.getMatricule(),
                        profile.getLastName(),
                        profile.getBirthDate()));
            }
        } else {
            statuses.add(null);
        }
        adapter.setItems(statuses);

    }

    /**
     * removeObservers drops every observer this lifecycle owner added to the old LiveData. So only
     * one profiles observer remains, even after several documents values.
     */
    private void observeFamily(List<Observation> statuses, List<Document> documents) {
        if (groups != null) groups.removeObservers(getViewLifecycleOwner());
        groups = viewModel.getGroups();
        groups.observe(getViewLifecycleOwner(),
                profiles -> buildRows(statuses, documents, profiles));
    }

    /**
     * The rows list is shared by every later callback. Each callback changes that same list, which
     * is also the one handed to the adapter.
     */
    public final void loadFamilyStatus() {

        List<Observation> rows = new ArrayList<>();

        // Profiles are not observed until courses emits, so nothing is shown before the first
        // documents value.
        viewModel.getCourses().observe(getViewLifecycleOwner(), documents -> {
            observeFamily(rows, documents);
        });


    }

    public static TeacherFamilyStatusFragment newInstance() {
        TeacherFamilyStatusFragment fragment = new TeacherFamilyStatusFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_teacher_status, container, false);
        ButterKnife.bind(this, rootView);
        massarToolbar.setTitleText(R.string.family_status);
        massarToolbar.setBackToolBarClickListener(backClickListener);
        setupList();
        return rootView;
    }

    /**
     * The view model is scoped to this fragment through ViewModelFactory, not shared with the
     * activity. The listener is set before loading, so taps work as soon as rows appear.
     */
    public final void setupList() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity().getApplication(),
                null)
        ).get(TeacherProfileViewModel.class);
        adapter = new FamilyStatusListAdapter(getContext());
        adapter.setListener(this);
        statusList.setAdapter(adapter);
        statusList.setLayoutManager(new LinearLayoutManager(getContext()));
        loadFamilyStatus();
    }

    /**
     * The detail is shown on the activity's fragment manager, so it belongs to the activity and
     * not to this fragment.
     */
    @Override
    public void onStatusClick(Observation observation) {
        TeachersChildDetailFragment fragment = TeachersChildDetailFragment.newInstance(observation);
        fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
    }
}
