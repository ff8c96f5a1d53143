package app.absence.model;

/**
 * Row of the matiere table: a subject code and its Arabic and French labels.
 */
public class ControlItem {

    public String code;

    public String labelAr;

    public String labelFr;

    public ControlItem(String code, String labelAr, String labelFr) {
        this.code = code;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
    }

    public String getCode() {
        return code;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelFr() {
        return labelFr;
    }
}
