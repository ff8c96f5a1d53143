package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Only the loading overlay is bound; loadStateHandler shows it during loading.
   */
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.loading = d.d(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }
}
