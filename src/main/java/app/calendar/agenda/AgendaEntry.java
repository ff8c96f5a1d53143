/*
 * Holds one agenda entry: a type, an integer id, a title and a mutable list of label strings.
 * SeanceAdapter2 shows an entry's title as a tag on a seance whose event date string appears in
 * labels, and uses the id as the tag's background colour.
 */
package app.calendar.agenda;

import java.util.ArrayList;
import java.util.List;

public class AgendaEntry {
	public AgendaType type;
	public int        id;
	public String     title;
	public List<String> labels = new ArrayList<>();

	public AgendaEntry(AgendaType type, int id, String title){
		this.type = type;
		this.id = id;
		this.title = title;
	}

	public List<String> getLabels() {
		return labels;
	}

	/**
	 * Replaces the list reference, so later changes to the caller's list show through this entry.
	 */
	public void setLabels(List<String> labels){ this.labels = labels;}


	public AgendaType getType(){ return type;}

	public String getTitle() {
		return title;
	}

	public int getId() {
		return id;
	}

}
