/*
 * Holds one keyed text in Arabic, French and English, plus a short form. getLocalizedText returns
 * the Arabic text for a right-to-left context and the French text otherwise.
 */
package app.absence.model;

import android.content.Context;

import app.util.AppHelper;

public class LocalizedText {

    public String key;

    public String arabicText;

    public String frenchText;

    public String englishText;

    public String shortText;

    public LocalizedText(String key, String arabicText, String frenchText, String englishText, String shortText) {
        this.key = key;
        this.arabicText = arabicText;
        this.frenchText = frenchText;
        this.englishText = englishText;
        this.shortText = shortText;
    }

    public String getEnglishText() {
        return englishText;
    }

    public String getShortText() {
        return shortText;
    }

    public String getKey() {
        return key;
    }


    /**
     * Chooses only between Arabic and French, using AppHelper.isRtl; englishText and shortText are
     * reachable only through their own getters.
     */
    public String getLocalizedText(Context context) {
        return AppHelper.isRtl(context) ? getArabicText() : getFrenchText();
    }

    public String getArabicText() {
        return arabicText;
    }

    public String getFrenchText() {
        return frenchText;
    }
}
