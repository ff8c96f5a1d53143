/*
 * Draws a weekly timetable with a header row of short weekday names and a grid of hour rows led by
 * a time column. A RelativeLayout overlay holds stickers, which are placed at pixel offsets
 * computed from their times and period. readAttributes sets the counts, sizes and start hour that
 * the grid builders and offset methods use, so it runs before initView inflates the layout and
 * builds the grid. setStickers and addStickers then add coloured sticker views, whose taps go to
 * an OnStickerSelectListener.
 */
package ma.gov.men.massar.ui.customviews.timetableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import app.ids.Styleables;
import app.homework.model.TimeOfDay;
import app.homework.model.TimeRangeSeance;
import app.util.AppHelper;

public class TimetableView extends LinearLayout {

    public RelativeLayout stickerBox;
    public TableLayout headerTable;
    public TableLayout gridTable;
    /**
     * Maps sticker text to the colour it was first given. Entries persist across addStickers
     * calls, so the same text keeps its colour.
     */
    public HashMap<String, Integer> stickerColorMap = new HashMap<>();

    public String[] stickerColors;

    //Attributes
    public int rowCount;
    /**
     * columnCount includes the time column, so there are columnCount minus 1 day columns.
     */
    public int columnCount;
    public int cellHeight;
    public int timeColumnWidth;
    public int startHour;
    public Context context;


    /**
     * Sets only the context: attributes stay zero and no layout is inflated, so stickerBox and the
     * tables stay null on this path.
     */
    public TimetableView(Context context) {
        super(context, null);
        this.context = context;
    }


    public TimetableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimetableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before initView, because building the grid uses the column
        // count, sizes and start hour.
        readAttributes(attrs);
        initView();
    }

    /**
     * Returns seven labels: an empty one over the time column, then Monday to Saturday in the app
     * locale's short form, capitalised.
     */
    private String[] getDaysHeader(){
        DayOfWeek[] days = {DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY};
        List<String> headerList = new ArrayList<>();
        headerList.add("");//Empty header for time column
        for(int i = 0; i < 6; i++){
            headerList.add(AppHelper.capitalize(days[i].getDisplayName(TextStyle.SHORT, AppHelper.getLocale(getContext()))));
        }
        return headerList.toArray(new String[0]);
    }

    /**
     * Converts using the system display density and truncates, so 50 dp at density 2.75 gives 137
     * px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public OnStickerSelectListener stickerSelectListener = null;
    /**
     * Only the seance reaches the listener; with no listener set, taps are ignored.
     */
    private void onStickerClick(TimeRangeSeance sticker, View stickerView) {
        if (stickerSelectListener != null) {
            stickerSelectListener.onStickerSelect(sticker);
        }
    }




    public void setStickers(ArrayList<TimeRangeSeance> stickers) {
        addStickers(stickers, -1);
    }

    public final void addStickers(ArrayList<TimeRangeSeance> stickers, int focusedPeriod) {
        // c indexes the palette and restarts at 0 on each call, while stickerColorMap persists
        // between calls.
        int c = 0;
        for (final TimeRangeSeance sticker : stickers) {
            //Create a TextView to represent the sticker
            TextView stickerTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.edt_item_layout, stickerBox, false);
            //Set the layout params
            stickerTextView.setLayoutParams(createStickerParams(sticker));

            //Set the text
            String text = getStickerText(sticker);
            stickerTextView.setText(text);
            if (c >= stickerColors.length) c = 0;//if c greater than color length
            int color = Color.parseColor(stickerColors[c]);//set default sticker color from palette
            // For text seen before, the stored colour is reused and c is decremented, so the c++
            // below does not use up a palette slot. For example, with three colours, texts A, B,
            // A, C get colours 0, 1, 0, 2.
            Integer mapColor = stickerColorMap.get(text);

            //if mapColor equal null
            if (mapColor == null) {
                stickerColorMap.put(text, color);//put text,color into hash map
            } else {
                c--;//counter minus 1
                color = mapColor;//reuse the color already given to this text
            }

            // Create a GradientDrawable background
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setShape(GradientDrawable.RECTANGLE); // Set shape to rectangle

            int cornerRadiusDp = 4;

            backgroundDrawable.setCornerRadius(AppHelper.dpToPx(cornerRadiusDp)); // Set corner radius

            // Set the color of the background
            backgroundDrawable.setColor(color);

            int strokeWidthDp = 4;

            // Set stroke (border)
            backgroundDrawable.setStroke(AppHelper.dpToPx(strokeWidthDp), getResources().getColor(R.color.transparent));

            // Apply the background to the TextView
            stickerTextView.setBackground(backgroundDrawable);



            //Set event
            stickerTextView.setOnClickListener(v -> onStickerClick(sticker, v));

            c++;
            // New stickers are added alongside those already in stickerBox; neither method removes
            // earlier ones.
            stickerBox.addView(stickerTextView);

        }

    }

    /**
     * Takes the full display width, minus padding and the time column, and splits it across
     * columnCount minus 1 day columns. For example, 1080 px with no padding, a 90 px time column
     * and 6 columns gives 198 px. Needs an Activity context and columnCount above 1.
     */
    public final int getColumnWidth() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point screen = new Point();
        display.getSize(screen);
        int screenWidth = screen.x;

        return (screenWidth - getPaddingLeft() - getPaddingRight() - timeColumnWidth) / (columnCount - 1);
    }


    //Get the height of the sticker(depending on the start and end time)
    public final int getStickerHeight(TimeRangeSeance timeRangeSeance) {
        // The height is the start-time offset minus the end-time offset, which is positive only
        // when getEndTime is earlier in the day than getStartTime.
        int topOffset = getTimeOffset(timeRangeSeance.getEndTime());
        int bottomOffset = getTimeOffset(timeRangeSeance.getStartTime());
        return (bottomOffset - topOffset);
    }

    public final int getTimeOffset(TimeOfDay time) {
        // Hours before startHour give a negative offset, and minutes add a truncated fraction of a
        // row. With startHour 9 and 150 px rows, 10:30 is 150 + 75 = 225 px.
        int offsetFromStart = time.getHour() - startHour;
        int partialOffset = (int) ((time.getMinute() / 60.0f) * cellHeight);
        return ((offsetFromStart * cellHeight) + partialOffset);
    }


    //Create the sticker params for a sticker based on it's period
    public final RelativeLayout.LayoutParams createStickerParams(TimeRangeSeance timeRangeSeance) {
        // The width is one day column. The horizontal margin skips the time column plus
        // getLastPeriod columns: period 2 with a 90 px time column and 198 px columns starts at
        // 486 px, counted from the right edge in RTL and from the left otherwise. The top margin
        // is the end-time offset.
        int columnWidth = getColumnWidth();


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(columnWidth,
                getStickerHeight(timeRangeSeance));

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        if(AppHelper.isRtl(getContext())){
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, getTimeOffset(timeRangeSeance.getEndTime()), timeColumnWidth + (columnWidth * timeRangeSeance.getLastPeriod()), 0);

        }else{
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.setMargins(timeColumnWidth + (columnWidth * timeRangeSeance.getLastPeriod()), getTimeOffset(timeRangeSeance.getEndTime()), 0, 0);
        }

        return layoutParams;
    }

    //Build the grid cells and set their measure params
    public final void buildGrid() {
        // The header goes into headerTable and the hour rows into gridTable; each row holds
        // columnCount cells of cellHeight.
        buildHeader();
        for (int i = 0; i < rowCount; i++) {
            TableRow tableRow = new TableRow(context);
            tableRow.setLayoutParams(createFullLayoutParams());
            for (int j = 0; j < columnCount; j++) {
                TextView hourTextView = new TextView(context);
                hourTextView.setLayoutParams(createCellParams(cellHeight));
                if (j == 0) {//Create the hour cell
                    hourTextView.setText(getHourLabel(i));
                    hourTextView.setTypeface(AppHelper.getAppTypeface(getContext()));
                    hourTextView.setTextColor(getResources().getColor(R.color.dark_grey_blue));
                    hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    hourTextView.setBackgroundColor(getResources().getColor(R.color.white));
                    hourTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                    hourTextView.setLayoutParams(createSizedCellParams(timeColumnWidth, cellHeight));
                } else {//Create an empty day cell
                    hourTextView.setText("");
                    hourTextView.setBackground(getResources().getDrawable(R.drawable.item_border));
                    hourTextView.setGravity(Gravity.RIGHT);
                }
                tableRow.addView(hourTextView);
            }
            gridTable.addView(tableRow);
        }
    }

    //Build table header
    public final void buildHeader() {
        TableRow tableRow = new TableRow(context);
        tableRow.setLayoutParams(createFullLayoutParams());
        for (int j = 0; j < columnCount; j++) {
            TextView headerTextView = new TextView(context);
            if (j == 0) {//Create the hour cell
                headerTextView.setLayoutParams(createSizedCellParams(timeColumnWidth, cellHeight));
            } else {//Create a day cell
                headerTextView.setLayoutParams(createCellParams(cellHeight));
            }
            // Labels are looked up by column index, so a columnCount above 7 would run past the
            // seven entries. The default of 6 shows the empty label and Monday to Friday.
            headerTextView.setText((getDaysHeader()[j]));
            headerTextView.setGravity(Gravity.CENTER);
            headerTextView.setTextAppearance(getContext(), R.style.header_month_text_legend);
            headerTextView.setTypeface(AppHelper.getAppTypeface(getContext()));
            tableRow.addView(headerTextView);
        }
        headerTable.addView(tableRow);
    }

    public final TableLayout.LayoutParams createFullLayoutParams() {
        return new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
    }

    public final TableRow.LayoutParams createCellParams(int cellHeight) {
        return new TableRow.LayoutParams(getColumnWidth(), cellHeight);
    }
    public final TableRow.LayoutParams createSizedCellParams(int width, int height) {
        return new TableRow.LayoutParams(width, height);
    }


    public final void readAttributes(AttributeSet attributeSet) {

        // Values are read by slot position in Styleables.TimetableView, and missing ones fall back
        // to the defaults given here.
        TypedArray a = context.obtainStyledAttributes(attributeSet, Styleables.TimetableView);

        // rowCount is one less than the configured value, so the default of 12 builds 11 hour
        // rows.
        this.rowCount = a.getInt(2, 12) - 1;
        this.columnCount = a.getInt(1, 6);

        // Default sizes are 50 dp rows and a 30 dp time column, converted with the system density.
        this.cellHeight = a.getDimensionPixelSize(0, TimetableView.dpToPx(50));

        this.timeColumnWidth = a.getDimensionPixelSize(3, TimetableView.dpToPx(30));
        this.startHour = a.getInt(4, 9);

        a.recycle();

    }



    //Get hour label corresponding to hour row
    public final String getHourLabel(int hour) {
        // Wraps past midnight with modulo 24: startHour 9 and row 16 give 1 followed by the h
        // string.
        return (startHour + hour) % 24 + getContext().getString(R.string.h);
    }

    public final String getStickerText(TimeRangeSeance s) {
        // Uses the Arabic description in RTL layouts and the French one otherwise. This text is
        // also the key for the colour map.
        return AppHelper.isRtl(getContext()) ? s.getDescAr() : s.getDescFr();
    }


    //Read sticker colors from resources
    //Create the table and the sticker box
    public final void initView() {
        stickerColors = getResources().getStringArray(R.array.default_sticker_color);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.edt_view_timetable,
                this, false);
        this.addView(view);
        stickerBox = view.findViewById(R.id.sticker_box);
        headerTable = view.findViewById(R.id.table_header);
        gridTable = view.findViewById(R.id.table_box);

        // The grid is built last because it adds rows to the tables found just above.
        buildGrid();
    }

    public interface OnStickerSelectListener {
        void onStickerSelect(TimeRangeSeance sticker);
    }

    public void setOnStickerSelectEventListener(OnStickerSelectListener eventListener) {
        this.stickerSelectListener = eventListener;
    }
}
