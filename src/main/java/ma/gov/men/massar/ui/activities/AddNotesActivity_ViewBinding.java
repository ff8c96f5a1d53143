package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import j.b.b;
import j.b.d;

import ma.gov.men.massar.eleve.R;

/**
 * Binds the AddNotesActivity views and routes each keypad button to its handler.
 */
public class AddNotesActivity_ViewBinding implements Unbinder {
    public AddNotesActivity_ViewBinding(final AddNotesActivity target, View source) {

        target.currentStudentImage = d.d(source, R.id.currentStudentImage, "field 'currentStudentImage'", RoundedImageView.class);
        target.studentsList = d.d(source, R.id.studentsList, "field 'studentsList'", DiscreteScrollView.class);
        target.tvStudentName = d.d(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.tvDetails = d.d(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
        target.tvNote = d.d(source, R.id.tvNote, "field 'tvNote'", TextView.class);
        target.tvNoteDescription = d.d(source, R.id.tvNoteDescription, "field 'tvNoteDescription'", TextView.class);
        target.keyboardLayout = d.d(source, R.id.keyboardLayout, "field 'keyboardLayout'", LinearLayout.class);
        target.selectedStudentLayout = d.d(source, R.id.selectedStudentLayout, "field 'selectedStudentLayout'", ConstraintLayout.class);
        // Field notesLoadingLayout maps to the view id notesLoading, not notesLoadingLayout.
        target.notesLoadingLayout = d.d(source, R.id.notesLoading, "field 'notesLoadingLayout'", RelativeLayout.class);
        View view;
        // Digits 0–9 and the comma all call onKeyPressed, which tells them apart by view id. A new
        // key needs a binding here and a case there.
        view = d.c(source, R.id.key0, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key1, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key2, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key3, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key4, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key5, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key6, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key7, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key8, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.key9, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        view = d.c(source, R.id.commaKey, "method 'onKeyPressed'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onKeyPressed(view);
            }
        });
        // Delete, Next and Finish each have their own handler. onFinish is called without the
        // view.
        view = d.c(source, R.id.keyDelete, "method 'onDeleteCharacter'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onDeleteCharacter(view);
            }
        });
        view = d.c(source, R.id.keyNext, "method 'onNext'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onNext(view);
            }
        });
        view = d.c(source, R.id.keyFinish, "method 'onFinish'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onFinish();
            }
        });
    }

    /**
     * Nothing is released here, so fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
