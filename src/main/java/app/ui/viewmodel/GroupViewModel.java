/*
 * Lets screens read locally stored lessons and load class selections for them. getLocalGroups
 * reads from LessonRepository, and fetchGroups hands those lessons to ExamRepository.loadExams.
 * groupsResource is a MediatorLiveData that callers reach through getGroupsResource to attach
 * their own sources.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ClassModel;
import app.absence.model.ClassSelection;
import app.data.repository.ExamRepository;
import app.data.repository.LessonRepository;

public class GroupViewModel extends BaseViewModel {

    public ExamRepository groupRepo;
    public LessonRepository localRepo;
    public MediatorLiveData<Resource<List<ClassSelection>>> groupsResource = new MediatorLiveData<>();

    public GroupViewModel(Application application) {
        super(application);
        groupRepo = new ExamRepository(application);
        localRepo = new LessonRepository(application);
    }

    public List<ClassModel> getLocalGroups() {
        // Returns a plain list rather than LiveData, so the read runs on whatever thread calls
        // this.
        return localRepo.getStudentLessons();
    }

    public LiveData<Resource<List<ClassSelection>>> fetchGroups(List<ClassModel> lessons, boolean showResult, boolean forceRefresh) {
        return groupRepo.loadExams(lessons, showResult, forceRefresh);
    }

    public MediatorLiveData<Resource<List<ClassSelection>>> getGroupsResource() {
        return groupsResource;
    }
}
