/*
 * A LiveData transform function that has HomeworkViewModel apply a HashMap of grades to a captured
 * list through applyGrades, then returns that same list instance.
 */
package app.ui.viewmodel;

import androidx.arch.core.util.Function;

import java.util.HashMap;
import java.util.List;

public final class ListResultFunction implements Function {
    public final HomeworkViewModel viewModel;
    public final List list;

    public ListResultFunction(HomeworkViewModel homeworkViewModel, List list) {
        this.viewModel = homeworkViewModel;
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        HomeworkViewModel viewModel = this.viewModel;
        List list = this.list;
        // Any input that is not a HashMap throws ClassCastException here.
        viewModel.applyGrades(list, (HashMap) obj);
        return list;
    }
}
