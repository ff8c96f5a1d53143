/*
 * Lays a status view over a content view. attach moves the view into a new FrameLayout and returns
 * a controller bound to that frame. Each show call records the status and asks the static
 * ViewFactory for a view, passing the current one so it can be reused. A different view replaces
 * the old one above the content. With no factory set, only the status is recorded.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a loading, failed or empty state over a view. attach wraps the view in a frame; the
 * controller asks the ViewFactory (set by LoadingViewConfig) for the status view and lays it over
 * the content. Status codes: 1 loading, 2 loaded, 3 failed, 4 empty.
 */
public class LoadingManager {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /**
     * Static settings shared by every controller. While viewFactory is null, show changes nothing
     * on screen.
     */
    static boolean debug;
    static ViewFactory viewFactory;
    private static LoadingManager instance;

    public interface ViewFactory {
        View createView(LoadingController controller, View oldView, int status);
    }

    public static LoadingManager getInstance() {
        if (instance == null) {
            instance = new LoadingManager();
        }
        return instance;
    }

    /** Puts the view in a frame, in the same place of its parent, and returns its controller. */
    public LoadingController attach(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        // A view with no parent is wrapped, but the frame is not placed anywhere.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The index is read before the removal so the frame takes the view's slot. The view's
            // own layout params move to the frame, so the parent's layout is unchanged.
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        // The content fills the frame. Status views are added after it, so they draw above it.
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new LoadingController(view.getContext(), wrapper);
    }

    public static class LoadingController {
        private final Context context;
        private final ViewGroup wrapper;
        private Runnable retryAction;
        private Object tag;
        private View statusView;
        /**
         * The last status passed to show, read only by the debug log.
         */
        private int currentStatus;

        LoadingController(Context context, ViewGroup wrapper) {
            this.context = context;
            this.wrapper = wrapper;
        }

        public LoadingController setRetryAction(Runnable retryAction) {
            this.retryAction = retryAction;
            return this;
        }

        public LoadingController setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Context getContext() {
            return context;
        }

        /** The retry action, handed to the status view. */
        public Runnable getAttrs() {
            return retryAction;
        }

        public Object getTag() {
            return tag;
        }

        public void showLoading() {
            show(STATUS_LOADING);
        }

        public void showContent() {
            show(STATUS_LOAD_SUCCESS);
        }

        public void hideLoading() {
            show(STATUS_LOAD_SUCCESS);
        }

        public void showError() {
            show(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            show(STATUS_EMPTY_DATA);
        }

        private void show(int status) {
            if (debug) {
                Log.d("LoadingManager", "status " + currentStatus + " -> " + status);
            }
            currentStatus = status;
            if (viewFactory == null) {
                return;
            }
            View view = viewFactory.createView(this, statusView, status);
            // If the factory returns the same view, the hierarchy is left as is. Once made, a
            // status view stays in the frame until another replaces it, so for STATUS_LOAD_SUCCESS
            // it is up to the factory to return a view that does not cover the content.
            if (view != statusView) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView = view;
            }
        }
    }
}
