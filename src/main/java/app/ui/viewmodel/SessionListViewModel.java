/*
 * Builds the lesson-log state of one session from several LiveData sources. It holds a one-shot
 * list of the sessions the content may also go to, the contents linked to the session merged with
 * their attachment files, and the minutes still free. Programme and free contents come from two
 * repository sources. Each emission stores its list in a field and queues a merge on a single
 * background thread, which posts the combined list. The free minutes are recomputed on each posted
 * list. The executor is shut down in onCleared.
 */
package app.ui.viewmodel;

import android.app.Application;

import android.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.absence.model.Attachment;
import app.absence.model.ContextType;
import app.absence.model.ScheduleItem;
import app.data.repository.SeanceRepository;
import app.homework.model.FlaggedSeance;
import app.homework.model.LeveledItem;
import app.homework.model.ProgramItem;
import app.homework.model.SeanceItem;
import ma.gov.men.massar.data.database.AppDatabase;

/**
 * Lesson-log state of one session: the sessions the content goes to (the session itself first,
 * selected), the contents already linked to the session (programme and free contents), the
 * minutes of the session not yet covered by them, and its level and subject.
 */
public class SessionListViewModel extends BaseViewModel {
    public ScheduleItem session;
    public SeanceRepository repo;
    public MutableLiveData<List<FlaggedSeance>> sessionItems;
    public LiveData<List<FlaggedSeance>> selectedSessions;
    public MediatorLiveData<List<LeveledItem.Wrapper>> groupedSessions = new MediatorLiveData<>();
    public LiveData<Integer> lateMinutes;
    public MutableLiveData<Pair<String, String>> selectedRange;
    /**
     * Both lists start empty so that a merge triggered by one source before the other has emitted
     * iterates an empty list, not null.
     */
    public List<ProgramItem> programmeContents = Collections.emptyList();
    public List<SeanceItem> seanceContents = Collections.emptyList();
    /** One merge at a time, in order: the last one posted is the latest state. */
    private final Executor merges = Executors.newSingleThreadExecutor();

    public SessionListViewModel(Application application, ScheduleItem session) {
        super(application);
        this.session = session;
        repo = new SeanceRepository(application);
        MediatorLiveData<List<FlaggedSeance>> offered = new MediatorLiveData<>();
        // Seeded at once, so selected() and getSelectedIds see the session before the database
        // query answers.
        offered.setValue(Collections.singletonList(new FlaggedSeance(session, true, true))); // itself: taken, fixed
        // The picker (PickCdtSeancesFragment) offers the other sessions of the subject and level that have no
        // lesson-log content yet; read once, so later changes don't undo the teacher's choice.
        LiveData<List<ScheduleItem>> others = AppDatabase.getInstance(application).itemDao().observePairs(session.getTitleAr(), session.getMessageFr());
        offered.addSource(others, items -> {
            // Removing the source on its first emission makes this a one-shot read, so later table
            // changes never rebuild the list.
            offered.removeSource(others);
            // Copies the current value, which is the seeded session plus anything set on
            // sessionItems in the meantime, so those entries are kept.
            List<FlaggedSeance> offer = new ArrayList<>(offered.getValue());
            for (ScheduleItem item : items) {
                // The session itself is already first, so it is skipped by seance id; the other
                // sessions start unselected.
                if (!item.getSeanceId().equals(session.getSeanceId())) offer.add(new FlaggedSeance(item, false));
            }
            offered.setValue(offer);
        });
        sessionItems = offered;
        // Recomputed on each sessionItems value while observed; it keeps the items whose isPrimary
        // is true.
        selectedSessions = Transformations.map(sessionItems, SessionListViewModel::selected);
        // nefStat and cdMatire of the session
        selectedRange = new MutableLiveData<>(new Pair<>(session.getTitleAr(), session.getMessageFr()));
        // Both sources feed the same merge: each stores its newest list and queues a merge, so
        // each merge pairs the latest list from both.
        groupedSessions.addSource(repo.getSeanceGroups(session.getSeanceId()), items -> {
            programmeContents = items;
            mergeContents();
        });
        groupedSessions.addSource(repo.getSeanceTeachers(session.getSeanceId()), items -> {
            seanceContents = items;
            mergeContents();
        });
        // Runs on each posted merge, but the count comes from the fields programmeContents and
        // seanceContents, not from the list passed in.
        lateMinutes = Transformations.map(groupedSessions, this::remainingMinutes);
    }

    private static List<FlaggedSeance> selected(List<FlaggedSeance> items) {
        List<FlaggedSeance> selected = new ArrayList<>();
        for (FlaggedSeance item : items) {
            if (item.isPrimary()) selected.add(item);
        }
        return selected;
    }

    /** Each content with its files; the files are read off the main thread. */
    private void mergeContents() {
        // Lists are read on the main thread before queuing, so the background task works on a
        // fixed pair even if a source emits again meanwhile.
        List<ProgramItem> programmes = programmeContents;
        List<SeanceItem> seances = seanceContents;
        merges.execute(() -> {
            List<LeveledItem.Wrapper> contents = new ArrayList<>();
            for (ProgramItem item : programmes) {
                // Programme files are looked up by class code and free-content files by period,
                // each under its own context type.
                List<Attachment> files = repo.loadSeanceList(String.valueOf(item.getClassCode()), ContextType.PROGRAMME_SEANCE);
                contents.add(new LeveledItem.Wrapper(item, files));
            }
            for (SeanceItem item : seances) {
                List<Attachment> files = repo.loadSeanceList(String.valueOf(item.getPeriod()), ContextType.SEANCE);
                contents.add(new LeveledItem.Wrapper(item, files));
            }
            // postValue is needed off the main thread. If several merges post before the main
            // thread runs, observers get only the last one.
            groupedSessions.postValue(contents);
        });
    }

    /** Session length (dateDebut to dateFin) less the durations of its contents. */
    private Integer remainingMinutes(List<LeveledItem.Wrapper> contents) {
        // A new parser on each call, with no milliseconds in the pattern. For example, a start of
        // 08:00:00 and an end of 10:00:00 give 120 minutes. Contents of 30 and 45 minutes then
        // leave 45.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        int remaining;
        try {
            // The end text (getSubtitleAr) minus the start text (getEventDate), in whole minutes.
            // The result goes below zero when the contents last longer than the session.
            remaining = (int) ((parser.parse(session.getSubtitleAr()).getTime()
                    - parser.parse(session.getEventDate()).getTime()) / 60000);
        } catch (ParseException e) {
            // If either time does not parse, observers receive null instead of a number.
            return null;
        }
        for (ProgramItem item : programmeContents) {
            // A programme content with a null cohort takes nothing off the total.
            if (item.getCohort() != null) remaining -= item.getCohort();
        }
        for (SeanceItem item : seanceContents) {
            remaining -= item.getDuration();
        }
        return remaining;
    }

    /**
     * After shutdown, merges already queued still run, but the executor refuses any merge
     * submitted later.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        ((ExecutorService) merges).shutdown();
    }

    public MutableLiveData<List<FlaggedSeance>> getSessionItems() {
        return sessionItems;
    }

    public LiveData<List<FlaggedSeance>> getSelectedSessions() {
        return selectedSessions;
    }

    public LiveData<List<LeveledItem.Wrapper>> getGroupedSessions() {
        return groupedSessions;
    }

    public LiveData<Integer> getLateMinutes() {
        return lateMinutes;
    }

    public LiveData<Pair<String, String>> getSelectedRange() {
        return selectedRange;
    }

    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        List<FlaggedSeance> selected = selectedSessions.getValue();
        // Until selectedSessions has an observer, its map has not run and its value is null. The
        // selection is then computed directly from sessionItems.
        if (selected == null) selected = selected(sessionItems.getValue());
        for (FlaggedSeance item : selected) {
            ids.add(item.getSeanceId());
        }
        return ids;
    }
}
