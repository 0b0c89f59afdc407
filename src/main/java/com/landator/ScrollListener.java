/*
 * Callback for a scroll change of an ObservableHorizontalScrollView, which passes the new
 * progress.
 */
package com.landator;

public interface ScrollListener {

    void onScrollChanged(ObservableHorizontalScrollView scrollView, int progress);
}
