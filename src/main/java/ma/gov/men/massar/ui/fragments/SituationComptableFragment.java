/*
 * Shows a teacher's accounting status as rows of label and value added by hand to a LinearLayout.
 * onViewCreated creates a fragment-scoped TeacherProfileViewModel and observes its schedule data.
 * Each emitted SituationComptableDetails goes to showSituation, which adds a header and rows for
 * the situation details, then for retentions and emoluments when those lists are not empty. Each
 * row comes from addStatusItem, which shows an Attachment's title as the key and its url as the
 * value. onCreateView sets the toolbar title and the inherited back listener.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import app.absence.model.Emolument;
import app.absence.model.Retention;
import app.absence.model.SituationComptableDetails;
import app.homework.model.Attachment;
import app.ui.fragments.BaseListFragment;
import app.ui.viewmodel.TeacherProfileViewModel;
import app.ui.viewmodel.ViewModelFactory;

public class SituationComptableFragment extends BaseListFragment {
    public static final String TAG=SituationComptableFragment.class.getSimpleName();
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    @BindView(R.id.main_layout)
    public LinearLayout mainLayout;
    @BindView(R.id.tv_empty)
    public TextView empty;
    public TeacherProfileViewModel situationViewModel;
    /**
     * A null value is ignored. When all three lists are empty, only the empty-state text is made
     * visible. Otherwise rows are appended to mainLayout, which is not cleared here, so each
     * emission adds to what is already shown.
     */
    private void showSituation(SituationComptableDetails details) {
        if (details != null) {
            if (details.situation.getDetails().size()==0 && details.retenues.size()==0 && details.emoluments.size()==0 ) {
                empty.setVisibility(View.VISIBLE);
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Three separate inflations of the same header layout, one per section, because a view
            // can only have one parent.
            LinearLayout situationHeaderLayout   = (LinearLayout) inflater.inflate(R.layout.status_header_layout, null, false);
            LinearLayout retenueHeaderLayout   = (LinearLayout) inflater.inflate(R.layout.status_header_layout, null, false);
            LinearLayout emolumentHeaderLayout   = (LinearLayout) inflater.inflate(R.layout.status_header_layout, null, false);
            TextView situationHeader= situationHeaderLayout.findViewById(R.id.statusHeader);
            TextView retenueHeader= retenueHeaderLayout.findViewById(R.id.statusHeader);
            TextView emolumentHeader= emolumentHeaderLayout.findViewById(R.id.statusHeader);
            situationHeader.setText(R.string.comptable);
            retenueHeader.setText("Retenus");
            emolumentHeader.setText("Emoluments");

            // The situation header is always added, even when its own detail list is empty and
            // only another section has rows.
            mainLayout.addView(situationHeaderLayout);
            for (Attachment entry: details.situation.getDetails()) {
                addStatusItem(inflater, entry);
            }

            // All retentions share one header, and their items are flattened under it. For
            // example, two retentions with 2 and 3 items add 5 rows.
            if(details.retenues.size()>0) {

                mainLayout.addView(retenueHeaderLayout);
                for (Retention retention : details.retenues) {
                    for (Attachment entry : retention.getItems()) {
                        addStatusItem(inflater, entry);
                    }
                }
            }

            // Emoluments follow the same pattern, after the retention rows.
            if (details.emoluments.size()>0) {
                mainLayout.addView(emolumentHeaderLayout);
                for (Emolument emolument: details.emoluments) {
                    for (Attachment entry: emolument.getItems()) {
                        addStatusItem(inflater, entry);
                    }
                }
            }
        }
    }

    /**
     * Inflated with a null parent, so the layout_ attributes of the row's root are not applied and
     * mainLayout gives it default layout params when it is added. Rows are appended in call order.
     */
    public final void addStatusItem(LayoutInflater inflater, Attachment attachment) {
        LinearLayout statusItem = (LinearLayout) inflater.inflate(R.layout.status_item_layout,
                null, false);
        TextView key= statusItem.findViewById(R.id.StatusKey);
        TextView value= statusItem.findViewById(R.id.StatusValue);
        key.setText( attachment.getTitle());
        value.setText( attachment.getUrl());
        mainLayout.addView(statusItem);
    }

    public static SituationComptableFragment newInstance() {
        return new SituationComptableFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root= inflater.inflate(R.layout.fragment_situation_comptable, container, false);
        ButterKnife.bind(this, root);
        // The same string resource titles the toolbar and the situation section header.
        massarToolbar.setTitleText(R.string.comptable);
        massarToolbar.setBackToolBarClickListener(backClickListener);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The factory receives the application and a null second argument.
        ViewModelFactory factory = new ViewModelFactory(requireActivity().getApplication(), null);
        // Scoped to this fragment rather than the activity, so this data is not shared with other
        // screens.
        situationViewModel = new ViewModelProvider(this, factory).get(TeacherProfileViewModel.class);
        situationViewModel.getSchedule().observe(getViewLifecycleOwner(), this::showSituation);
    }
}
