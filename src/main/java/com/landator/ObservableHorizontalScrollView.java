/*
 * Horizontal scroll view that turns its scroll offset into a reversed level from 0 to 9 and
 * reports each change to one listener. The level is recomputed on every scroll and cached for
 * getProgress.
 */
package com.landator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    private ScrollListener scrollListener = null;
    private int progress;


    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }


    public void scrollToEnd() {
        scrollTo(getWidth(), 0);
    }


    public int getProgress() {
        return progress;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The width is split into nine steps. With a width of 900, the step is 100, so an offset
        // of 250 gives 2, and the reversed level is 7.
        int indexSize = getWidth() / 9;

        if (indexSize == 0) {
            // A zero width, as before layout, yields 0 here and so a reported level of 9.
            progress = 0;
        } else {
            progress = l / indexSize;
        }

        progress = 9 - progress;

        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, progress);
        }

    }


    public void setScrollViewListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
