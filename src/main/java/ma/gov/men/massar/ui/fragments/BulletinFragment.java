/*
 * Shows one report-card view chosen by the session argument: sessions 1 and 2 show the first and
 * second columns, 3 and 4 the third and fourth, and 5 a general average. On each successful report
 * from the activity-scoped ReportViewModel, it installs an adapter and builds a list of row items
 * for that session. Sessions 1, 2 and 5 build their rows on a background thread. Every finished
 * list is posted to the main thread before it reaches an adapter. When a needed note is missing,
 * the empty text view is shown instead of rows.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.BulletinCol;
import ma.gov.men.massar.data.modelhelpers.BulletinMatiere;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.BulletinAdapter;
import ma.gov.men.massar.ui.adapters.PrimaireBulletinAdapter;

import app.absence.model.BulletinEntry;
import app.absence.model.ExamResult2;
import app.homework.model.Attachment;
import app.homework.model.CountedItem;
import app.homework.model.EditableTextItem;
import app.homework.model.ScoredGroup;
import app.homework.model.ToggleItem;
import app.homework.model.WeightedGroup;
import app.homework.model.WeightedTextItem;
import app.ui.viewmodel.ReportViewModel;
import app.util.AppHelper;
import app.util.StickyHeaderDecoration;

public class BulletinFragment extends Fragment {
    @BindView(R.id.bulletin_recycler_view)
    public RecyclerView bulletinRecyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmptyView;
    @BindView(R.id.placeholder_margin)
    public View placeholderMargin;

    /**
     * Obtained through ViewModelProvider(getActivity()), so all fragments of the same activity
     * share one instance.
     */
    public ReportViewModel viewModel;
    public int session;
    /**
     * Only one of the two adapters is created per success, in setupRecyclerView; each loader's
     * submit method must target that one, or it finds the field null.
     */
    public BulletinAdapter bulletinAdapter;
    public PrimaireBulletinAdapter primaireBulletinAdapter;
    /**
     * Latest report from a successful resource; every loader reads its columns.
     */
    public BulletinEntry bulletinData;
    /**
     * Set in onViewCreated; chooses Arabic labels over French ones and switches some header
     * values.
     */
    public boolean isRtl;

    public static BulletinFragment newInstance(int session) {
        BulletinFragment fragment = new BulletinFragment();
        Bundle args = new Bundle();
        args.putInt("session", session);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns the same activity-scoped instance already obtained in onCreate.
        viewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);
        // -1 marks an absent argument, so a fragment not created through newInstance fails here.
        session = getArguments().getInt("session", -1);

        if (session == -1) {
            throw new IllegalStateException("a session argument must be passed to this fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.fragment_bulletin,
                container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        isRtl = AppHelper.isRtl(getActivity());
        // The observation is tied to the view lifecycle, so it stops when the view is destroyed
        // and starts again with a new view.
        observeBulletins();
        // Sessions 1, 2 and 5 drop the placeholder margin; sessions 3 and 4 keep it.
        if (session == 1 || session == 2 || session == 5) {
            placeholderMargin.setVisibility(View.GONE);
        }
    }

    public final void observeBulletins() {
        viewModel.fetchReport(false).observe(getViewLifecycleOwner(), this::handleResource);
    }

    private void handleResource(Resource resource) {
        // Only SUCCESS is acted on; any other status leaves the list as it was.
        switch (resource.status) {
            case SUCCESS:
                bulletinData = (BulletinEntry) resource.data;
                // The adapter must be set before the session loader runs, because each loader
                // hands its rows to an adapter created here. A session outside 1 to 5 gets an
                // adapter but no rows.
                setupRecyclerView();
                switch (session) {
                    case 1:
                        loadFirstBulletin();
                        break;
                    case 2:
                        loadSecondBulletin();
                        break;
                    case 3:
                        loadSemesterOne();
                        break;
                    case 4:
                        loadSemesterTwo();
                        break;
                    case 5:
                        loadGeneralAverage();
                        break;
                }
        }
    }

    public final void setupRecyclerView() {
        bulletinRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // determine the session to display the bulletin accordingly and if it's validated
        boolean validated = bulletinData.isValidated();
        // A validated report in session 1 or 2 gets the PrimaireBulletinAdapter with sticky
        // headers. Session 3, or session 1 when not validated, gets a BulletinAdapter. Its flag is
        // true only for session 5.
        if (validated && (session == 1 || session == 2)) {
            primaireBulletinAdapter = new PrimaireBulletinAdapter();
            bulletinRecyclerView.setAdapter(primaireBulletinAdapter);
            bulletinRecyclerView.addItemDecoration(new StickyHeaderDecoration(primaireBulletinAdapter));
        } else {
            bulletinAdapter = new BulletinAdapter(session == 5);
            bulletinRecyclerView.setAdapter(bulletinAdapter);
        }
    }

    public final void loadSemesterOne() {
        BulletinCol col = bulletinData.getThirdCol();
        // A null note on the column means no result, so only the empty text is shown.
        if (col.getNote() == null) {
            tvEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Rows: a ToggleItem, then one CountedItem per subject with its coefficient and note, then
        // a summary row with coefficient -1 and the last flag true, labelled with the avg string
        // followed by the column label.
        List rows = new ArrayList<>();
        rows.add(new ToggleItem());
        for (BulletinMatiere matiere : col.getBulletinMatieres()) {
            String matiereLBL = isRtl ? matiere.getLabelMatiereAr() : matiere.getLabelMatiereFr();
            rows.add(new CountedItem(matiereLBL, matiere.getCoefficient(), matiere.getNote()));
        }
        String labelSum = String.format("%s %s", getString(R.string.avg), isRtl ? col.getLabelAr() : col.getLabelFr());
        CountedItem totalAvgRow = new CountedItem(labelSum, -1, col.getNote(), true);
        rows.add(totalAvgRow);
        // Queued on the list's message queue, so the adapter update runs later on the main thread.
        bulletinRecyclerView.post(() ->
                submitMatiereList(rows)
        );
    }

    public final void loadSemesterTwo() {
        // Same rows as loadSemesterOne, built from the fourth column.
        BulletinCol col = bulletinData.getFourthCol();
        if (col.getNote() == null) {
            tvEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        List rows = new ArrayList<>();
        rows.add(new ToggleItem());
        for (BulletinMatiere matiere : col.getBulletinMatieres()) {
            String matiereLBL = isRtl ? matiere.getLabelMatiereAr() : matiere.getLabelMatiereFr();
            rows.add(new CountedItem(matiereLBL, matiere.getCoefficient(), matiere.getNote()));
        }
        String labelAvg = isRtl ? col.getLabelAr() : col.getLabelFr();
        String labelSum = String.format("%s %s", getString(R.string.avg), labelAvg);
        CountedItem totalAvgRow = new CountedItem(labelSum, -1, bulletinData.getFourthCol().getNote(), true);
        rows.add(totalAvgRow);
        bulletinRecyclerView.post(() ->
                submitUnitList(rows)
        );
    }

    private void submitMatiereList(List rows) {
        bulletinRecyclerView.scheduleLayoutAnimation();
        bulletinAdapter.updateItems(rows);
    }

    /**
     * Used for sessions 1 and 2. The note check runs on the main thread, so the empty view is set
     * directly; only the row building moves to a background thread.
     */
    public final void loadCollection(BulletinCol col) {
        if (col.getNote() == null) {
            tvEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        Thread thread = detachSafeThread(() -> buildRows(col));
        thread.start();
    }

    public final void loadFirstBulletin() {
        loadCollection(bulletinData.getFirstCol());
    }

    public final void loadSecondBulletin() {
        loadCollection(bulletinData.getSecondCol());
    }

    /**
     * Runs on the background thread started by loadCollection, so it changes no views itself and
     * hands the finished rows over with post.
     */
    private void buildRows(BulletinCol col) {
        // Five label and value pairs for the header. In right-to-left mode the level and
        // establishment values come from getTeacherName and getDateStart; otherwise they come from
        // getClassLabel and getDateEnd.
        List<Attachment> attachments = new ArrayList<>();
        ExamResult2 result = viewModel.getReportParams();
        viewModel.findProgramEntry(result.getSubtitle());
        attachments.add(new Attachment(getString(R.string.student_name), viewModel.findOrientation(result.getYear()).getCompletName(getActivity())));
        attachments.add(new Attachment(getString(R.string.level), isRtl ? result.getTeacherName() : result.getClassLabel()));
        attachments.add(new Attachment(getString(R.string.establishment), isRtl ? result.getDateStart() : result.getDateEnd()));
        attachments.add(new Attachment(getString(R.string.school_year), result.getSubjectName()));
        attachments.add(new Attachment(getString(R.string.nbr_of_students), "" + result.getRank()));
        // Must agree with setupRecyclerView, which created primaireBulletinAdapter only for
        // validated reports in sessions 1 and 2.
        if (bulletinData.isValidated()) {
            List rows = new ArrayList<>();
            List<BulletinMatiere> parents = new ArrayList<>();
            List<BulletinMatiere> children = new ArrayList<>();
            List<BulletinMatiere> parentAndChildren = new ArrayList<>();

            // separate parents from children
            for (BulletinMatiere bulletinMatiere : col.getBulletinMatieres()) {
                if (bulletinMatiere.getCdUnite() == null) {
                    parents.add(bulletinMatiere);
                } else {
                    children.add(bulletinMatiere);
                }
            }

            // separate matieres that have children
            for (BulletinMatiere bulletinMatiere : col.getBulletinMatieres()) {
                BulletinMatiere parentItem = findMatiereByCode(parents, bulletinMatiere.getCdUnite());
                if (parentItem != null) {
                    parents.remove(parentItem);
                    parentAndChildren.add(parentItem);
                }
            }

            rows.add(new EditableTextItem("test test", false));
            ScoredGroup headerItem = new ScoredGroup(col.getRank(), col.getAvg(), col.getNote(), attachments);
            rows.add(headerItem);
            // Each grouped parent gives a header row, then its children in input order, then a
            // unit average row holding the parent's note; ungrouped parents follow as plain rows.
            // All labels here are the Arabic ones.
            for (BulletinMatiere parent : parentAndChildren) {
                EditableTextItem matiereHeader = new EditableTextItem(parent.getLabelMatiereAr());
                rows.add(matiereHeader);
                for (BulletinMatiere child : children) {
                    // Children all carry a unit code because of the split above; a child whose
                    // unit code matches no parent gets no row.
                    if (child.getCdUnite().equals(parent.getCdMatiere())) {
                        rows.add(new WeightedTextItem(child.getLabelMatiereAr(), child.getNote()));
                    }
                }
                rows.add(new WeightedTextItem(getString(R.string.unit_avg), parent.getNote(), true));
            }
            for (BulletinMatiere parent : parents) {
                rows.add(new WeightedTextItem(parent.getLabelMatiereAr(), parent.getNote()));
            }
            bulletinRecyclerView.post(() -> submitAverageList(rows));
        } else {
            // Unvalidated bulletin: a ToggleItem built with false, the header group with no school
            // year, a default ToggleItem, then one CountedItem per subject, all sent to
            // bulletinAdapter.
            List rows = new ArrayList<>();
            ToggleItem toggleItem = new ToggleItem(false);
            rows.add(toggleItem);
            WeightedGroup headerItem = new WeightedGroup(col.getRank(), col.getAvg(), col.getNote(), attachments, null);
            rows.add(headerItem);
            rows.add(new ToggleItem());
            for (BulletinMatiere matiere : col.getBulletinMatieres()) {
                String matiereLBL = isRtl ? matiere.getLabelMatiereAr() : matiere.getLabelMatiereFr();
                rows.add(new CountedItem(matiereLBL, matiere.getCoefficient(), matiere.getNote()));
            }
            bulletinRecyclerView.post(() -> submitLayoutList(rows));
        }
    }

    /**
     * builds the average of averages and the general average rows
     */
    private void buildGeneralAverage() {
        BulletinCol bulletinCol1 = bulletinData.getFirstCol();
        BulletinCol bulletinCol2 = bulletinData.getSecondCol();
        Float average = viewModel.getReportParams().getAverage();
        // Any missing piece shows the empty text instead of rows. This runs off the main thread,
        // hence the post.
        if (average == null || bulletinCol1 == null || bulletinCol2 == null
                || bulletinCol1.getNote() == null || bulletinCol2.getNote() == null) {
            tvEmptyView.post(() ->
                    showEmptyView()
            );
            return;
        }
        // Mean of the two column averages, rounded half up to two decimals: averages 14.25 and
        // 13.5 sum to 27.75, halve to 13.875 and become 13.88.
        double sum = bulletinCol1.getAvg() + bulletinCol2.getAvg();
        float avgOfAvg = new BigDecimal(sum / 2).setScale(2, RoundingMode.HALF_UP).floatValue();
        List<Attachment> attachments = new ArrayList<>();
        ExamResult2 result = viewModel.getReportParams();
        viewModel.findProgramEntry(result.getSubtitle());
        attachments.add(new Attachment(getString(R.string.student_name), viewModel.findOrientation(result.getYear()).getCompletName(getActivity())));
        attachments.add(new Attachment(getString(R.string.level), isRtl ? result.getTeacherName() : result.getClassLabel()));
        attachments.add(new Attachment(getString(R.string.establishment), isRtl ? result.getDateStart() : result.getDateEnd()));
        attachments.add(new Attachment(getString(R.string.school_year), result.getSubjectName()));
        attachments.add(new Attachment(getString(R.string.nbr_of_students), "" + result.getRank()));
        // Same rounding on the two column notes, which the check above proved non-null.
        double sum1 = bulletinData.getFirstCol().getNote() + bulletinData.getSecondCol().getNote();
        float averageOfNotes = new BigDecimal(sum1 / 2).setScale(2, RoundingMode.HALF_UP).floatValue();

        List rows = new ArrayList<>();
        WeightedGroup headerItem;
        rows.add(new ToggleItem(false));
        // The header's rank is -1, and it carries the computed average of averages, the report's
        // overall average and the school year.
        headerItem = new WeightedGroup(-1, avgOfAvg, viewModel.getReportParams().getAverage(), attachments, result.getSchoolYear());
        rows.add(headerItem);

        // After the header come the continuous assessment row with the mean of notes, then the
        // third and fourth column notes, then the general average row flagged true.
        CountedItem countedItem = new CountedItem(String.format("%s %s", getString(R.string.avg), getString(R.string.controle_continue)), -1, averageOfNotes);
        rows.add(countedItem);
        BulletinCol thirdCodCol = bulletinData.getThirdCol();
        BulletinCol fourthCodCol = bulletinData.getFourthCol();
        // A missing third or fourth column is skipped rather than emptying the screen; a present
        // column with a null note is still added.
        if (thirdCodCol != null) {
            countedItem = new CountedItem(String.format("%s %s", getString(R.string.avg),
                    isRtl ? thirdCodCol.getLabelAr() : thirdCodCol.getLabelFr()), -1, thirdCodCol.getNote());
            rows.add(countedItem);
        }
        if (fourthCodCol != null) {
            countedItem = new CountedItem(String.format("%s %s", getString(R.string.avg),
                    isRtl ? fourthCodCol.getLabelAr() : fourthCodCol.getLabelFr()), -1, fourthCodCol.getNote());
            rows.add(countedItem);
        }
        countedItem = new CountedItem(getString(R.string.general_avg), -1, average, true);
        rows.add(countedItem);
        bulletinRecyclerView.post(() ->
                submitBulletinList(rows)
        );
    }

    /**
     * shows the empty view
     */
    private void showEmptyView() {
        tvEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * builds the general average list on a background thread
     */
    public final void loadGeneralAverage() {
        // Uses the same detach guard as the bulletin loaders.
        Thread thread = detachSafeThread(this::buildGeneralAverage);
        thread.start();
    }

    /**
     * A thread for a row builder. getString throws IllegalStateException once the user has left the
     * screen and the fragment is detached; no rows are wanted then, so the thread ends quietly.
     */
    private Thread detachSafeThread(Runnable build) {
        return new Thread(() -> {
            try {
                build.run();
            } catch (IllegalStateException e) {
                // While the fragment is still added, the exception is treated as a real error and
                // rethrown, ending the thread with it.
                if (isAdded()) throw e;
            }
        });
    }

    /**
     * Each submit restarts the list's layout animation before replacing the adapter items.
     */
    private void submitBulletinList(List rows) {
        bulletinRecyclerView.scheduleLayoutAnimation();
        bulletinAdapter.updateItems(rows);
    }

    private void submitLayoutList(List rows) {
        bulletinRecyclerView.scheduleLayoutAnimation();
        bulletinAdapter.updateItems(rows);
    }

    /**
     * Linear search for the first entry whose code equals cmMatiere. Entries with a null code are
     * skipped, and a null cmMatiere matches nothing, giving null.
     */
    public final BulletinMatiere findMatiereByCode(List<BulletinMatiere> parent, String cmMatiere) {
        for (BulletinMatiere bulletinMatiere : parent) {
            if (bulletinMatiere.getCdMatiere() != null && bulletinMatiere.getCdMatiere().equals(cmMatiere)) {
                return bulletinMatiere;
            }
        }
        return null;
    }

    private void submitUnitList(List rows) {
        bulletinRecyclerView.scheduleLayoutAnimation();
        bulletinAdapter.updateItems(rows);
    }

    private void submitAverageList(List rows) {
        bulletinRecyclerView.scheduleLayoutAnimation();
        // The only submit that targets primaireBulletinAdapter, used for validated sessions 1 and
        // 2.
        primaireBulletinAdapter.updateItems(rows);
    }
}
