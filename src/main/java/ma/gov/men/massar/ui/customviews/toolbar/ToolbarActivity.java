/*
 * Base for screens that host a MassarToolbar: initLayout runs the base onCreate, sets the content
 * view, binds views, installs the toolbar as the action bar and routes its back button to
 * onBackPressed.
 */
package ma.gov.men.massar.ui.customviews.toolbar;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;

/**
 * Base activity for activities that support this toolbar
 */
public abstract class ToolbarActivity extends BaseActivity {
    public MassarToolbar massarToolbar;

    private void onToolbarBackClick(View view) {
        this.onBackPressed();
    }

    public void initLayout(Bundle savedInstance, int layoutId) {
        super.onCreate(savedInstance);
        this.setContentView(layoutId);
        ButterKnife.bind(this);
        // Needs the content view set just above; the layout must hold a view with id
        // massarToolbar.
        this.massarToolbar = this.findViewById(R.id.massarToolbar);
        this.setSupportActionBar(this.massarToolbar.getSupportToolbar());
        this.massarToolbar.setBackToolBarClickListener(this::onToolbarBackClick);
        this.massarToolbar.setToolbarBackgroundDrawable(R.drawable.toolbar_par_bg);
    }
}
