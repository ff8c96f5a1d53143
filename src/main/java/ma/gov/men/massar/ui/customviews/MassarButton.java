/*
 * Combines a Button and a Lottie progress animation, inflated from massar_button, into one view
 * with enabled, disabled and loading states. Loading also disables the button but shows the
 * animation. Background and text come from code defaults or XML attributes in init. The
 * background, click-listener and text setters go to the inner button rather than to the layout
 * itself.
 */
package ma.gov.men.massar.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import ma.gov.men.massar.eleve.R;

import app.ids.Styleables;

public class MassarButton extends RelativeLayout {

    public Button button;
    public LottieAnimationView progressBar;
    public Drawable backgroundDrawable;
    public String text;

    public MassarButton(Context context) {
        super(context);
        init(context,null);
    }


    public void enable(){
        button.setEnabled(true);
        button.setAlpha(1);
        progressBar.setVisibility(GONE);
    }


    public void disable(){
        button.setEnabled(false);
        button.setAlpha(0.7f);
        progressBar.setVisibility(GONE);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        this.backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.login_button);
        this.text = context.getString(R.string.yes);
        // With an attribute set, slots 0 and 1 of the styled array replace both defaults. A slot
        // that the XML leaves out yields null rather than keeping the default.
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, Styleables.MassarButton);
            this.backgroundDrawable = ta.getDrawable(0);
            this.text = ta.getString(1);
            ta.recycle();
        }

        // The inner views exist only after this inflation. Until then button is null, which the
        // background and listener overrides check for.
        MassarButton.inflate(context,R.layout.massar_button,this);
        button = findViewById(R.id.button);
        progressBar = findViewById(R.id.progress_bar);
        button.setBackground(backgroundDrawable);
        button.setText(text);
    }




    public void showLoading(){
        button.setEnabled(false);
        button.setAlpha(0.7f);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void setBackground(Drawable backgroundDrawable) {
        // The drawable is stored even when the inner button is still absent. Later, init
        // overwrites the field with its own default or attribute value.
        this.backgroundDrawable = backgroundDrawable;
        if (button != null)
            button.setBackground(backgroundDrawable);
    }

    @Override
    public void setBackgroundResource(int resourceId) {
        this.backgroundDrawable = ContextCompat.getDrawable(getContext(), resourceId);
        if (button != null)
            button.setBackground(backgroundDrawable);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only the inner button gets the listener, so taps on the wrapped Button fire it. Before
        // init has run, the call is dropped.
        if (button != null)
            button.setOnClickListener(l);
    }

    public void setText(String text) {
        button.setText(text);
    }

    public void setText(@StringRes int resource) {
        button.setText(getContext().getString(resource));
    }

    public MassarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MassarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
}
