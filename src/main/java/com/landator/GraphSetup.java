package com.landator;

import android.content.Context;

import org.achartengine.GraphicalView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sound level chart: a level series and a threshold series, {x, y} points, drawn within an x
 * window that the caller moves.
 */
public class GraphSetup {

    final List<double[]> levels = new ArrayList<>();
    final List<double[]> thresholds = new ArrayList<>();
    double minX;
    double maxX;
    private final String title;
    private final double maxY;
    private final double minY;
    private GraphicalView view;


    public GraphSetup(Context context, String title, String xTitle, String yTitle, float maxY, int minY, int maxX, int minX) {
        this.title = title;
        this.maxY = maxY;
        this.minY = minY;
        this.maxX = maxX;
        this.minX = minX;
    }


    public GraphicalView createView(Context context) {
        view = new GraphicalView(context, title, Arrays.asList(levels, thresholds));
        updateView();
        return view;
    }


    public void addPoint(LevelPair pair, double threshold) {
        levels.add(new double[] {pair.getIndex(), pair.getLevel()});
        thresholds.add(new double[] {pair.getIndex(), threshold});
    }


    /**
     * Moves the lower end of the x window; points left of it are dropped.
     */
    public void setMinX(int value) {
        minX = value;
        levels.removeIf(point -> point[0] < minX);
        thresholds.removeIf(point -> point[0] < minX);
        updateView();
    }


    /**
     * Moves the upper end of the x window.
     */
    public void setMaxX(int value) {
        maxX = value;
        updateView();
    }


    private void updateView() {
        if (view != null) {
            view.setLimits(minX, maxX, minY, maxY);
        }
    }
}
