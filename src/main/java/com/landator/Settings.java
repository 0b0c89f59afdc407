/*
 * An immutable pair of the threshold level and the sample-rate choice, built by
 * MemoryStorage.getSettings from the stored preferences.
 */
package com.landator;

/**
 * The stroboscope settings kept between starts.
 */
public class Settings {

    /**
     * Bass level over full scale, which reads as 0.8 when nothing is stored.
     */
    private final double thresholdLevel;
    private final boolean highSampleRate;


    public Settings(double thresholdLevel, boolean highSampleRate) {
        this.thresholdLevel = thresholdLevel;
        this.highSampleRate = highSampleRate;
    }


    public double getThresholdLevel() {
        return thresholdLevel;
    }


    public boolean isHighSampleRate() {
        return highSampleRate;
    }
}
