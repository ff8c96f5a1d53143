/*
 * A Schedule row that can also act as a group header. Header instances carry only a key, and data
 * instances come from the full Schedule constructor with key null. groupByKey builds a flat list
 * that mixes both kinds, and hasKey tells them apart.
 */
package app.homework.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.absence.model.Schedule;

public  class KeyedItem extends Schedule {
	public String key;

	public KeyedItem(String key) {
		this.key = key;
	}

	public KeyedItem(String scheduleId, int dayNumber, String weekDay, String periodRank, boolean isPeriod, String periodCode) {
		super(scheduleId, dayNumber, weekDay, periodRank, isPeriod, periodCode);
	}


	public static ArrayList<KeyedItem> groupByKey(List<KeyedItem> dataSet) {
		ArrayList<KeyedItem> listGroup = new ArrayList<>();
		HashMap<Integer, ArrayList<KeyedItem>> mapGroup = new HashMap<>();

		for (int i = 0; i < dataSet.size(); i++) {
			// Groups on getDuration; each distinct value gets one list, filled in input order.
			int dayNumber = dataSet.get(i).getDuration();
			ArrayList<KeyedItem> list = mapGroup.get(dayNumber);
			if (list == null) {
				list = new ArrayList<>();
				mapGroup.put(dayNumber, list);
			}
			list.add(dataSet.get(i));
		}

		// each group is preceded by a header item carrying the first item's key
		for (ArrayList<KeyedItem> items : mapGroup.values()) {
			// The header takes its key from the first item's room; if that is null, the header's
			// hasKey is false just like a data row. Group order follows HashMap iteration, not
			// input order: for durations 2, 1, 2 the result is a header plus the two duration-2
			// items and a header plus the duration-1 item, in whichever order the map yields them.
			String key = items.get(0).getRoom();
			KeyedItem groupHeader = new KeyedItem(key);
			listGroup.add(groupHeader);
			for (KeyedItem item : items) {
				listGroup.add(item);
			}
		}
		// Empty input gives an empty list, with no headers.
		return listGroup;
	}

	public String getKey() {
		return key;
	}

	public boolean hasKey() {
		return key != null;
	}


	// The programs row's programContent, weeks and done under the names that ProgramAdapter reads.
	public String getProgramText() {
		return getTeacher();
	}

	public String getWeekNumber() {
		return getNote();
	}

	public boolean isFinished() {
		return isActive();
	}
}
