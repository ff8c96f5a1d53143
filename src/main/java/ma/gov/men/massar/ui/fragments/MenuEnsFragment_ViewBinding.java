/*
 * Binds the teacher menu fragment to its inflated layout. The constructor looks up one
 * LinearLayout and six indicator TextViews by resource id and stores them in the fragment's
 * fields. It then attaches click listeners to twelve other views, each forwarding to one
 * no-argument fragment method. Every lookup uses ButterKnife's required-view helpers, so a layout
 * missing any of these ids throws during construction instead of leaving a null field for later.
 * The fragment's view must therefore exist before this binding is created.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

/**
 * Holds no fields of its own, so nothing references the fragment or its views once the constructor
 * returns.
 */
public class MenuEnsFragment_ViewBinding implements Unbinder {

  public MenuEnsFragment_ViewBinding(final MenuEnsFragment fragment, View source) {
    // findRequiredViewAsType both finds and casts the view. The quoted description appears only in
    // the exception message when the id is missing or the view has another type.
    fragment.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    fragment.absenceIndicator =
        Utils.findRequiredViewAsType(source, R.id.absence_indicator, "field 'absenceIndicator'", TextView.class);
    fragment.homeworkIndicator =
        Utils.findRequiredViewAsType(source, R.id.homework_indicator, "field 'homeworkIndicator'", TextView.class);
    fragment.examensIndicator =
        Utils.findRequiredViewAsType(source, R.id.examens_indicator, "field 'examensIndicator'", TextView.class);
    fragment.studentsIndicator =
        Utils.findRequiredViewAsType(source, R.id.students_indicator, "field 'studentsIndicator'", TextView.class);
    fragment.notesIndicator =
        Utils.findRequiredViewAsType(source, R.id.notes_indicator, "field 'notesIndicator'", TextView.class);
    fragment.ccIndicator =
        Utils.findRequiredViewAsType(source, R.id.cc_indicator, "field 'ccIndicator'", TextView.class);
    // Method-only bindings fetch a plain View, because setOnClickListener is all they need, and
    // the view is not stored anywhere.
    Utils.findRequiredView(source, R.id.close, "method 'close'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The clicked view passed in is ignored, since every handler takes no arguments.
            fragment.close();
          }
        });
    Utils.findRequiredView(source, R.id.closeMenu, "method 'closeMenu'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.closeMenu();
          }
        });
    Utils.findRequiredView(source, R.id.calendar, "method 'calendar'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.calendar();
          }
        });
    Utils.findRequiredView(source, R.id.homework, "method 'homework'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.homework();
          }
        });
    Utils.findRequiredView(source, R.id.absence, "method 'absence'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.absence();
          }
        });
    Utils.findRequiredView(source, R.id.monitoring, "method 'monitoring'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.monitoring();
          }
        });
    Utils.findRequiredView(source, R.id.notes, "method 'notes'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.notes();
          }
        });
    Utils.findRequiredView(source, R.id.orientation, "method 'orientation'")
      .setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          fragment.orientation();
        }
      });
    Utils.findRequiredView(source, R.id.students, "method 'students'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.students();
          }
        });
    // The id cahier_text leads to the method cahierText, and the description names that method for
    // the error message.
    Utils.findRequiredView(source, R.id.cahier_text, "method 'cahierText'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.cahierText();
          }
        });
    Utils.findRequiredView(source, R.id.course, "method 'course'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.course();
          }
        });
    Utils.findRequiredView(source, R.id.schedule, "method 'schedule'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            fragment.schedule();
          }
        });
  }

  @Override public void unbind() {
  }
}
