package app.ui.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Transformation function that groups the modules under the captured cursus codes into the
 * captured result, and returns that result.
 */
public final class SessionMergeFunction implements Function {
    public final CursusViewModel viewModel;
    public final MutableLiveData result;
    public final List cursus;

    public SessionMergeFunction(CursusViewModel cursusViewModel, MutableLiveData result, List cursus) {
        this.viewModel = cursusViewModel;
        this.result = result;
        this.cursus = cursus;
    }

    @Override
    public final Object apply(Object obj) {
        return viewModel.getMerged(result, cursus, (List) obj);
    }
}
