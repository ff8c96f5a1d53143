package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

/**
 * The type Choose language activity view binding.
 *
 * @see ButterKnife
 */
public class ChooseLanguageActivity_ViewBinding implements Unbinder {

    /**
     * Instantiates a new Choose language activity _view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
        // These four views are the option rows and check icons that selectArabic and selectFrench
        // toggle. Each id must exist in activity_choose_language.
        target.arabicLayout = Utils.findRequiredViewAsType(source, R.id.arabicLayout, "field 'arabicLayout'", RelativeLayout.class);
        target.frenchLayout = Utils.findRequiredViewAsType(source, R.id.frenchLayout, "field 'frenchLayout'", RelativeLayout.class);
        target.img_option_arabic = Utils.findRequiredViewAsType(source, R.id.img_option_arabic, "field 'img_option_arabic'", ImageView.class);
        target.img_option_french = Utils.findRequiredViewAsType(source, R.id.img_option_french, "field 'img_option_french'", ImageView.class);
    }

  @Override public void unbind() {
  }
}
