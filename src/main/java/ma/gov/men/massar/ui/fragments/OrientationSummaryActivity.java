/*
 * Lists students grouped under orientation-status headers and lets the teacher publish or edit
 * those choices. onCreate builds the recycler, reads the Profile2 from the intent and creates
 * AvisViewModel with it. Once the view model's executor reports SUCCESS, the student orientations
 * are observed and regrouped into header and student rows for the adapter. Publishing puts the
 * button into a loading state and reports the result with a dialog or a toast. Editing hands the
 * same profile to OrientationInputActivity and closes this screen.
 */
package ma.gov.men.massar.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ma.gov.men.massar.data.modelhelpers.OrientationStatus;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.OrientationInputActivity;
import ma.gov.men.massar.ui.adapters.OrientationSummaryAdapter;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;

import org.jetbrains.annotations.Nullable;

import app.ui.dialogs.SuccessDialog;
import app.homework.model.OrientationRow;
import app.homework.model.OrientationTextItem;
import app.homework.model.OrientedStudent;
import app.homework.model.Profile2;
import app.ui.viewmodel.AvisViewModel;
import app.ui.viewmodel.ViewModelFactory;
import app.util.AppHelper;
import app.util.StickyHeaderDecoration;

public class OrientationSummaryActivity
        extends ToolbarActivity {

    @BindView(R.id.publishButton)
    public MassarButton publishButton;

    @BindView(R.id.editButton)
    public Button editButton;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public OrientationSummaryAdapter adapter;
    public AvisViewModel avisViewModel;
    public Profile2 profile;

    /**
     * Only SUCCESS subscribes, so the list stays empty until the executor first succeeds.
     */
    private void observeSummary(Status status) {
        if (status == Status.SUCCESS) {
            avisViewModel.getStudentOrientations()
                    .observe(this, this::showSummary);
        }
    }

    /**
     * A null or empty list returns early and leaves the previous rows on screen.
     */
    private void showSummary(List<OrientedStudent> list) {
        if(list == null || list.isEmpty()) {
            return;
        }

        // one section per orientation status, in enum order
        Map<OrientationStatus, List<OrientedStudent>> collect = new TreeMap<>();
        // Every enum value gets an empty list up front, so the get below never returns null for a
        // non-null status.
        for (OrientationStatus status : OrientationStatus.values()) {
            collect.put(status, new ArrayList<>());
        }
        for (OrientedStudent student : list) {
            collect.get(student.getStatus()).add(student);
        }

        // The list is raw because it mixes OrientationTextItem headers with OrientedStudent rows.
        // For example, if only the first and third statuses have students, it becomes: header 1,
        // its students, header 3, its students.
        List list1 = new ArrayList<>();

        Set<Map.Entry<OrientationStatus, List<OrientedStudent>>> entries = collect.entrySet();

        for (Map.Entry<OrientationStatus, List<OrientedStudent>> entry : entries) {
            OrientationStatus status = entry.getKey();
            List<OrientedStudent> items = entry.getValue();

            // A status with no students gets no header at all.
            if (items.isEmpty()) {
                continue;
            }

            String title = getSectionTitle(status);
            list1.add(new OrientationTextItem(title, status, true));
            list1.addAll(items);
        }

        recyclerView.scheduleLayoutAnimation();
        adapter.updateItems(new ArrayList<>(list1));
    }

    /**
     * The title falls back to the enum constant's name when no row matches. When several rows
     * share the status, the loop does not stop, so the last match wins. RTL layouts use the
     * localized label and all others use the plain label.
     */
    public final String getSectionTitle(OrientationStatus status) {
        String title = status.name();
        if (status == OrientationStatus.NOT_SPECIFIED) {
            // NOT_SPECIFIED uses a fixed string resource and never looks at the orientation rows.
            return getResources().getString(R.string.not_specified);
        }
        for (OrientationRow orientationRow : avisViewModel.getOrientationItems()) {
            if (orientationRow.getStatus() == status) {
                title = AppHelper.isRtl(this)
                    ? orientationRow.getLocalizedLabel() : orientationRow.getLabel();
            }
        }
        return title;
    }

    public final void setupRecycler() {
        adapter = new OrientationSummaryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The decoration receives the same adapter instance that is set on the recycler, so both
        // must stay paired if either is replaced.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
    }

    /**
     * The missing-super-call lint warning is suppressed because this method calls initLayout and
     * never calls super.onCreate directly.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.activity_orientation_summary);
        // Toolbar and recycler setup use views from the layout, so initLayout must run before
        // them.
        massarToolbar.setTitleText(R.string.orientation_summary);
        massarToolbar.setIcon(R.drawable.ic_presentation);
        massarToolbar.invalidate();
        setupRecycler();
        showButtons();
        publishButton.setOnClickListener(this::onPublish);
        Intent intent = getIntent();
        profile =
                (Profile2) intent.getSerializableExtra(Profile2.class.getSimpleName());
        // Without a profile the view model factory has nothing to build from, so the activity
        // fails at once.
        if (profile == null) {
            throw new IllegalArgumentException("Object ClassOrientation must not be null");
        }
        avisViewModel =
                new ViewModelProvider(this,
                        new ViewModelFactory(getApplication(), profile))
                        .get(AvisViewModel.class);
        avisViewModel.getExecutor().getStatus().observe(this, this::observeSummary);
    }

    @OnClick(R.id.editButton)
    public void onEditButtonSelected() {
        Intent intent = new Intent(this, OrientationInputActivity.class);
        intent.putExtra(Profile2.class.getSimpleName(), profile);
        startActivity(intent);
        // finish takes this summary off the back stack, so pressing Back on the input screen does
        // not return here.
        finish();
    }

    public void onPublish(View view) {
        publishButton.showLoading();
        avisViewModel.publishAvis().observe(this, this::onPublishResult);
    }

    private void onPublishResult(Resource resource) {
        // The button is re-enabled for every status, including LOADING.
        publishButton.enable();
        switch (resource.status) {
            case SUCCESS:
                // Result code 101 lets the starting activity tell that publishing succeeded.
                setResult(101);

                String dialogMessage = getResources().getString(R.string.msg_observation_donner);
                SuccessDialog successDialog = new SuccessDialog(this, getResources().getString(R.string.operation_successful), dialogMessage, true);
                successDialog.show();

                // After a successful publish, the orientations are reloaded.
                avisViewModel.refreshAvis();
                break;
            case LOADING:
                Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT)
                    .show();
                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public final void showButtons() {
        publishButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.VISIBLE);
    }
}
