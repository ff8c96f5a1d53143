/*
 * Lays out one button per entry of a fixed "language:country" list and, when one is tapped,
 * switches the hosting activity to that locale. Each button's tag holds the same string as its
 * label, and the click handler parses it back into a Locale.
 */
package ma.gov.men.massar.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChangeLanguageButton extends LinearLayout implements View.OnClickListener {

    public ChangeLanguageButton(Context context) {
        this(context, null);
    }

    public ChangeLanguageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> countries = Arrays.asList("ar:MA", "fr:FR");
        for (final String country : countries){
            Button btn = new Button(context);
            btn.setText(country);
            btn.setTag(country);
            addView(btn);
            btn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        String tag = v.getTag().toString();
        // The tag is split at the colon, so "fr:FR" gives language "fr" and country "FR". The cast
        // below needs the view's context to be a LocaleAwareCompatActivity.
        String[] locale = tag.split(":");
        Locale newLocale = new Locale(locale[0], locale[1]);
        ((LocaleAwareCompatActivity) getContext()).updateLocale(newLocale);
    }
}
