/*
 * Adapter for a fixed navigation bar of three tabs (news, notifications, settings), which getItems
 * rebuilds on every call. A click on a tab stores its position as selectedIndex, reports it to the
 * OnTabSelectedListener and rebinds every row. After the rebind, only the selected tab has the
 * highlighted background, a visible label and the dark tint. The other tabs show only a
 * light-tinted icon.
 */
package app.ui.navbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

public class NavBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public OnTabSelectedListener listener;

    /**
     * Starts at 0, so the first tab is highlighted before any click.
     */
    public int selectedIndex = 0;

    public NavBarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Needs a listener set through setOnTabSelectedListener before the first click. Example: with
     * selectedIndex 0, tapping the third tab sets it to 2 and sends 2 to the listener. The full
     * rebind then moves the highlight from row 0 to row 2.
     */
    private void selectItem(NavBarViewHolder holder, View view) {
        selectedIndex = holder.getAdapterPosition();
        listener.onTabSelected(selectedIndex);
        notifyDataSetChanged();
    }

    /**
     * Creates a new three-item list on each call, so getItemCount is always 3 and callers may
     * change the returned list freely.
     */
    public final List<NavBarItem> getItems() {
        List<NavBarItem> navBarItems = new ArrayList<>();
        navBarItems.add(new NavBarItem(0, R.drawable.ic_news, R.string.news));
        navBarItems.add(new NavBarItem(1, R.drawable.ic_alarm, R.string.notification));
        navBarItems.add(new NavBarItem(2, R.drawable.ic_setting, R.string.setting));
        return navBarItems;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavBarViewHolder navBarViewHolder = (NavBarViewHolder) holder;


        navBarViewHolder.label.setText(context.getResources().getString(getItems().get(position).getLabelRes()));
        navBarViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, getItems().get(position).getIconRes()));

        if (getItems() == null || getItems().size() <= 0) {
            return;
        }

        navBarViewHolder.label.setText(context.getResources().getString(getItems().get(position).getLabelRes()));
        navBarViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, getItems().get(position).getIconRes()));

        // The unselected branch leaves the label's text color as it was and hides the label
        // instead.
        if (selectedIndex == position) {
            navBarViewHolder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.nav_bar_item_selected_bg));
            navBarViewHolder.label.setVisibility(View.VISIBLE);
            navBarViewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.dark_grey_blue));
            navBarViewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
        } else {
            navBarViewHolder.background.setBackground(null);
            navBarViewHolder.label.setVisibility(View.GONE);
            navBarViewHolder.icon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_blue));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.nav_bar_view_item, parent, false);
        NavBarViewHolder navBarViewHolder = new NavBarViewHolder(v);
        // The lambda captures this holder and reads its adapter position at click time, so a
        // recycled holder reports the row it is bound to at that moment.
        v.setOnClickListener(view -> selectItem(navBarViewHolder, view));
        return navBarViewHolder;
    }

    public class NavBarViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public LinearLayout background;

        public NavBarViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.nav_bar_icon);
            label = itemView.findViewById(R.id.nav_bar_text);
            background = itemView.findViewById(R.id.nav_bar_bg);
        }
    }
}
