/*
 * Draws the steps of a wizard as a row of numbered circles joined by lines. setStates stores the
 * current and last step numbers from StateNumber and calls invalidate, so onDraw runs again.
 * onDraw splits the width into one equal cell per step and centres a circle in each. Circles and
 * connectors up to the current step are blue, and the rest are light grey.
 */
package ma.gov.men.massar.ui.customviews.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Steps of a wizard drawn as numbered circles on a line; the steps up to the current one are
 * filled.
 */
public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentStateNumber = 1;
    private int maxStateNumber = 1;

    public StateProgressBar(Context context) {
        super(context);
        // The 40 dp minimum height is converted to pixels by the screen density, e.g. 100 px at
        // density 2.5.
        setMinimumHeight((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    public void setStates(StateNumber current, StateNumber max) {
        currentStateNumber = current.getValue();
        maxStateNumber = max.getValue();
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    public int getMaxStateNumber() {
        return maxStateNumber;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each step gets an equal cell; a width of 500 px with five steps gives cells 100 px wide.
        float cellWidth = getWidth() / (float) maxStateNumber;
        float cy = getHeight() / 2f;
        // A quarter of the smaller of the cell width and the view height keeps the circle inside
        // both. Stroke width and text size are scaled from this radius.
        float radius = Math.min(cellWidth, getHeight()) / 4f;
        paint.setStrokeWidth(radius / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius);
        for (int i = 1; i <= maxStateNumber; i++) {
            // Centre of cell i; with 100 px cells, step 1 sits at 50 and step 2 at 150.
            float cx = cellWidth * (i - 0.5f);
            int color = i <= currentStateNumber ? Color.parseColor("#2196F3") : Color.LTGRAY;
            paint.setColor(color);
            // The line to the next centre is drawn before this circle, so the circle covers its
            // start. It is blue only while i < current, that is, when the next step has been
            // reached too.
            if (i < maxStateNumber) {
                paint.setColor(i < currentStateNumber ? color : Color.LTGRAY);
                canvas.drawLine(cx, cy, cx + cellWidth, cy, paint);
                paint.setColor(color);
            }
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            // Moving the baseline down by a third of the radius brings the digit roughly to the
            // circle's centre.
            canvas.drawText(String.valueOf(i), cx, cy + radius / 3f, paint);
        }
    }
}
