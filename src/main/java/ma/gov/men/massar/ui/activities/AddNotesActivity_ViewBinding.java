/*
 * Binds the grade-entry screen for AddNotesActivity: the constructor finds nine required views by
 * id, casts each to its widget type and stores it in the activity's matching field. It then
 * attaches debounced click listeners to fourteen keypad views: eleven character keys (digits 0 to
 * 9 and the comma), which all route to onKeyPressed with the clicked view, plus delete, next and
 * finish, which each have their own handler. The activity tells keys apart by view id, so one
 * shared handler serves the whole character row. The binding must run after the layout is
 * inflated, because a missing id or wrong widget type throws at once.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class AddNotesActivity_ViewBinding implements Unbinder {
    public AddNotesActivity_ViewBinding(final AddNotesActivity target, View source) {

        // Field names match their ids except notesLoadingLayout, which is bound to
        // R.id.notesLoading.
        target.currentStudentImage = Utils.findRequiredViewAsType(source, R.id.currentStudentImage, "field 'currentStudentImage'", RoundedImageView.class);
        target.studentsList = Utils.findRequiredViewAsType(source, R.id.studentsList, "field 'studentsList'", DiscreteScrollView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
        target.tvNoteDescription = Utils.findRequiredViewAsType(source, R.id.tvNoteDescription, "field 'tvNoteDescription'", TextView.class);
        target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", LinearLayout.class);
        target.selectedStudentLayout = Utils.findRequiredViewAsType(source, R.id.selectedStudentLayout, "field 'selectedStudentLayout'", ConstraintLayout.class);
        target.notesLoadingLayout = Utils.findRequiredViewAsType(source, R.id.notesLoading, "field 'notesLoadingLayout'", RelativeLayout.class);
        // One local is reused for every key; each listener holds its own reference to target, so
        // reassigning view does not affect earlier listeners.
        View view;
        // Debouncing makes a rapid double tap on a key send one character rather than two.
        view = Utils.findRequiredView(source, R.id.key0, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key1, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key2, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key3, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key4, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key5, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key6, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key7, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key8, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.key9, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        // The comma key goes through the same handler as the digits; onKeyPressed turns its id
        // into ",".
        view = Utils.findRequiredView(source, R.id.commaKey, "method 'onKeyPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onKeyPressed(view);
            }
        });
        // Delete has its own handler, which sends null to the view model instead of a character.
        view = Utils.findRequiredView(source, R.id.keyDelete, "method 'onDeleteCharacter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDeleteCharacter(view);
            }
        });
        // Next scrolls the carousel one student forward, if one exists.
        view = Utils.findRequiredView(source, R.id.keyNext, "method 'onNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNext(view);
            }
        });
        // onFinish takes no argument, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.keyFinish, "method 'onFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFinish();
            }
        });
    }

    /**
     * Empty: the fields keep their references and all fourteen listeners stay attached.
     */
    @Override
    public void unbind() {
    }
}
