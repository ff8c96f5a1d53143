/*
 * Contract for a component that can start a refresh and report whether one is running.
 */
package app.ui.refresh;

public interface Refreshable {

    boolean isRefreshing();

    void refresh();
}
