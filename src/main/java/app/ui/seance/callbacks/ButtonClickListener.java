/*
 * Callback for a button press, given the button, the student record it concerns, and a parent id.
 */
package app.ui.seance.callbacks;

import ma.gov.men.massar.ui.customviews.MassarButton;

import app.absence.model.StudentDetails;

public interface ButtonClickListener {
    void onClick(MassarButton button, StudentDetails student, String parentId);
}
