/*
 * Bottom sheet for one ScheduleItem session, showing its title, a formatted day and time span, and
 * grouped entries from a SessionListViewModel built for that session. The session comes from the
 * arguments and is read in onCreate. onActivityCreated then uses it to build the view model and
 * fill the views, which ButterKnife bound in onCreateView. The edit button is shown or hidden by
 * the session status and opens AddCdtActivity with the same session.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.absence.model.ScheduleItem;
import app.ui.fragments.RowBottomSheetFragment;
import app.ui.viewmodel.SessionListViewModel;
import app.ui.viewmodel.ViewModelFactory;

import ma.gov.men.massar.data.modelhelpers.SeanceStatus;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AddCdtActivity;
import ma.gov.men.massar.ui.adapters.CdtAdapter;

public class EnsCdtBottomSheetFragment extends RowBottomSheetFragment {

    //binding
    @BindView(R.id.cdt_recyclerview)
    public RecyclerView cdtRecyclerview;
    @BindView(butterknife.R.id.title)
    public TextView tvTitle;
    @BindView(R.id.subtitle)
    public TextView tvSubtitle;
    @BindView(R.id.editButton)
    public Button editButton;

    public View rootView;
    public ScheduleItem session;
    public CdtAdapter adapter;
    public SessionListViewModel viewModel;

    public static EnsCdtBottomSheetFragment newInstance(ScheduleItem session) {
        EnsCdtBottomSheetFragment fragment = new EnsCdtBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SEANCE", session);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so session is set early. A missing bundle leaves it null.
        readArguments();

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ens_cdt_sheet_modal, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment and built by a factory given the session, so each sheet has its
        // own view model for its own session.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelFactory(getActivity().getApplication(), session)
        ).get(SessionListViewModel.class);
        bindSession();
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            session = (ScheduleItem) bundle.getSerializable("SEANCE");
        }
    }

    public final void bindSession() {
        setupAdapter();

        // The status comes from getOrder. NEW and PUBLISHED show the edit button, VALIDATED hides
        // it, and any other status keeps the layout's visibility.
        SeanceStatus status = SeanceStatus.getStatus(session.getOrder());
        switch (status) {
            case NEW:
            case PUBLISHED:
                editButton.setVisibility(View.VISIBLE);
                break;
            case VALIDATED:
                editButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        tvTitle.setText(session.getMessageAr());
        // The parser uses a fixed Locale.US, while the display formats follow the device locale.
        // Example: a start of 08:30 and an end of 10:00 give "<session_of> <day> <from> 08:30 -
        // 10:00".
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        SimpleDateFormat formatterDay = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
        SimpleDateFormat formatterHour = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date fromDate = parser.parse(session.getEventDate());
            // The end time is parsed from getSubtitleAr, which must use the same pattern as
            // getEventDate.
            Date toDate = parser.parse(session.getSubtitleAr());
            String fromHourFr = formatterHour.format(fromDate);
            String toHourFr = formatterHour.format(toDate);
            String dayFr = formatterDay.format(fromDate);
            String subtitle = String.format(
                    "%s %s %s %s - %s",
                    getString(R.string.session_of),
                    dayFr,
                    getString(R.string.from),
                    fromHourFr,
                    toHourFr);
            tvSubtitle.setText(subtitle);
        } catch (Exception e) {
            // A parse failure is rethrown unchecked, so the entries observer below is never
            // registered.
            throw new RuntimeException(e);
        }

        // setupAdapter, at the top of bindSession, has already created the adapter that this
        // callback fills.
        viewModel.getGroupedSessions().observe(getViewLifecycleOwner(), this::onCdtsLoaded);
    }

    public final void setupAdapter() {
        adapter = new CdtAdapter(CdtAdapter.ViewItemType.VIEW_ITEM_TYPE_CALENDAR);
        cdtRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        cdtRecyclerview.setAdapter(adapter);
    }

    private void onCdtsLoaded(List cdts) {
        adapter.updateItems(cdts);
    }

    /**
     * Passes the session under "seance", which differs from the "SEANCE" key used for this
     * fragment's argument.
     */
    @OnClick(R.id.editButton)
    public void goEdit() {
        Intent startAdd = new Intent(getActivity(), AddCdtActivity.class);
        startAdd.putExtra("seance", session);
        startActivity(startAdd);
    }
}
