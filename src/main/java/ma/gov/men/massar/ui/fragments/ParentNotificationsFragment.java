/*
 * Shows a parent's notifications in date order and routes each tap to the screen for that
 * notification's type. onCreate creates ReviewViewModel and three repositories from the context.
 * onCreateView binds the views and shows the toolbar, and onViewCreated builds the adapter and
 * then observes the records. Absence and note taps replace the parent container at once. Homework,
 * correction, CDT and CONTROLE_CONTINU taps first load the student or a cached result on a new
 * thread. Each non-null tap then updates its record through the view model.
 */
package ma.gov.men.massar.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.StudentAnswersActivity;
import ma.gov.men.massar.ui.adapters.ParentNotificationsAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;
import ma.gov.men.massar.ui.fragments.parentAbsence.ParentAbsenceFragment;
import ma.gov.men.massar.ui.fragments.parentCahierText.ParentCahierTextFragment;
import ma.gov.men.massar.ui.fragments.parentExams.ParentControlsAndExamsFragment;
import ma.gov.men.massar.ui.fragments.parentHomeworkList.ParentHomeworkListFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListFragment;

import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.Notification2;
import app.absence.model.ScheduleItem;
import app.absence.model.SessionNotification;
import app.absence.model.StudentDetails;
import app.data.repository.ChildRepository;
import app.data.repository.HomeworkRepository2;
import app.data.repository.ResultCache;
import app.ui.viewmodel.ReviewViewModel;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.attachments.files.SequenceFactory;

public class ParentNotificationsFragment extends Fragment {

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    @BindView(R.id.noNotifMessage)
    public TextView noNotificationTextView;

    @BindView(R.id.notification_recycler_view)
    public RecyclerView notificationsRecyclerView;

    /**
     * These are created in onCreate from the fragment's context and are read by the background
     * threads started on taps.
     */
    public ChildRepository childRepository;
    public ResultCache resultCache;
    public HomeworkRepository2 homeworkRepository;

    public ReviewViewModel reviewViewModel;

    public ParentNotificationsAdapter adapter;

    public ParentNotificationsFragment() {
    }

    public static ParentNotificationsFragment newInstance() {
        return new ParentNotificationsFragment();
    }

    public final void setupToolbar() {
        massarToolbar.setVisibility(View.VISIBLE);
        massarToolbar.setTitleText(R.string.go_back);
        massarToolbar.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This model is fragment-scoped, so it is kept across configuration changes of this
        // fragment only.
        reviewViewModel =
                new ViewModelProvider(this).get(ReviewViewModel.class);
        childRepository = new ChildRepository(getContext());
        resultCache = new ResultCache(getContext());
        homeworkRepository = new HomeworkRepository2(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This reuses the teacher notifications layout, which must also contain the massarToolbar
        // id or binding throws.
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, view);
        // The toolbar is made visible only here, after ButterKnife.bind has assigned the field.
        setupToolbar();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecycler();
        // Observing through the view lifecycle owner keeps one subscription per view instance.
        reviewViewModel.getRecords().observe(getViewLifecycleOwner(), this::onNotificationsChanged);
    }

    public final void setupRecycler() {
        adapter = new ParentNotificationsAdapter();
        adapter.setListener(this::onNotificationClicked);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(notificationsRecyclerView.getContext(), mLayoutManager.getOrientation());
        notificationsRecyclerView.addItemDecoration(dividerItemDecoration);
        notificationsRecyclerView.setLayoutManager(mLayoutManager);
        notificationsRecyclerView.setAdapter(adapter);
    }

    private void onNotificationsChanged(Resource<List<SessionNotification>> notifications) {
        switch (notifications.status) {
            case LOADING:
            case SUCCESS:
                // A null or empty list leaves the screen unchanged.
                if (notifications.data != null && notifications.data.size() > 0) {
                    // Records are sorted oldest first by getCreatedAt before reaching the adapter,
                    // so the display order does not depend on delivery order.
                    List<SessionNotification> collect = SequenceFactory.toQueryList(notifications.data)
                            .sortedByDateAsc(Notification2::getCreatedAt).toList();
                    adapter.updateItems(collect);
                    noNotificationTextView.setVisibility(View.GONE);
                    notificationsRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case ERROR:
        }
    }

    private void onNotificationClicked(SessionNotification notification) {
        // A null item returns before updateRecord, so nothing is marked.
        if (notification == null) {
            return;
        }
        // Types that need a student or homework lookup run on a new thread. Absence and note
        // screens open directly, with no lookup.
        // Once the lookup is done, a thread opens nothing if the user has left this screen.
        switch (notification.getNotificationType()) {
            // Homework that was added, modified or deleted all open the child's homework list.
            case DEVOIR_AJOUTE:
            case DEVOIR_MODIFIE:
            case DEVOIR_SUPPRIME:
                new Thread(() -> openHomeworkList(notification)).start();
                break;
            case DEVOIR_APPRECIATION_AJOUTE:
            case DEVOIR_CORRECTION_AJOUTE:
            case DEVOIR_CORRECTION_MODIFIE:
            case DEVOIR_CORRECTION_SUPPRIME:
                try {
                    // With a homework id, the answer screen is tried. Without one, the tap falls
                    // back to the homework list.
                    if (notification.getHomeworkId() != null) {
                        new Thread(() -> openAnswers(notification)).start();
                    } else {
                        new Thread(() -> openHomeworkFallback(notification)).start();
                    }
                } catch (NumberFormatException e) {

                }
                break;
            case ABSENCE_AJOUTE:
            case ABSENCE_MODIFIEE:
                ParentAbsenceFragment parentAbsenceFragment = ParentAbsenceFragment.newInstance();
                AppHelper.showFragment(requireActivity().getSupportFragmentManager(), parentAbsenceFragment, "ParentAbsenceFragment",
                        R.id.fragment_container_parent);
                break;
            case NOTE_AJOUTEE:
            case NOTE_MODIFIEE:
                ParentNoteListFragment noteListFragment = ParentNoteListFragment.newInstance();
                AppHelper.showFragment(requireActivity().getSupportFragmentManager(), noteListFragment, "ParentNoteListFragment",
                        R.id.fragment_container_parent);
                break;
            case CDT_AJOUTEE:
                new Thread(() -> openCahierText(notification)).start();
                break;
            case CONTROLE_CONTINU_AJOUTE:
            case CONTROLE_CONTINU_MODIFIE:
            case CONTROLE_CONTINU_SUPPRIME:
                new Thread(() -> openControlsAndExams(notification)).start();
                break;
        }

        // This runs for every non-null notification, including types with no case above, and it
        // does not wait for the lookup threads to finish.
        reviewViewModel.updateRecord(notification.getId(), notification);
    }

    private void openControlsAndExams(SessionNotification notification) {
        // The student is looked up by id on the worker thread before the fragment is built, and
        // the notification is passed along with it.
        ParentControlsAndExamsFragment controlsAndExamsFragment =
                ParentControlsAndExamsFragment.newInstanceWithNotification(
                        childRepository.getStudentById(notification.getStudentId()), notification);
        if (!isAdded()) return;
        AppHelper.showFragment(requireActivity().getSupportFragmentManager(), controlsAndExamsFragment, "ParentAbsenceFragment",
                R.id.fragment_container_parent);
    }

    private void openCahierText(SessionNotification notification) {
        ParentCahierTextFragment cahierTextFragment =
                ParentCahierTextFragment.newInstance(childRepository.getStudentById(notification.getStudentId()));
        if (!isAdded()) return;
        AppHelper.showFragment(requireActivity().getSupportFragmentManager(), cahierTextFragment, "ParentAbsenceFragment",
                R.id.fragment_container_parent);
    }

    /**
     * This leads to the same screen as openHomeworkList and is used when a correction or
     * appreciation notification has no homework id.
     */
    private void openHomeworkFallback(SessionNotification notification) {
        ParentHomeworkListFragment parentHomeworkListFragment =
                ParentHomeworkListFragment.newInstance(childRepository.getStudentById(notification.getStudentId()));
        if (!isAdded()) return;
        AppHelper.showFragment(requireActivity().getSupportFragmentManager(), parentHomeworkListFragment,
                "ParentHomeworkListFragment", R.id.fragment_container_parent);
    }

    private void openAnswers(SessionNotification notification) {
        // The cached result is keyed by the trimmed homework id and the signed-in profile's code
        // parsed as an int. If no result is found, the tap ends without opening anything.
        HomeworkStudentCrossRef result = resultCache.findResult(notification.getHomeworkId().trim()
                , Integer.parseInt(AppHelper.getProfile(getContext()).getCode()));
        if (result == null) {
            return;
        }
        // The details record is looked up by the result's homeworkId parsed as an int. A missing
        // record also ends the tap with nothing opened.
        StudentDetails record = homeworkRepository.findRecordById(Integer.parseInt(result.homeworkId));
        if (record == null) {
            return;
        }
        String lastname = record.getLastName();
        String firstname = record.getFirstName();
        ScheduleItem itemResource;
        // The schedule lookup uses the last name when there is one, with the flag false. Otherwise
        // it uses the first name with the flag true. For example, a record whose last name is null
        // is searched by its first name with true.
        if (lastname == null) {
            itemResource = homeworkRepository.findAbsence(firstname, record.getSchool(), record.getCycle(), true);
        } else {
            itemResource =
                    homeworkRepository.findAbsence(lastname, record.getSchool(), record.getCycle(), false);
        }
        // If no schedule item matches, no answer screen opens.
        if (itemResource != null) {
            if (!isAdded()) return;
            Intent intent = new Intent(getContext(), StudentAnswersActivity.class);
            // Input carries the cached result, a false flag, the record's level, and the exercise
            // details built from the schedule item and the record, converted to a map.
            intent.putExtra("input", new StudentAnswersActivity.Input(result, false, record.getLevel(),
                    ViewUtils.toMap(AppHelper.buildExerciseDetails(requireContext(), itemResource, record))));
            startActivity(intent);
        }
    }

    private void openHomeworkList(SessionNotification notification) {
        ParentHomeworkListFragment parentHomeworkListFragment =
                ParentHomeworkListFragment.newInstance(childRepository.getStudentById(notification.getStudentId()));
        if (!isAdded()) return;
        AppHelper.showFragment(requireActivity().getSupportFragmentManager(), parentHomeworkListFragment,
                "ParentHomeworkListFragment", R.id.fragment_container_parent);
    }
}
