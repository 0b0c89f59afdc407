/*
 * Stand-in for the chart library's view, which no registry serves: it draws each series of {x, y}
 * points as a line within the current axis limits, with the title on top.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public class GraphicalView extends View {

    private static final int[] COLORS = {Color.BLUE, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String title;
    private final List<List<double[]>> series;
    private double minX, maxX, minY, maxY;


    public GraphicalView(Context context, String title, List<List<double[]>> series) {
        super(context);
        this.title = title;
        this.series = series;
    }


    public void setLimits(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        invalidate();
    }


    /** Redraws the chart. */
    public void repaint() {
        // Invalidates directly on the calling thread, whereas the library's repaint posts the
        // invalidation to the view's handler so it may be called from any thread.
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        paint.setColor(Color.BLACK);
        paint.setTextSize(height / 8);
        canvas.drawText(title, 4, paint.getTextSize(), paint);
        paint.setStrokeWidth(2);
        for (int s = 0; s < series.size(); s++) {
            paint.setColor(COLORS[s % COLORS.length]);
            float lastX = Float.NaN, lastY = Float.NaN;
            for (double[] point : series.get(s)) {
                if (point[0] < minX || point[0] > maxX) {
                    continue;
                }
                float x = (float) ((point[0] - minX) / (maxX - minX) * width);
                float y = (float) (height - (point[1] - minY) / (maxY - minY) * height);
                if (!Float.isNaN(lastX)) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
