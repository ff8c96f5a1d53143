/*
 * Bottom sheet that shows one control and lets the teacher schedule or cancel it. It reads the
 * ScheduleItem and ScheduleControl pair from the selection in the activity-scoped
 * CalendarViewModel, so whoever opens it must call setSelection first, as EnseignantCcFragment
 * does. A control id of 0 means not yet scheduled: the button then schedules through loadResource,
 * and otherwise cancels through loadDetail. Resource states drive the button's loading look, an
 * error toast, and a success dialog after the sheet closes.
 */
package ma.gov.men.massar.ui.fragments.enseignantControleContinue;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;
import app.ui.dialogs.SuccessDialog;
import app.ui.fragments.RowBottomSheetFragment;
import app.ui.viewmodel.CalendarViewModel;
import app.util.DateUtils;

public class EnseignantCcBottomSheetFragment extends RowBottomSheetFragment {



    /**
     * Fetched from the activity in onActivityCreated, so it is the same instance
     * EnseignantCcFragment writes the selection into.
     */
    public CalendarViewModel viewModel;


    @BindView(R.id.classTxt)
    public TextView classTxt;
    @BindView(R.id.controlDateTxt)
    public TextView controlDateTxt;
    @BindView(R.id.scheduleButton)
    public MassarButton scheduleButton;
    @BindView(R.id.seanceTxt)
    public TextView seanceTxt;

    /**
     * Set by bindControl; the button handler reads its control id, so a selection must have been
     * bound before a click.
     */
    public Pair<ScheduleItem, ScheduleControl> selectedPair;

    public EnseignantCcBottomSheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
        // Observation starts only once the view model exists and follows the view lifecycle, so it
        // stops with the view.
        observeControl();
    }

    public final void observeControl() {
        viewModel.getSelection().observe(getViewLifecycleOwner() , this::bindControl);
    }

    private void bindControl(Pair<ScheduleItem, ScheduleControl> controlPair) {
        selectedPair = controlPair;
        // Done items show getActionType, others show getMessageAr.
        classTxt.setText(controlPair.first.isDone() ? controlPair.first.getActionType() : controlPair.first.getMessageAr());
        // Event date parsed from the ISO pattern with a literal Z and shown as weekday, day, short
        // month and year.
        controlDateTxt.setText(DateUtils.convertFormat(controlPair.first.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy"));
        // Start time from getEventDate and end time from getSubtitleAr, each cut to HH:mm and
        // joined with " - ".
        String seanceTimeText = DateUtils.convertFormat(controlPair.first.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm") + " - " + DateUtils.convertFormat(controlPair.first.getSubtitleAr(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
        seanceTxt.setText(seanceTimeText);
        //for scheduleButton visibility
        scheduleButton.setVisibility(viewModel.isAfterTomorrow(controlPair.first.getEventDate()) ? View.VISIBLE : View.GONE);
        // Id 0 marks a control not yet stored, so the button offers scheduling; any other id
        // offers cancellation.
        if (controlPair.second.getId() == 0) {
            scheduleButton.setBackground(getResources().getDrawable(R.drawable.publish_btn_bg));
            scheduleButton.setText(R.string.schedule_control );
        } else {
            scheduleButton.setBackground(getResources().getDrawable(R.drawable.cancel_btn_bg));
            scheduleButton.setText(R.string.cancel_control);
        }
        // A true isReadOnly argument hides the button even when the date allows scheduling; with
        // no arguments, or a missing key that reads as false, the visibility set above stands.
        Bundle bundle = getArguments();
        if ((bundle != null)) {
            boolean isReadOnly = bundle.getBoolean("isReadOnly");
            if (isReadOnly)
                scheduleButton.setVisibility(View.GONE);

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_scheduled_control, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    /**
     * Shows loading first, then picks the request with the same id rule bindControl used for the
     * label.
     */
    @OnClick(R.id.scheduleButton)
    public void secheduleButton() {
        scheduleButton.showLoading();
        if(selectedPair.second.getId() ==0)
            viewModel.loadResource(selectedPair).observe(getViewLifecycleOwner(), this::onScheduleResult);
        else
            viewModel.loadDetail(selectedPair).observe(getViewLifecycleOwner() , this::onCancelResult);

    }
    /**
     * ERROR re-enables the button for a retry; SUCCESS closes the sheet and shows success only
     * when data is non-null, else a try-later toast; LOADING keeps the spinner.
     */
    private void onScheduleResult(@NonNull Resource<ScheduleControl> resource) {
        switch (resource.status) {
            case ERROR:
                Toast.makeText(getActivity(), R.string.try_later, Toast.LENGTH_LONG).show();
                scheduleButton.enable();
                break;
            case SUCCESS:
                dismiss();
                if (resource.data == null) {
                    Toast.makeText(getActivity(), R.string.try_later, Toast.LENGTH_LONG).show();
                } else {
                    new SuccessDialog(getActivity(), getResources().getString(R.string.operation_successful), getResources().getString(R.string.control_scheduled), false).show();
                    scheduleButton.setBackground(getResources().getDrawable(R.drawable.cancel_btn_bg));
                    scheduleButton.setText(R.string.cancel_control);
                }

                break;
            case LOADING:
                scheduleButton.showLoading();
                break;
        }
    }

    /**
     * The reverse of onScheduleResult on SUCCESS: null data is shown as a completed cancellation
     * and restyles the button for scheduling, while non-null data shows the try-later toast.
     */
    private void onCancelResult(Resource<ScheduleControl> resource) {
        switch (resource.status) {
            case ERROR:
                Toast.makeText(getActivity(), R.string.try_later, Toast.LENGTH_LONG).show();
                scheduleButton.enable();
                break;
            case SUCCESS:
                dismiss();
                if (resource.data==null) {
                    new SuccessDialog(getActivity(), getResources().getString(R.string.operation_successful), getResources().getString(R.string.you_canceled_control), false).show();

                    scheduleButton.setBackground(getResources().getDrawable(R.drawable.publish_btn_bg));
                    scheduleButton.setText(R.string.schedule_control);
                } else{
                    Toast.makeText(getActivity(), R.string.try_later, Toast.LENGTH_LONG).show();
                }

                break;
            case LOADING:
                scheduleButton.showLoading();
                break;
        }
    }
}
