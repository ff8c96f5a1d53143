/*
 * Base for screens that switch between loading, content and error states. It attaches a
 * LoadingManager controller to a target view, optionally keeps a SwipeRefreshLayout, and maps a
 * Status value to controller calls. Both the retry action and the refresh path end in the
 * subclass's onRetry. Each show and hide method also stops the swipe spinner.
 */
package app.ui.loading;

import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ma.gov.men.massar.data.modelhelpers.Status;

import app.util.LoadingManager;

public abstract class LoadingStatusHandler {

    public static final String TAG = "d";

    /**
     * Set only by the first bindRetry or bindRefresh call, and later calls keep this controller.
     */
    public LoadingManager.LoadingController loader;
    public SwipeRefreshLayout refreshLayout;

    private void onRefreshRequested() {
        onRetry();
    }

    private void onRetryRequested() {
        onRetry();
    }

    public void bindRetry(View targetView) {
        if (loader != null) {
            return;
        }
        LoadingManager.LoadingController controller = LoadingManager.getInstance().attach(targetView);
        controller.setRetryAction(this::onRetryRequested);
        loader = controller;
    }

    public void bindRefresh(View targetView, SwipeRefreshLayout refreshLayout) {
        // Stored before the early return, so a later bindRefresh still replaces the swipe layout
        // even when a controller is already attached.
        this.refreshLayout = refreshLayout;
        if (loader != null) {
            return;
        }
        LoadingManager.LoadingController controller = LoadingManager.getInstance().attach(targetView);
        controller.setRetryAction(this::onRefreshRequested);
        loader = controller;
    }

    public final void hideLoading() {
        if (loader != null) {
            loader.hideLoading();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void showError() {
        if (loader != null) {
            loader.showError();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void showContent() {
        if (loader != null) {
            loader.showContent();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The spinner is switched off here as well, which leaves the controller's loading view as the
     * only progress shown.
     */
    public void showLoading() {
        if (loader != null) {
            loader.showLoading();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public abstract void onRetry();

    public void showStatus(Status status) {
        Log.d(TAG, "showLoading: " + status);
        switch (status) {
            case SUCCESS:
                showContent();
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                showError();
                break;
            // Reached for any Status value other than the three above; it hides the loading view
            // without choosing content or error.
            default:
                hideLoading();
                break;
        }
    }
}
