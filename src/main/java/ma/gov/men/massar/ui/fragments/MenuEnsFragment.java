/*
 * Full-height bottom-sheet menu for the teacher home screen. Each entry dismisses the sheet and
 * asks the host HomeEnseignantActivity to show a section fragment, except the schedule, which
 * starts an activity. Badges come from the activity-scoped NotificationCountViewModel, observed
 * from onViewCreated and applied by updateCounts. Each time the dialog is shown, its sheet is
 * resized to the screen height and expanded. An information panel appears only while AppHelper
 * reports the notification menu as enabled, and its close button turns that off.
 */
package ma.gov.men.massar.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import ma.gov.men.massar.data.modelhelpers.NotificationType;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.EdtActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.fragments.enseignantAbsence.AbsenceDashboardFragment;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.EnsCdtFragment;
import ma.gov.men.massar.ui.fragments.enseignantCalendar.EnsCalendarFragment;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcFragment;
import ma.gov.men.massar.ui.fragments.enseignantNote.EnseignantNoteClassesListFragment;
import ma.gov.men.massar.ui.fragments.enseignantOrientation.EnseignantOrientationClassesFragment;
import ma.gov.men.massar.ui.fragments.enseignantProgramProgress.EnsClassesProgressFragment;
import ma.gov.men.massar.ui.fragments.enseignantSchoolingFollowUp.EnsSchoolingFollowUpFragment;
import ma.gov.men.massar.ui.fragments.ensignantHomeworkList.EnsignantHomeworkListFragment;

import app.ui.viewmodel.NotificationCountViewModel;
import app.ui.viewmodel.TokenSyncViewModel;
import app.util.AppHelper;

public class MenuEnsFragment extends BottomSheetDialogFragment {

    @BindView(R.id.ccIndicator)
    public TextView ccIndicator;

    @BindView(R.id.studentsIndicator)
    public TextView studentsIndicator;

    @BindView(R.id.examensIndicator)
    public TextView examensIndicator;

    @BindView(R.id.absenceIndicator)
    public TextView absenceIndicator;
    @BindView(R.id.info_layout)
    public LinearLayout infoLayout;
    @BindView(R.id.notesIndicator)
    public TextView notesIndicator;

    @BindView(R.id.homeworkIndicator)
    public TextView homeworkIndicator;

    /**
     * Obtained in onCreate from the activity scope, so onViewCreated, which runs later, can
     * observe it.
     */
    public NotificationCountViewModel viewModel;

    /**
     * Cast in onAttach, so the host must be a HomeEnseignantActivity or attaching throws
     * ClassCastException; every navigation entry goes through it.
     */
    public HomeEnseignantActivity homeActivity;

    public MenuEnsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeEnseignantActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        viewModel = new ViewModelProvider(getActivity()).get(NotificationCountViewModel.class);
        final TokenSyncViewModel tokenSyncViewModel = new ViewModelProvider(getActivity()).get(TokenSyncViewModel.class);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Resizing and expanding happen each time the dialog is shown, not when it is built.
        dialog.setOnShowListener(dialog1 -> onDialogShown(dialog1));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_ens, container, false);
        ButterKnife.bind(this, view);
        // Decided once per view creation; close() hides the panel for the view already on screen.
        boolean visible = AppHelper.isNotifMenuEnabled(getContext());
        infoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel.getNotificationCounts().observe(getViewLifecycleOwner(), (countMap) -> {
            updateCounts(countMap);
        });
    }

    private void onDialogShown(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        expandSheet(bottomSheetDialog);

    }

    public final void expandSheet(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material library's id for the sheet container inside
        // BottomSheetDialog; BottomSheetBehavior.from throws if that view carries no
        // BottomSheetBehavior.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // Example: on a display whose metrics report 2340 pixels of height, the sheet gets a
        // 2340-pixel height, so when expanded it fills the screen instead of stopping at its
        // content height.
        int height = getScreenHeight();
        if (layoutParams != null) {
            layoutParams.height = height;
        }
        bottomSheet.setLayoutParams(layoutParams);

        // Hideable lets the user drag the full-height sheet down to dismiss it.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Without an attached activity the metrics are never filled and the result is 0.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    /**
     * Only makes indicators visible and never hides them, so a badge shown once stays until the
     * view is rebuilt, even if a later map lacks its type. Types other than the six listed are
     * ignored, and CC and EXAMENS have separate badges here. Example: {HOMEWORK: 2} shows
     * homeworkIndicator with "2" and leaves the rest as they were.
     */
    private void updateCounts(Map<NotificationType, Integer> countMap) {
        for (NotificationType type : countMap.keySet()) {
            switch (type) {

                case ETUDIANTS: {
                    studentsIndicator.setVisibility(View.VISIBLE);
                    studentsIndicator.setText(countMap.get(type) + "");
                    break;
                }
                case HOMEWORK: {
                    homeworkIndicator.setVisibility(View.VISIBLE);
                    homeworkIndicator.setText(countMap.get(type) + "");
                    break;
                }
                case CC:
                    ccIndicator.setVisibility(View.VISIBLE);
                    ccIndicator.setText(countMap.get(type) + "");
                    break;
                case EXAMENS:
                    examensIndicator.setVisibility(View.VISIBLE);
                    examensIndicator.setText(countMap.get(type) + "");
                    break;
                case NOTE:
                    notesIndicator.setVisibility(View.VISIBLE);
                    notesIndicator.setText(countMap.get(type) + "");
                    break;

                case ABSENCE: {
                    absenceIndicator.setVisibility(View.VISIBLE);
                    absenceIndicator.setText(countMap.get(type) + "");
                    break;
                }

            }

        }

    }

    @OnClick(R.id.schedule)
    public void schedule() {
        // Schedule is the one entry that opens an activity; before starting it, the host pops its
        // dashboard fragment.
        dismiss();
        homeActivity.popDashboardFragment();
        startActivity(new Intent(getActivity(), EdtActivity.class));
    }

    @OnClick(R.id.notes)
    public void notes() {
        dismiss();
        // Navigation goes through the host's showFragment; the menu never touches a
        // FragmentManager itself.
        homeActivity.showFragment(EnseignantNoteClassesListFragment.newInstance());
    }

    @OnClick(R.id.homework)
    public void homework() {
        dismiss();
        homeActivity.showFragment(EnsignantHomeworkListFragment.newInstance());
    }

    @OnClick(R.id.cahier_text)
    public void cahierText() {
        dismiss();
        homeActivity.showFragment(EnsCdtFragment.newInstance());
    }

    @OnClick(R.id.closeMenu)
    public void closeMenu() {
        // Only closes the sheet, with no navigation.
        this.dismiss();
    }

    @OnClick(R.id.monitoring)
    public void monitoring() {
        dismiss();
        homeActivity.showFragment(EnseignantCcFragment.newInstance());

    }

    @OnClick(R.id.calendar)
    public void calendar() {
        dismiss();
        homeActivity.showFragment(EnsCalendarFragment.newInstance());
    }

    @OnClick(R.id.absence)
    public void absence() {
        dismiss();
        homeActivity.showFragment(AbsenceDashboardFragment.newInstance());
    }

    @OnClick(R.id.students)
    public void students() {
        dismiss();
        homeActivity.showFragment(EnsSchoolingFollowUpFragment.newInstance());
    }

    @OnClick(R.id.course)
    public void course() {
        dismiss();
        homeActivity.showFragment(EnsClassesProgressFragment.newInstance());
    }

    @OnClick(R.id.orientation)
    public void orientation() {
        dismiss();
        homeActivity.showFragment(EnseignantOrientationClassesFragment.newInstance());
    }

    @OnClick(R.id.close)
    public void close() {
        // Hides the panel at once and records the choice through AppHelper, which onCreateView
        // checks the next time the menu's view is created.
        infoLayout.setVisibility(View.GONE);
        AppHelper.disableNotifMenu(getActivity());
    }

}
