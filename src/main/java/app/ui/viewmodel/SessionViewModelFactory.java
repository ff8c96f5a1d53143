package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.absence.model.ExamResult2;

/**
 * Lets `ReportViewModel` receive its `ExamResult2` constructor argument, which the default
 * provider cannot supply.
 */
public class SessionViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    public ExamResult2 session;

    public SessionViewModelFactory(Application application, ExamResult2 session) {
        this.application = application;
        this.session = session;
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
        // `isAssignableFrom` also matches supertypes of `ReportViewModel`. Any other requested
        // class throws `IllegalArgumentException`.
        if (modelClass.isAssignableFrom(ReportViewModel.class)) {
            return (T) new ReportViewModel(application, session);
        }
        else throw new IllegalArgumentException("Unsupported ViewModel type");
    }
}
