/*
 * Stand-in for CalendarView by kizitonwose (com.github.kizitonwose:CalendarView, JitPack only, not served here):
 * own code written from the app's callers (MassarCalendarView). A horizontal, paged RecyclerView whose pages are
 * CalendarMonth items: the months from setup(), each laid out as rows of seven days starting on the given first day
 * of the week, with the previous month's days before the 1st (see InDateStyle) and the next month's after the last
 * day up to the end of its row. With boundaries each month is its own page (split into pages of maxRowCount rows);
 * without, the weeks run on across months and are cut into pages of maxRowCount rows (one row = week mode).
 * Every day cell is inflated from the layout in the app:cv_dayViewResource attribute and bound through the DayBinder.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int dayViewResource;
    private DayBinder<?> dayBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    private InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private int maxRowCount = 6;
    private boolean hasBoundaries = true;

    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private final List<CalendarMonth> months = new ArrayList<>();
    private final MonthAdapter monthAdapter = new MonthAdapter();
    private CalendarMonth notifiedMonth;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the day cell layout is read from XML here. The library also takes month header and
        // footer layouts (cv_monthHeaderResource, cv_monthFooterResource), which this stub never
        // inflates.
        dayViewResource = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "cv_dayViewResource", 0);
        // The calendar is always horizontal and paged here, whatever cv_orientation and
        // cv_scrollMode say. The library reads both attributes and can also scroll vertically or
        // continuously.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(monthAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrolled();
            }
        });
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        monthAdapter.notifyDataSetChanged();
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public void setInDateStyle(InDateStyle inDateStyle) {
        this.inDateStyle = inDateStyle;
        updateMonths();
    }

    public void setMaxRowCount(int maxRowCount) {
        // The library accepts only 1 to 6 here and throws IllegalArgumentException for anything
        // else. This stub takes any value as it is.
        this.maxRowCount = maxRowCount;
        updateMonths();
    }

    public void setHasBoundaries(boolean hasBoundaries) {
        this.hasBoundaries = hasBoundaries;
        updateMonths();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        updateMonths();
    }

    public CalendarMonth findFirstVisibleMonth() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return position == NO_POSITION || position >= months.size() ? null : months.get(position);
    }

    public CalendarDay findFirstVisibleDay() {
        CalendarMonth month = findFirstVisibleMonth();
        return month == null ? null : month.getWeekDays().get(0).get(0);
    }

    public void notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged();
    }

    public void notifyDateChanged(LocalDate date) {
        for (int i = 0; i < months.size(); i++) {
            if (contains(months.get(i), date)) monthAdapter.notifyItemChanged(i);
        }
    }

    public void scrollToDate(LocalDate date) {
        scrollToPage(positionOf(date));
    }

    public void smoothScrollToDate(LocalDate date) {
        int position = positionOf(date);
        if (position != NO_POSITION) smoothScrollToPosition(position);
    }

    public void scrollToMonth(YearMonth month) {
        scrollToPage(positionOf(month));
    }

    public void smoothScrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position != NO_POSITION) smoothScrollToPosition(position);
    }

    private void scrollToPage(int position) {
        if (position == NO_POSITION) return;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        post(this::notifyMonthScrolled);
    }

    private void notifyMonthScrolled() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month != null && month != notifiedMonth) {
            notifiedMonth = month;
            if (monthScrollListener != null) monthScrollListener.invoke(month);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollState() == SCROLL_STATE_IDLE) post(this::notifyMonthScrolled);
    }

    /** The pages for the current settings; the page showing the first visible day stays in view. */
    private void updateMonths() {
        if (startMonth == null) return;
        CalendarDay firstVisibleDay = findFirstVisibleDay();
        months.clear();
        if (hasBoundaries) {
            for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
                boolean inDates = inDateStyle == InDateStyle.ALL_MONTHS || month.equals(startMonth);
                addPages(month, weeks(month, month, inDates));
            }
        } else {
            addPages(null, weeks(startMonth, endMonth, true));
        }
        notifiedMonth = null;
        monthAdapter.notifyDataSetChanged();
        if (firstVisibleDay != null) scrollToDate(firstVisibleDay.getDate());
    }

    /** Rows of seven days from the 1st of {@code from} to the end of {@code to}, the last row filled with next days. */
    private List<List<CalendarDay>> weeks(YearMonth from, YearMonth to, boolean inDates) {
        LocalDate first = from.atDay(1);
        LocalDate last = to.atEndOfMonth();
        List<List<CalendarDay>> weeks = new ArrayList<>();
        List<CalendarDay> week = new ArrayList<>();
        int column = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        if (inDates) {
            for (int i = column; i > 0; i--) week.add(new CalendarDay(first.minusDays(i), DayOwner.PREVIOUS_MONTH));
        }
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            week.add(new CalendarDay(date, DayOwner.THIS_MONTH));
            if (++column == 7) {
                weeks.add(week);
                week = new ArrayList<>();
                column = 0;
            }
        }
        // Out-dates always run to the end of the last row here. The library chooses this with its
        // out-date style, which can also fill a six-row grid or add no out-dates at all.
        for (LocalDate date = last.plusDays(1); column > 0 && column < 7; date = date.plusDays(1), column++) {
            week.add(new CalendarDay(date, DayOwner.NEXT_MONTH));
        }
        if (!week.isEmpty()) weeks.add(week);
        return weeks;
    }

    /** Cuts the rows into pages of at most maxRowCount rows; without a month, a page takes the month of its days. */
    private void addPages(YearMonth month, List<List<CalendarDay>> weeks) {
        for (int i = 0; i < weeks.size(); i += maxRowCount) {
            List<List<CalendarDay>> rows = new ArrayList<>(weeks.subList(i, Math.min(i + maxRowCount, weeks.size())));
            YearMonth pageMonth = month;
            if (pageMonth == null) {
                CalendarDay day = rows.get(0).get(rows.get(0).size() - 1);
                for (CalendarDay d : rows.get(0)) {
                    if (d.getOwner() == DayOwner.THIS_MONTH) {
                        day = d;
                        break;
                    }
                }
                pageMonth = YearMonth.from(day.getDate());
            }
            months.add(new CalendarMonth(pageMonth, rows));
        }
    }

    private static boolean contains(CalendarMonth month, LocalDate date) {
        for (List<CalendarDay> week : month.getWeekDays()) {
            for (CalendarDay day : week) {
                if (day.getDate().equals(date)) return true;
            }
        }
        return false;
    }

    /** The page where the date is a day of its own month, else the first page showing it. */
    private int positionOf(LocalDate date) {
        int found = NO_POSITION;
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                for (CalendarDay day : week) {
                    if (day.getDate().equals(date)) {
                        if (day.getOwner() == DayOwner.THIS_MONTH) return i;
                        if (found == NO_POSITION) found = i;
                    }
                }
            }
        }
        return found;
    }

    private int positionOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) return i;
        }
        return NO_POSITION;
    }

    private static class MonthHolder extends ViewHolder {
        final LinearLayout rows;
        final List<ViewContainer> containers = new ArrayList<>();

        MonthHolder(LinearLayout rows) {
            super(rows);
            this.rows = rows;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {

        @Override
        public int getItemCount() {
            return dayBinder == null ? 0 : months.size();
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout rows = new LinearLayout(parent.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            rows.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(rows);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            if (dayViewResource == 0) {
                throw new IllegalStateException("No value set for `cv_dayViewResource` attribute.");
            }
            DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
            List<List<CalendarDay>> weeks = months.get(position).getWeekDays();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            while (holder.rows.getChildCount() < weeks.size()) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < 7; i++) {
                    View cell = inflater.inflate(dayViewResource, row, false);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cell.getLayoutParams();
                    // Cells share the row width equally and keep the height of the inflated
                    // layout. The library by default makes each day cell square, a seventh of the
                    // calendar's width.
                    params.width = 0;
                    params.weight = 1;
                    holder.containers.add(binder.create(cell));
                    row.addView(cell, params);
                }
                holder.rows.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            for (int r = 0; r < holder.rows.getChildCount(); r++) {
                LinearLayout row = (LinearLayout) holder.rows.getChildAt(r);
                if (r >= weeks.size()) {
                    row.setVisibility(View.GONE);
                    continue;
                }
                row.setVisibility(View.VISIBLE);
                List<CalendarDay> week = weeks.get(r);
                // a first row without the previous month's days starts at the 1st's own column
                int blanks = 7 - week.size();
                for (int c = 0; c < 7; c++) {
                    View cell = row.getChildAt(c);
                    if (c < blanks) {
                        cell.setVisibility(View.INVISIBLE);
                    } else {
                        cell.setVisibility(View.VISIBLE);
                        binder.bind(holder.containers.get(r * 7 + c), week.get(c - blanks));
                    }
                }
            }
        }
    }
}
