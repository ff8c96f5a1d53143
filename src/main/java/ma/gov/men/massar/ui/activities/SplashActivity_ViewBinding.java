package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

/**
 * Binds SplashActivity's loading field to the view with the loading id and fails if that view is
 * missing or is not a RelativeLayout; unbind does nothing.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override public void unbind() {
  }
}
