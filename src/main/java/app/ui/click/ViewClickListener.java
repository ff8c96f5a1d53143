/*
 * Callback taking the clicked View; BaseListFragment uses it for back clicks.
 */
package app.ui.click;

import android.view.View;

public interface ViewClickListener {

    void onClick(View view);
}
