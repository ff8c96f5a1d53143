/*
 * Bottom sheet that shows one cahier text's session: a program list, a content list, a title and a
 * subtitle. newInstance stores the Notice in the arguments. onActivityCreated then fetches the
 * activity-scoped SeanceViewModel and calls loadSession. loadSession sets up both lists, observes
 * program and content items for the notice's subject, and starts a worker thread that looks up the
 * class and posts the title and subtitle to the text views. The views bound in onCreateView must
 * exist before loadSession runs.
 */
package ma.gov.men.massar.ui.fragments.parentCahierText;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.SeanceContentAdapter;
import ma.gov.men.massar.ui.adapters.SeanceProgramAdapter;

import app.absence.model.Notice;
import app.absence.model.ScheduleItem;
import app.ui.fragments.RowBottomSheetFragment;
import app.ui.viewmodel.SeanceViewModel;

public class CahierTextBottomSheetFragment extends RowBottomSheetFragment {


    @BindView(R.id.seance_program_recyclerView)
    public RecyclerView seanceProgramRecyclerView;
    @BindView(R.id.seance_content_recyclerView)
    public RecyclerView seanceContentRecyclerView;
    public View rootView;
    public SeanceViewModel viewModel;
    public SeanceProgramAdapter programAdapter;
    public SeanceContentAdapter contentAdapter;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.subtitle)
    public TextView tvSubtitle;

    /**
     * Each emission replaces the adapter's items with the raw list.
     */
    private void showPrograms(List adherences) {
        programAdapter.setItems(adherences);
    }

    private void showContents(List prgrms) {
        contentAdapter.setItems(prgrms);
    }

    /**
     * Stored as a Serializable under "CahierText", the same key that loadSession reads back.
     */
    public static CahierTextBottomSheetFragment newInstance(Notice text) {
        Bundle arg = new Bundle();
        arg.putSerializable("CahierText", text);
        CahierTextBottomSheetFragment fragment = new CahierTextBottomSheetFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Called first in loadSession so both adapters exist before the observers deliver items.
     */
    public final void setupRecyclerViews() {
        programAdapter = new SeanceProgramAdapter();
        seanceProgramRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        seanceProgramRecyclerView.setAdapter(programAdapter);
        contentAdapter = new SeanceContentAdapter();
        seanceContentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        seanceContentRecyclerView.setAdapter(contentAdapter);

    }

    public final void loadSession() {
        setupRecyclerViews();
        Bundle args = getArguments();
        // Without arguments nothing is loaded: both lists stay empty and the title views keep
        // their layout text.
        if (args != null) {
            Notice cahierText = (Notice) args.getSerializable("CahierText");
            // Both sources are keyed by the notice's subject and stop with the view lifecycle.
            viewModel.getProgrammeItemsFor(cahierText.getSubject()).observe(getViewLifecycleOwner(), this::showPrograms);
            viewModel.getSeanceItemsFor(cahierText.getSubject()).observe(getViewLifecycleOwner(), this::showContents);

            //Setting info
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // findClass runs on this worker thread with the sender and date strings passed
                    // exactly as stored.
                    ScheduleItem self = viewModel.findClass(cahierText.getSender(), cahierText.getDate());
                    String title = String.format("%s : %s", getString(R.string.matiere), self.getLocalizedContent(getContext()));
                    // post runs setText on the UI thread, because the text view is only updated
                    // there.
                    tvTitle.post(() -> tvTitle.setText(title));

                    // The pattern has no zone, so parsing and formatting both use the device's
                    // default zone and locale.
                    SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat DATE_TITLE = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
                    SimpleDateFormat HOM = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    try {
                        // getSender is read as the start and getDate as the end; a value ending in
                        // T08:30:00 formats as 08:30 with HOM.
                        Date start = ISO.parse(cahierText.getSender());
                        Date end = ISO.parse(cahierText.getDate());

                        String startString = HOM.format(start);
                        String endString = HOM.format(end);
                        String dateString = DATE_TITLE.format(start);
                        // Builds the session_of string, the weekday, day and month name of the
                        // start, the from string, then start - end, for example ending in 08:30 -
                        // 10:30.
                        String subtitle = String.format("%s %s %s %s - %s", getString(R.string.session_of), dateString, getString(R.string.from), startString, endString);
                        tvSubtitle.post(() -> tvSubtitle.setText(subtitle));
                    } catch (Exception e) {
                        // A parse failure is rethrown unchecked on the worker thread, after the
                        // title has already been posted.
                        throw new RuntimeException(e);
                    }


                }
            }).start();


        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity scope, so it is the same SeanceViewModel instance that ParentCahierTextFragment
        // uses in the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(SeanceViewModel.class);
        loadSession();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field as well as returned.
        rootView = inflater.inflate(R.layout.cahier_text_bottom_sheet_modal, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

}
