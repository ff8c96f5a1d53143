/*
 * Creates ViewModels that need one extra constructor argument. argument is cast to the type each
 * ViewModel expects, so the caller must pass a ControlContinu, Profile2 or ScheduleItem that
 * matches the requested class. TeacherProfileViewModel ignores argument and returns the shared
 * instance.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.absence.model.ControlContinu;
import app.absence.model.ScheduleItem;
import app.homework.model.Profile2;

public class ViewModelFactory<D> implements ViewModelProvider.Factory {
    public Application application;
    public D argument;

    public ViewModelFactory(Application application, D argument) {
        this.application = application;
        this.argument = argument;
    }

    /**
     * Creates a new instance of the given {@code Class}.
     * <p>
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @return a newly created ViewModel
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The checks run in order and the first assignable class wins. A mismatched argument
        // throws ClassCastException, and any class not listed reaches the
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(StudentNotesViewModel.class))
            return (T) new StudentNotesViewModel(application, (ControlContinu) argument);
        if (modelClass.isAssignableFrom(ExamResultsViewModel.class))
            return (T) new ExamResultsViewModel(application, (ControlContinu) argument);
        // This Profile2 is app.homework.model.Profile2, the one imported here.
        if (modelClass.isAssignableFrom(AvisViewModel.class))
            return (T) new AvisViewModel(application, (Profile2) argument);
        if (modelClass.isAssignableFrom(SessionListViewModel.class))
            return (T) new SessionListViewModel(application, (ScheduleItem) argument);
        if (modelClass.isAssignableFrom(TeacherProfileViewModel.class))
            return (T) TeacherProfileViewModel.getInstance(application);
        else throw new IllegalArgumentException("Unsupported ViewModel type");
    }
}
