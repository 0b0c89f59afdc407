package com.landator;

/**
 * One sound level sample and its x position on the graph.
 */
public class LevelPair {

    private final int index;
    private final double level;


    public LevelPair(int index, double level) {
        this.index = index;
        this.level = level;
    }


    public int getIndex() {
        return index;
    }


    public double getLevel() {
        return level;
    }
}
