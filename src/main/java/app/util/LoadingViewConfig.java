package app.util;

/**
 * Set once at start: the factory of the status views LoadingManager shows, and whether it logs
 * its status changes.
 */
public final class LoadingViewConfig {

    private LoadingViewConfig() {
    }

    public static void setEnabled(boolean debug) {
        LoadingManager.debug = debug;
    }

    public static void setLoadingViewFactory(LoadingManager.ViewFactory factory) {
        LoadingManager.viewFactory = factory;
    }
}
