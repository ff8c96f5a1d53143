/*
 * Caches the three views of one calendar day cell for the calendar library's ViewContainer: the
 * cell frame, the linear layout that holds dots and the day number text. The lookups run once in
 * the constructor, so the layout passed in must contain the calendarDayText, calendarCell and
 * dotView ids, and later binding reuses these references instead of searching the view tree again.
 */
package app.calendar.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendarview.ui.ViewContainer;

import ma.gov.men.massar.eleve.R;

public class CalendarDayViewHolder extends ViewContainer{

	public final FrameLayout cell;
	public final LinearLayout dotView;
	public final TextView     dayText;

	public CalendarDayViewHolder(View itemView) {
		super(itemView);
		dayText = itemView.findViewById(R.id.calendarDayText);
		cell = itemView.findViewById(R.id.calendarCell);
		dotView = itemView.findViewById(R.id.dotView);
	}

	public FrameLayout getCell() {
		return cell;
	}

	public LinearLayout getDotView() {
		return dotView;
	}

	public TextView getDayText() {
		return dayText;
	}
}
