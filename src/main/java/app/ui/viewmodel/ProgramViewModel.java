/*
 * Drives program and group selection over PCdt data. observeProgram watches one content record,
 * and its first value starts observeGroups and observePrograms. Those mark the matching group
 * pinned and the matching program flagged, then detach their observers. loadGroups feeds groups,
 * observeGroups adds a source that narrows the contents to the chosen group, and loadProgramData
 * refreshes remote data through the executor. Each observer added with observeForever removes
 * itself in its own callback after first use, so each selection is marked once.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.PCdtRepository;
import app.homework.model.EnrolledClass;
import app.homework.model.FlaggedRecord;
import app.homework.model.LocalizedItem;
import app.homework.model.PinnedSeance;
import ma.gov.men.massar.data.modelhelpers.Resource;

public class ProgramViewModel extends BaseViewModel {


    public MediatorLiveData<List<PinnedSeance>> groups;
    public MutableLiveData<PinnedSeance> selectedGroup = new MutableLiveData<>();
    public Observer<FlaggedRecord> selectedObserver;
    public Observer<List<PinnedSeance>> groupsObserver;
    public Observer<List<FlaggedRecord>> programsObserver;
    public MutableLiveData<FlaggedRecord> selectedProgram = new MutableLiveData<>();
    public MediatorLiveData<List<FlaggedRecord>> programs;
    public PCdtRepository cdtRepository;

    public ProgramViewModel(Application app) {
        super(app);
        cdtRepository = new PCdtRepository(app);
        new MediatorLiveData<>();

        groups = new MediatorLiveData<>();
        programs = new MediatorLiveData<>();
        new MutableLiveData<>(null);
        new MutableLiveData<>(null);


    }

    /**
     * Uses the program's getProgramId as the group id. Groups are observed first, then programs,
     * and then this observer is removed so later updates of the same record do not run it again.
     */
    private void onProgramLoaded(String code, String label, LiveData<FlaggedRecord> data, FlaggedRecord program) {
        observeGroups(program.getProgramId(), code, label);
        observePrograms(program);
        data.removeObserver(selectedObserver);

    }

    private LiveData<Resource<Integer>> fetchPrograms(String code,
                                                                  String label, boolean refresh) {
        return cdtRepository.fetchPCdt(code, label, refresh);
    }

    private void postGroups(List<PinnedSeance> groups) {
        this.groups.postValue(groups);
    }

    /**
     * Clears the flag on every flagged item, then replaces the item with the same sequence by a
     * flagged copy of program. Example: sequences 1, 2, 3 with 1 flagged and program sequence 3
     * leave only 3 flagged. The passed list is changed in place and posted, and the observer is
     * removed so its own post does not loop.
     */
    private void markSelectedProgram(FlaggedRecord program, List<FlaggedRecord> programs) {


        for (int i = 0; i < programs.size(); i++) {

            if (programs.get(i).isFlagged()) {
                programs.set(i, new FlaggedRecord(programs.get(i), false));
            }
            if (program.getSequence() == programs.get(i).getSequence()) {
                programs.set(i, new FlaggedRecord(program, true));
            }
        }
        this.programs.postValue(programs);
        this.programs.removeObserver(programsObserver);
    }

    /**
     * Same pass as markSelectedProgram, matched by id. The pinned copy is made from the list item,
     * not from an argument.
     */
    private void markSelectedGroup(int groupId, List<PinnedSeance> groups) {

        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).isPinned()) {
                groups.set(i, new PinnedSeance(groups.get(i), false));
            }
            if (groupId == groups.get(i).getId()) {
                groups.set(i, new PinnedSeance(groups.get(i), true));
            }
        }
        this.groups.postValue(groups);
        this.groups.removeObserver(groupsObserver);
    }

    /**
     * Keeps the items whose program id equals groupId and posts them as a new list; the input list
     * is left untouched.
     */
    private void filterProgramsByGroup(int groupId, List<FlaggedRecord> programs) {

        List<FlaggedRecord> result = new ArrayList<>();

        for (FlaggedRecord item : programs) {
            if (groupId == item.getProgramId().intValue()) {
                result.add(item);
            }
        }

        this.programs.postValue(result);
    }

    /**
     * Each call adds another repository source to groups.
     */
    public void loadGroups(String code, String label) {
        LiveData<List<PinnedSeance>> groupsLive = cdtRepository.getPCdtPrograms(code, label);

        groups.addSource(groupsLive, this::postGroups);
    }

    // Load selected program and mark it
    public void observePrograms(FlaggedRecord program) {

        programsObserver = (programsData) ->
                markSelectedProgram(program, programsData);

        programs.observeForever(programsObserver);
    }


    // Load selected group and mark it
    public void observeGroups(int groupId, String code, String label) {

        groupsObserver = (groupData) ->
                markSelectedGroup(groupId, groupData);
        groups.observeForever(groupsObserver);

        programs.addSource(
                cdtRepository.getPCdtContents(code, label),
                (data) -> filterProgramsByGroup(groupId, data)
        );
    }

    //  Load selected program and mark it
    public void observeProgram(int selectedId, String code, String label) {

        // data is held in a local so the callback can remove selectedObserver from it.
        LiveData<FlaggedRecord> data = cdtRepository.getPCdtContent(selectedId);
        selectedObserver = (program) ->
                onProgramLoaded(code, label, data, program);
        data.observeForever(selectedObserver);
    }

    /**
     * postValue may be called from any thread; the value is applied later on the main thread.
     */
    public void selectProgram(FlaggedRecord program) {
        selectedProgram.postValue(program);
    }

    public void selectGroup(PinnedSeance group) {
        selectedGroup.postValue(group);
    }

    /**
     * The tag joins "CDT_PROGRAM", the code, "-" and the category. The task's LiveData is not
     * observed here.
     */
    public void loadProgramData(String code, String category, boolean refresh) {
        executor.reset();

        executor.addTask(() -> fetchPrograms(code, category, refresh),
                "CDT_PROGRAM" + code + "-" + category);

        executor.executeAll();

    }


    public MutableLiveData<FlaggedRecord> getSelectedProgram() {
        return selectedProgram;
    }

    public LiveData<List<FlaggedRecord>> getPrograms() {
        return programs;
    }

    public LiveData<List<PinnedSeance>> getGroups() {
        return groups;
    }

    public MutableLiveData<PinnedSeance> getSelectedGroup() {
        return selectedGroup;
    }

    /**
     * Returns the sequence, not the program id, of the first flagged item. It returns null when
     * there is no list or nothing is flagged.
     */
    public Integer getSelectedProgramId() {
        List<FlaggedRecord> items = programs.getValue();

        if (items != null) {

            for (FlaggedRecord item : items) {
                if (item.isFlagged()) {
                    return item.getSequence();
                }
            }
        }

        return null;
    }


    public LiveData<List<LocalizedItem>> fetchProgramItems(String code,
                                                           String program) {

        return cdtRepository.getPCdtTypes(code, program);
    }

    public LiveData<List<EnrolledClass>> fetchProgramDetails(int programId, String id, String code) {
        return cdtRepository.getPCdtEtapes(programId, id, code);
    }

    public LiveData<List<PinnedSeance>> fetchGroups(String branch, String groupKey, int id) {
        return cdtRepository.getPCdtProgramsByLevel(branch, groupKey, id);
    }
}
