/*
 * Bottom sheet for one student's result on one homework. onCreate reads the Student and
 * StudentDetails arguments, onCreateView binds the views, and onActivityCreated gets the shared
 * DashboardViewModel and fills the header. The seen and done dates are loaded on a worker thread
 * and posted back to the view. When the student is enrolled and has submitted, an answer child
 * fragment is added. Once that child reports an answer, an appreciation child is shown, and its
 * result opens a dialog whose callback closes the sheet.
 */
package ma.gov.men.massar.ui.fragments.ensignantHomeworkList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;

import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.StudentDetails;
import app.absence.model.Student;
import app.homework.answers.ui.AnswerAppreciationFragment;
import app.homework.answers.ui.HomeworkAnswerViewFragment;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.ui.dialogs.SuccessDialog;
import app.ui.fragments.RowBottomSheetFragment;
import app.ui.viewmodel.HomeworkAnswer;
import app.util.AppHelper;
import app.util.DateUtils;

public class HomeworkStudentDetailFragment extends RowBottomSheetFragment {
    @BindView(R.id.profileImage)
    public ImageView profileImage;
    @BindView(R.id.tvStudentName)
    public TextView tvStudentName;
    @BindView(R.id.seen_date)
    public TextView tvSeenDate;
    @BindView(R.id.done_date)
    public TextView tvDoneDate;
    @BindView(R.id.appreciation_fragment)
    public FragmentContainerView appreciationContainer;
    public View rootView;
    public StudentDetails homework;
    public DashboardViewModel viewModel;
    public Student studentDetail;

    /**
     * Both objects go into the arguments Bundle, so they come back through readArguments when the
     * system recreates the fragment.
     */
    public static HomeworkStudentDetailFragment newInstance(Student student, StudentDetails homework) {
        HomeworkStudentDetailFragment fragment = new HomeworkStudentDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("studentDetail", student);
        args.putSerializable("homework", homework);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreate, so a missing argument fails at creation time with an
     * IllegalStateException before any view is built.
     */
    public final void readArguments() {
        homework = (StudentDetails) getArguments().getSerializable("homework");
        if (homework == null) {
            throw new IllegalStateException(
                    "A non-null homework must be passed to this Fragment.");
        }

        studentDetail = (Student) getArguments().getSerializable("studentDetail");
        if (studentDetail == null) {
            throw new IllegalStateException(
                    "A non-null StudentHomeworkDetail must be passed to this Fragment.");
        }
    }

    public final void setupHeader() {
        // Runs from onActivityCreated, after onCreateView has bound the views and after viewModel
        // is set, both of which this method needs.
        AppHelper.loadAvatar(getContext(), studentDetail.getPhotoUrl(), profileImage);
        // bind student name
        tvStudentName.setText(studentDetail.getCompletName(getContext()));
        // bind Dates
        new Thread(this::bindHomeworkDates).start();
    }

    /**
     * Runs on a background thread started by setupHeader; a null result returns early, leaving the
     * date labels as the layout set them.
     */
    private void bindHomeworkDates() {
        HomeworkStudentCrossRef data = viewModel.getAbsence(homework.getStudentCode(), studentDetail.getServerId());
        if (data == null)
            return;
        String seenDate, doneDate;
        // Parses an ISO timestamp with milliseconds and a literal Z and reformats it as weekday,
        // day, short month and year; a null field shows "--".
        seenDate = data.remark != null ? DateUtils.reformatDate(data.remark, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy") : "--";
        doneDate = data.reviewer != null ? DateUtils.reformatDate(data.reviewer, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy") : "--";
        // Views may only be touched on the main thread, so every view update and fragment
        // transaction is posted back through rootView.
        rootView.post(() -> {
            tvSeenDate.setText(seenDate);
            tvDoneDate.setText(doneDate);

            // The answer is shown only when the homework details report enrollment and the record
            // is marked submitted.
            if (homework.isEnrolled() && data.submitted) {
                HomeworkAnswerViewFragment answerViewFragment =
                        HomeworkAnswerViewFragment.newInstance(data, false);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // Uses replace rather than add, so running this again leaves one answer fragment
                // in the container.
                transaction.replace(R.id.answer_fragment, answerViewFragment);
                transaction.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(DashboardViewModel.class);
        setupHeader();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof HomeworkAnswerViewFragment) {
            HomeworkAnswerViewFragment answerViewFragment = (HomeworkAnswerViewFragment) childFragment;
            answerViewFragment.setShowAnswerDate(false);
            // An answer reported by the child is passed on with that child's homeworkDetailsId to
            // build the appreciation view.
            answerViewFragment.setSuccessListener(answer -> showAppreciation(answerViewFragment, answer));
        }

        if (childFragment instanceof AnswerAppreciationFragment) {
            ((AnswerAppreciationFragment) childFragment).setResultCallback(this::showSubmissionResult);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // Set in onCreate, before the dialog is built, so the bottom-sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.detail_homework_student_bottom_sheet, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * true selects the submitted message, false the not-submitted one, and the sheet is dismissed
     * through the dialog's callback.
     */
    public final void showSubmissionResult(boolean status) {
        SuccessDialog.showResultDialog(status ?
                        R.string.answer_submitted
                        : R.string.answer_not_submitted, status,
                this::dismiss);
    }

    private void showAppreciation(HomeworkAnswerViewFragment answerViewFragment, HomeworkAnswer answer) {
        showAppreciationFragment(answerViewFragment.getDetails().homeworkDetailsId, answer);
    }

    public final void showAppreciationFragment(int id, HomeworkAnswer answer) {
        // A null answer hides the appreciation container instead of leaving an empty or stale
        // child visible.
        if (answer == null) {
            appreciationContainer.setVisibility(View.GONE);
        } else {
            appreciationContainer.setVisibility(View.VISIBLE);
            AnswerAppreciationFragment appreciationFragment =
                    AnswerAppreciationFragment.create(id, answer, true);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace keeps at most one appreciation fragment in the container across repeated
            // answers.
            transaction.replace(R.id.appreciation_fragment, appreciationFragment);
            transaction.commit();
        }
    }
}
