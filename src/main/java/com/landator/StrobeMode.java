/*
 * The three modes the app can be in, with DISABLED as the off state.
 */
package com.landator;

public enum StrobeMode {
    DISABLED, FLASHLIGHT, STROBOSCOPE
}
