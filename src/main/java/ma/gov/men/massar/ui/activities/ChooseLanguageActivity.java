/*
 * Lets the user pick Arabic or French before onboarding. On creation it preselects the option that
 * matches the device language. A tap on either row moves the highlight and changes the chosen
 * locale. Confirming applies that locale through LocaleHelper and restarts into OnBoardingActivity
 * on a fresh task. Until some option is chosen, confirming is refused with a toast.
 */
package ma.gov.men.massar.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.util.AppHelper;
import com.zeugmasolutions.localehelper.LocaleHelper;

/**
 * The type Choose language activity.
 */
public class ChooseLanguageActivity extends BaseActivity {

    /**
     * Stays null until selectArabic or selectFrench runs; onConfirm reads it only when
     * languageSelected is true.
     */
    public Locale selectedLocale;

    @BindView(R.id.arabicLayout)
    public RelativeLayout arabicLayout;
    @BindView(R.id.frenchLayout)
    public RelativeLayout frenchLayout;
    @BindView(R.id.img_option_arabic)
    public ImageView img_option_arabic;
    @BindView(R.id.img_option_french)
    public ImageView img_option_french;

    /**
     * Both select methods set this and nothing clears it, so once either option is chosen,
     * confirming always proceeds.
     */
    public boolean languageSelected = false;


    public final void selectArabic(){
        arabicLayout.setBackgroundResource(R.drawable.choose_child_select);
        frenchLayout.setBackgroundResource(R.drawable.choose_child_unselect);
        img_option_arabic.setVisibility(View.VISIBLE);
        img_option_french.setVisibility(View.INVISIBLE);
        languageSelected = true;
        selectedLocale = AppHelper.arabicLocale;
    }

    public final void selectFrench(){
        arabicLayout.setBackgroundResource(R.drawable.choose_child_unselect);
        frenchLayout.setBackgroundResource(R.drawable.choose_child_select);
        img_option_arabic.setVisibility(View.INVISIBLE);
        img_option_french.setVisibility(View.VISIBLE);
        languageSelected = true;
        selectedLocale = AppHelper.frenchLocale;
    }

    /**
     * Reads the first preferred locale on Android N and later, and the default locale before that.
     * The check is a substring test: a language code of "fr" selects French, and a language
     * containing neither "fr" nor "ar" leaves nothing selected, so the user must tap a row.
     */
    public final void selectDeviceLanguage(){
        String currentLang;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLang = LocaleList.getDefault().get(0).getLanguage();
        } else {
            currentLang = Locale.getDefault().getLanguage();
        }

        if(currentLang.contains("fr")){
            selectFrench();
        }else if(currentLang.contains("ar")){
            selectArabic();
        }
    }


    /**
     * On arabic selected.
     *
     * @param v the v
     */
    public void onArabicSelected(View v) {
        selectArabic();
    }

    /**
     * On french selected.
     *
     * @param v the v
     */
    public void onFrenchSelected(View v) {
        selectFrench();
    }

    /**
     * On confirm.
     *
     * @param v the v
     */
    public void onConfirm(View v) {
        if(languageSelected){
            LocaleHelper.INSTANCE.setLocale(this, selectedLocale);
            Intent intent = new Intent(this, OnBoardingActivity.class);
            // Clearing the task removes this screen from the back stack, so Back from onboarding
            // cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, R.string.please_choose_preferred_lang, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        setContentView(R.layout.activity_choose_language);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since the select methods write to the bound layouts and
        // images.
        selectDeviceLanguage();
    }

}
