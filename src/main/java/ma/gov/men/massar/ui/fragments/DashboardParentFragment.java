/*
 * Shows the parent's dashboard for the selected child: the child's photo and name, a warning when
 * the child has no class id, badge counts per section, and buttons that open each section. The
 * activity-scoped StudentListViewModel drives it. Its selected child feeds showStudent, which
 * fills the header and caches the child in the student field. The same child feeds
 * observeIndicators, which subscribes to notification counts and hands them to updateIndicators.
 * Sections open as fragments in fragment_container_parent, except the schedule, which starts an
 * activity.
 */
package ma.gov.men.massar.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.EdtActivity;
import ma.gov.men.massar.ui.fragments.StudentList.CursusScolaireFragment;
import ma.gov.men.massar.ui.fragments.parentAbsence.ParentAbsenceFragment;
import ma.gov.men.massar.ui.fragments.parentCahierText.ParentCahierTextFragment;
import ma.gov.men.massar.ui.fragments.parentExams.ParentControlsAndExamsFragment;
import ma.gov.men.massar.ui.fragments.parentHomeworkList.ParentHomeworkListFragment;
import ma.gov.men.massar.ui.fragments.parentNote.ParentNoteListFragment;
import ma.gov.men.massar.ui.fragments.parentSettings.ParentSettingsFragment;

import app.absence.model.SessionNotification;
import app.absence.model.Student;
import app.ui.viewmodel.StudentListViewModel;
import app.util.AppHelper;

public class DashboardParentFragment extends Fragment {
    /**
     * Obtained from the host activity's ViewModelProvider in onCreateView, so it is the same
     * instance other fragments of that activity get, and it outlives this fragment's view.
     */
    public StudentListViewModel viewModel;
    /**
     * Set to the host activity in onCreateView and used to load the avatar and build the child's
     * localized name.
     */
    public Context context;
    public View rootView;
    /**
     * Last non-null child delivered to showStudent and null until the first delivery; the exams,
     * bulletin and cahier text handlers check it before opening anything.
     */
    public Student student;

    @BindView(R.id.avatar)
    public RoundedImageView avatar;

    @BindView(R.id.childName)
    public TextView childName;

    @BindView(R.id.homework_indicator)
    public TextView homework_indicator;
    @BindView(R.id.notes_indicator)
    public TextView notes_indicator;
    @BindView(R.id.edt_indicator)
    public TextView edt_indicator;
    @BindView(R.id.absence_indicator)
    public TextView absence_indicator;
    @BindView(R.id.examens_indicator)
    public TextView examens_indicator;
    @BindView(R.id.bulletin_indicator)
    public TextView bulletin_indicator;
    @BindView(R.id.cahier_text_indicator)
    public TextView cdtIndicator;
    /**
     * Container shown when the selected child has no class id; warningTv holds its message.
     */
    @BindView(R.id.idclasse_warning)
    public View idClasseWarning;
    @BindView(R.id.idclasse_warning_tv)
    public TextView warningTv;

    /**
     * Flipped to true the first time the class-id warning calls registerStudent, so that call
     * happens at most once per fragment instance, however many children without a class id are
     * delivered.
     */
    public AtomicBoolean warningShown = new AtomicBoolean(false);

    public DashboardParentFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because the child to show comes from the shared view model rather than
     * from the fragment's arguments.
     */
    public static DashboardParentFragment newInstance() {
        DashboardParentFragment fragment = new DashboardParentFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, because the FragmentManager adds the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.parent_dashboard_layout, container, false);
        // Must run before observeStudent, because showStudent writes into the bound views.
        ButterKnife.bind(this, rootView);

        context = getActivity();
        viewModel = new ViewModelProvider(getActivity()).get(StudentListViewModel.class);

        // Subscribed with the view lifecycle owner, so the observer is removed when this view is
        // destroyed and a recreated view subscribes again.
        observeStudent();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A second observer on the same selected child; each non-null child it receives starts
        // observing the notification counts for that child.
        viewModel.getSelectedChild().observe(getViewLifecycleOwner(), this::observeIndicators);
    }

    public final void observeStudent() {
        viewModel.getSelectedChild().observe(getViewLifecycleOwner(), this::showStudent);
    }

    /**
     * Ignores null. The photo is loaded only when a URL exists, so a child without one leaves
     * whatever image the avatar already showed.
     */
    private void showStudent(Student student) {
        if (student != null) {
            if (student.getPhotoUrl()!=null){
                AppHelper.loadAvatar(context, student.getPhotoUrl(),avatar);
            }
            // Cached before the class-id check because registerStudent reads
            // student.getServerId().
            this.student = student;

            String completName = student.getCompletName(context);
            childName.setText(completName);

            // Example: a first child with a null class id shows the warning, compareAndSet(false,
            // true) succeeds and registerStudent runs. A later child with a null class id shows
            // the warning again, but compareAndSet fails and nothing is re-registered. A child
            // with a class id hides the warning.
            if (student.getClassId() == null) {
                warningTv.setText(R.string.id_class_null_eleve);
                idClasseWarning.setVisibility(View.VISIBLE);
                if (warningShown.compareAndSet(false, true)) {
                    registerStudent();
                }
            } else {
                idClasseWarning.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Requires student to be set; showStudent assigns it just before calling here. Observes the
     * child resource for the cached child's server id for as long as the view lives.
     */
    public final void registerStudent() {
        viewModel.getChildResource(student.getServerId()).observe(getViewLifecycleOwner(), res -> {

        });

    }

    /**
     * Null children are skipped so updateIndicators can compare ids on child without a null check.
     */
    private void observeIndicators(Student child) {
        if (child == null) {
            return;
        }
        // Each emission of the counts map is applied for the child captured by this lambda.
        viewModel.getNotificationCounts().observe(getViewLifecycleOwner(), (countMap) -> {
            updateIndicators(child, countMap);
        });

    }

    /**
     * Tapping the photo opens the child chooser in the same container the other sections use.
     */
    @OnClick(R.id.avatar)
    public void avatar(){
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), new ChooseChildFragment(), "ChooseChildFragment", R.id.fragment_container_parent);
    }
    @OnClick(R.id.notifications)
    public void notifications() {
        ParentNotificationsFragment fragment = ParentNotificationsFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, NotificationsFragment.TAG, R.id.fragment_container_parent);
    }

    @OnClick(R.id.settings)
    public void settings() {
        ParentSettingsFragment fragment = ParentSettingsFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, ParentSettingsFragment.TAG, R.id.fragment_container_parent);

    }

    @OnClick(R.id.homework)
    public void homework() {
        ParentHomeworkListFragment fragment = ParentHomeworkListFragment.newInstance(student);
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, "ParentHomeworkListFragment", R.id.fragment_container_parent);

    }

    @OnClick(R.id.notes)
    public void notes() {
        ParentNoteListFragment fragment = ParentNoteListFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, "ParentNoteListFragment", R.id.fragment_container_parent);

    }

    @OnClick(R.id.schedule)
    public void schedule() {
        // The schedule is the one section opened as a separate activity instead of a fragment in
        // the container.
        startActivity(new Intent(getActivity(), EdtActivity.class));
    }

    @OnClick(R.id.absence)
    public void absence() {
        ParentAbsenceFragment fragment = ParentAbsenceFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, "ParentAbsenceFragment", R.id.fragment_container_parent);

    }

    @OnClick(R.id.exams)
    public void exams() {
        // Does nothing until showStudent has cached a child.
        if (student != null) {
            ParentControlsAndExamsFragment fragment = ParentControlsAndExamsFragment.newInstance(student);
            AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, "ParentAbsenceFragment", R.id.fragment_container_parent);
        }
    }

    @OnClick(R.id.bulletin)
    public void bulletin() {
        if (student != null) {
            CursusScolaireFragment fragment = CursusScolaireFragment.newInstance(student);
            AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, CursusScolaireFragment.TAG, R.id.fragment_container_parent);
        }
    }

    @OnClick(R.id.cahier_text)
    public void cahierText() {
        if (student != null) {
            ParentCahierTextFragment fragment = ParentCahierTextFragment.newInstance(student);
            AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, "ParentCahierTextFragment", R.id.fragment_container_parent);
        }
    }

    /**
     * Only the six listed types change an indicator; other types are ignored, and
     * bulletin_indicator is never set here. An indicator is visible only when its entry belongs to
     * child. When several entries map to the same type, entries of child are applied after those of
     * other children, so they decide visibility and count. Types absent from the map keep their
     * previous state.
     */
    private void updateIndicators(Student child, Map<SessionNotification, Integer> countMap) {
        List<SessionNotification> ordered = new ArrayList<>(countMap.keySet());
        // Boolean.compare orders false before true, and Collections.sort is stable, so entries of
        // other children come first in their original order and entries of child come last.
        // Example: {NOTE of another child: 3, NOTE of child: 5} is applied as 3 then 5, leaving
        // notes_indicator visible with "5".
        Collections.sort(ordered, (a, b) -> Boolean.compare(a.getStudentId() == child.getServerId(), b.getStudentId() == child.getServerId()));
        for (SessionNotification notification : ordered) {

            // Each entry's incoming type is reduced to a standard type here; CC and EXAMENS both
            // drive examens_indicator.
            switch (notification.getIncomingNotificationType().toStandardType()) {
                case NOTE:
                    if (notification.getStudentId() == child.getServerId()) {
                        notes_indicator.setVisibility(View.VISIBLE);

                    } else {
                        notes_indicator.setVisibility(View.GONE);
                    }
                    // The count text is written even when the indicator is hidden, so a later
                    // entry of the same type overwrites it.
                    notes_indicator.setText(countMap.get(notification) + "");
                    break;
                case HOMEWORK:
                    if (notification.getStudentId() == child.getServerId()) {
                        homework_indicator.setVisibility(View.VISIBLE);
                    } else {
                        homework_indicator.setVisibility(View.GONE);
                    }
                    homework_indicator.setText(countMap.get(notification) + "");
                    break;

                case CAHIER_TEXT:
                    if (notification.getStudentId() == child.getServerId()) {
                        cdtIndicator.setVisibility(View.VISIBLE);
                    } else {
                        cdtIndicator.setVisibility(View.GONE);
                    }
                    cdtIndicator.setText(countMap.get(notification) + "");
                    break;
                case CC:
                case EXAMENS:
                    if (notification.getStudentId() == child.getServerId()) {
                        examens_indicator.setVisibility(View.VISIBLE);
                    } else {
                        examens_indicator.setVisibility(View.GONE);
                    }
                    examens_indicator.setText(countMap.get(notification) + "");
                    break;
                case ABSENCE:
                    if (notification.getStudentId() == child.getServerId()) {
                        absence_indicator.setVisibility(View.VISIBLE);
                    } else {
                        absence_indicator.setVisibility(View.GONE);
                    }
                    absence_indicator.setText(countMap.get(notification) + "");
                    break;

                case EDT:
                    if (notification.getStudentId() == child.getServerId()) {
                        edt_indicator.setVisibility(View.VISIBLE);
                    } else {
                        edt_indicator.setVisibility(View.GONE);
                    }
                    edt_indicator.setText(countMap.get(notification) + "");
                    break;

            }

        }
    }

}
