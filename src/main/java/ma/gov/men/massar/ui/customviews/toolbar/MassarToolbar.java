/*
 * A compound view that inflates a toolbar layout into itself and keeps references to its app bar,
 * title, icon, back button and back label. The attribute constructors run init, which looks up
 * those children, applies the default white text on a drawable background, sets the header
 * direction from the locale and wires the back button. The setters take resource ids and resolve
 * them against the view's context. A back tap goes to the registered listener when there is one,
 * otherwise to the hosting activity's back handling.
 */
package ma.gov.men.massar.ui.customviews.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;

import app.ui.click.ViewClickListener;
import app.util.AppHelper;

public class MassarToolbar extends RelativeLayout {
    public AppBarLayout appBarLayout;

    public ImageView backButton;

    public Toolbar toolbar;

    public TextView titleText;

    public ImageView titleIcon;

    public TextView backText;

    public LinearLayout headerRtl;

    /**
     * Optional override for back taps; while it is null, onBackClick falls back to navigateBack.
     */
    public ViewClickListener backToolBarClickListener;

    /**
     * Unlike the two attribute constructors, this one does not call init, so every child view
     * field stays null.
     */
    public MassarToolbar(Context context) {
        super(context);
    }

    /**
     * Bound to the back button in init; a registered listener fully replaces the default, so
     * navigateBack is not called as well.
     */
    private void onBackClick(View view) {
        ViewClickListener viewClickListener = this.backToolBarClickListener;
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        } else {
            navigateBack();
        }
    }

    public final void navigateBack() {
        // The tap is ignored when the view's context is not a BaseActivity.
        if (this.getContext() instanceof BaseActivity) {
            ((BaseActivity) this.getContext()).onBackPressed();
        }
    }

    public MassarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.init(context, attrs);
    }

    public MassarToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes this view's child and the lookups
        // below search it.
        inflater.inflate(R.layout.custom_toolbar_view, this, true);

        this.toolbar = this.findViewById(R.id.toolbar);
        this.appBarLayout = this.findViewById(R.id.appBar);
        this.titleText = this.toolbar.findViewById(R.id.titleText);
        this.backText = this.toolbar.findViewById(R.id.backText);
        this.backButton = this.toolbar.findViewById(R.id.backButton);
        this.titleIcon = this.toolbar.findViewById(R.id.title_icon);
        this.headerRtl = this.toolbar.findViewById(R.id.header_rtl);

        // Must follow the lookups, since the style setters write to titleText, backText,
        // backButton and appBarLayout.
        this.applyDefaultStyle();

        this.headerRtl.setLayoutDirection(AppHelper.isRtl(this.getContext()) ? LinearLayout.LAYOUT_DIRECTION_RTL : LinearLayout.LAYOUT_DIRECTION_LTR);

        this.backButton.setOnClickListener(this::onBackClick);
    }

    public final void applyDefaultStyle() {
        this.setToolbarTextColor(R.color.white);
        this.setToolbarBackgroundDrawable(R.drawable.toolbar_par_bg);
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public Toolbar getSupportToolbar() {
        return toolbar;
    }

    public void setBackText(int backTextId) {
        this.backText.setText(this.getContext().getResources().getString(backTextId));
    }

    public void setBackToolBarClickListener(ViewClickListener backToolBarClickListener) {
        this.backToolBarClickListener = backToolBarClickListener;
    }

    /**
     * Takes a drawable resource id and also makes the icon visible.
     */
    public void setIcon(int iconId) {
        this.titleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
        this.titleIcon.setVisibility(VISIBLE);
    }

    public void setTitleText(int titleTextId) {
        this.titleText.setText(this.getContext().getResources().getString(titleTextId));
    }

    /**
     * color is a color resource id resolved with ContextCompat.getColor, not an ARGB value.
     */
    public void setToolbarBackgroundColor(int color) {
        this.appBarLayout.setBackgroundColor(ContextCompat.getColor(this.getContext(), color));
    }

    public void setToolbarBackgroundDrawable(int drawable) {
        this.appBarLayout.setBackground(ContextCompat.getDrawable(this.getContext(), drawable));
    }

    /**
     * One color resource tints all three: the title, the back label and, through a color filter,
     * the back arrow image.
     */
    public void setToolbarTextColor(int color) {
        this.titleText.setTextColor(ContextCompat.getColor(this.getContext(), color));
        this.backText.setTextColor(ContextCompat.getColor(this.getContext(), color));
        this.backButton.setColorFilter(ContextCompat.getColor(this.getContext(), color));
    }
}
