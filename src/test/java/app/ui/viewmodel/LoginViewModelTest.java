/*
 * Checks validateCredentials through the IdPair in getFormState. Its start holds the username
 * error's string id, its end the password error's, and null means no error. Three calls on one
 * view model show that each error appears alone and clears once its field is filled.
 */
package app.ui.viewmodel;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.homework.model.IdPair;

import ma.gov.men.massar.eleve.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** An empty username or password gives that field an error; filled-in fields give none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewModelTest {

    @Test
    public void emptyFieldsGetErrors() {
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());

        viewModel.validateCredentials("", "secret");
        // The state is read right after the call, so the test relies on validateCredentials
        // setting the value on the calling thread.
        IdPair state = viewModel.getFormState().getValue();
        assertEquals(Integer.valueOf(R.string.invalid_input), state.getStart());
        assertNull(state.getEnd());

        viewModel.validateCredentials("teacher@school.example", "");
        state = viewModel.getFormState().getValue();
        assertNull(state.getStart());
        assertEquals(Integer.valueOf(R.string.invalid_input), state.getEnd());

        viewModel.validateCredentials("teacher@school.example", "secret");
        state = viewModel.getFormState().getValue();
        assertNull(state.getStart());
        assertNull(state.getEnd());
    }
}
