/*
 * Binds a list of ScheduleItem seances into RecyclerView rows. Each row shows the time range, the
 * localized name and coloured tags built from AgendaEntry objects. Both lists are replaced
 * wholesale through their setters, which don't notify the adapter, so callers must trigger a
 * refresh. A row click stores its position, passes the seance to the SeanceSelectListener and then
 * redraws every row.
 */
package app.seance.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.ScheduleItem;
import app.calendar.agenda.AgendaEntry;
import app.util.AppHelper;
import app.util.DateUtils;

public class SeanceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public SeanceSelectListener listener;
	public List<ScheduleItem> seances = new ArrayList<>();
	public List<AgendaEntry>  tags = new ArrayList<>();
	public Context            context;

	/**
	 * Set on each click to the clicked adapter position; it starts at 0.
	 */
	public  int selectedPosition;


	public SeanceAdapter2(Context context, SeanceSelectListener listener){
		this.context = context;
		this.listener = listener;
	}

	private View inflateTagView(LinearLayout parent){
		// Inflates through the context's LayoutInflater system service, using a separate tag
		// layout for right-to-left and left-to-right.
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view;

		if(AppHelper.isRtl(context))
			view = layoutInflater.inflate(R.layout.tag_view_item, parent, false);
		else
			view = layoutInflater.inflate(R.layout.tag_view_item_ltr, parent, false);
		return view;
	}


	@Override
	public int getItemCount() {
		return seances.size();
	}

	public void setSeances(List<ScheduleItem> seances){ this.seances = seances;}

	public void setTags(List<AgendaEntry> tags){ this.tags = tags;}

	private void addTagViews(LinearLayout parent, String date) {
		// Cleared first because rows are recycled; without this, tags from the seance previously
		// bound to this holder would stay on screen.
		parent.removeAllViews();
		for(AgendaEntry entry : tags){
			// Entries without a title are skipped before any view is inflated.
			if(entry.getTitle() == null)
				continue;
			View view =inflateTagView(parent);
			TextView textView = view.findViewById(R.id.tag_text);
			RelativeLayout relativeLayout = view.findViewById(R.id.tag_bg);

			// Matches by exact string, so a label written in another date format won't match the
			// seance's raw event date. The entry id is passed as the background colour int.
			if(entry.getLabels().contains(date)){
				textView.setText(entry.getTitle());
				relativeLayout.setBackgroundColor(entry.getId());

				parent.addView(view);
			}
		}
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Returns without binding while the seance list is empty.
		if (seances.size() == 0) return;
		ScheduleItem seance = seances.get(position);
		SeanceViewHolder seanceViewHolder = (SeanceViewHolder) holder;
		// get strat time of actual period
		String startTime =	DateUtils.formatDate(seance.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");

		// get end time of actual period
		String endTime =	DateUtils.formatDate(seance.getSubtitleAr(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
		// Both times are parsed with the same ISO pattern and cut to HH:mm. They are then put into
		// the seance_duration string in start, end order, with the end time taken from subtitleAr.
		String message = String.format( context.getResources().getString(R.string.seance_duration), startTime, endTime );

		seanceViewHolder.scheduleText.setText(message);
		boolean isRtl= AppHelper.isRtl(holder.itemView.getContext());
		// Uses the Arabic content for right-to-left layouts and the French content otherwise,
		// judged from the holder's view context.
		String name = isRtl? seance.getContentAr() : seance.getContentFr();

		seanceViewHolder.nameText.setText(name);

		// Tags are matched against the unformatted event date string, not the HH:mm text.
		addTagViews(seanceViewHolder.dotInfo , seance.getEventDate());

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The click listener is attached once per created holder, so it reads the holder's
		// position at click time instead of the position it was first bound to.
		View view = LayoutInflater.from(context).inflate(R.layout.seance_view_item, parent, false);
		RecyclerView.ViewHolder holder = new SeanceViewHolder(view);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getAdapterPosition is negative (NO_POSITION) while a row is being removed or
				// before a pending data change is laid out, so the click is ignored.
				if (holder.getAdapterPosition() < 0) return;
				selectedPosition = holder.getAdapterPosition();
				listener.onSeanceSelected(seances.get(holder.getAdapterPosition()));
				// Redraws every row after the listener has run.
				notifyDataSetChanged();
			}
		});

		return holder;
	}


	public class SeanceViewHolder extends RecyclerView.ViewHolder{

		public TextView scheduleText;
		public TextView nameText;
		public LinearLayout dotInfo;

		public SeanceViewHolder(View view) {
			super(view);
			// Looks up the three views once, so the seance_view_item layout must contain these
			// ids.
			scheduleText = view.findViewById(R.id.seance_schedule);
			nameText = view.findViewById(R.id.seance_name);
			dotInfo = view.findViewById(R.id.dot_info);

		}
	}
}
