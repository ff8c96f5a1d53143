/*
 * Holds the title, subtitle, label pairs and buttons of one action group, which DashboardViewModel
 * keeps in its actions LiveData. The constructor and setButtons store the caller's lists by
 * reference, so later changes to those lists show through.
 */
package app.ui.seance.callbacks;

import android.util.Pair;
import android.view.View;

import java.util.Collections;
import java.util.List;

import ma.gov.men.massar.ui.customviews.MassarButton;

public class ButtonGroupModel {
    public String title;
    public String subtitle;
    public List<Pair<String, String>> labelPairs;
    public List<MassarButton> buttons;

    /**
     * Starts as the shared immutable empty list, so adding to it throws until the field is
     * replaced.
     */
    public List<View> views = Collections.emptyList();

    public ButtonGroupModel(String title, String subtitle, List<Pair<String, String>> labelPairs, List<MassarButton> buttons) {
        this.title = title;
        this.subtitle = subtitle;
        this.labelPairs = labelPairs;
        this.buttons = buttons;
    }

    public List<MassarButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<MassarButton> buttons) {
        this.buttons = buttons;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Pair<String, String>> getLabelPairs() {
        return labelPairs;
    }

    public String getTitle() {
        return title;
    }
}
