/*
 * Mutable holder for a session type id, a duration and a text, built either all at once through
 * the three-argument constructor or empty and then filled by the setters.
 */
package ma.gov.men.massar.data.modelhelpers;

public class MutateCdtContent {
    private int idTypeSeance;
    private int duration;
    private String text;

    public MutateCdtContent(int idTypeSeance, int duration, String text) {
        this.idTypeSeance = idTypeSeance;
        this.duration = duration;
        this.text = text;
    }


    public int getDuration() {
        return duration;
    }

    public int getIdTypeSeance() {
        return idTypeSeance;
    }

    public String getText() {
        return text;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIdTypeSeance(int idTypeSeance) {
        this.idTypeSeance = idTypeSeance;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Leaves both ints at 0 and the text null until the setters run.
     */
    public MutateCdtContent(){};

}
