/*
 * Supplies the view that a LoadingController shows for a status. It reuses the previous view when
 * that view is already a GLoadingStatusView, and otherwise creates one from the controller's
 * context and attributes.
 */
package app.ui.loading;

import android.view.View;

import ma.gov.men.massar.ui.customviews.loading.GLoadingStatusView;

import app.util.LoadingManager;

public class LoadingViewFactory implements LoadingManager.ViewFactory {

    @Override
    public View createView(LoadingManager.LoadingController controller, View oldView, int status) {
        GLoadingStatusView gLoadingStatusView = oldView instanceof GLoadingStatusView ? (GLoadingStatusView) oldView : null;
        if (gLoadingStatusView == null) {
            gLoadingStatusView = new GLoadingStatusView(controller.getContext(), controller.getAttrs());
        }
        gLoadingStatusView.setStatus(status);
        // The message is hidden only when the controller's tag equals "hide_loading_status_msg"; a
        // null or any other tag leaves it visible.
        gLoadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(controller.getTag()));
        return gLoadingStatusView;
    }
}
