package app.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Onboarding step counter: steps 1 to 3. Next on the last step reports that the limit is reached.
 */
public class StepCounterViewModel extends ViewModel {
    public static final int STEPS = 3;
    public MutableLiveData<Integer> counter = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> limitReached = new MutableLiveData<>();

    public LiveData<Integer> getCounter() {
        return counter;
    }

    public LiveData<Boolean> getLimitReached() {
        return limitReached;
    }

    public void increment() {
        int step = counter.getValue();
        if (step < STEPS) {
            counter.setValue(step + 1);
        } else {
            limitReached.setValue(true);
        }
    }
}
