package com.landator;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

/**
 * Records the microphone on its own thread in blocks of 1/20 s and measures each block's bass
 * level. Levels go to the activity's graph, and a level above the threshold is a beat.
 */
public class BassDetector {

    private static final BassDetector instance = new BassDetector();
    private static final double CUTOFF_HZ = 150;
    private static final int BLOCKS_PER_SECOND = 20;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile MainActivity activity;
    private volatile double threshold = 0.8;
    private volatile Runnable beatListener;
    private boolean highSampleRate;
    private Thread thread;


    public static BassDetector getInstance() {
        return instance;
    }


    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }


    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }


    public double getThreshold() {
        return threshold;
    }


    /**
     * While recording, a change of rate restarts the recording at the new rate.
     */
    public synchronized void setHighSampleRate(boolean highSampleRate) {
        if (highSampleRate == this.highSampleRate) {
            return;
        }
        this.highSampleRate = highSampleRate;
        if (thread != null) {
            start(beatListener);
        }
    }


    /**
     * Starts recording; onBeat runs on the main thread for each block above the threshold.
     */
    public synchronized void start(Runnable onBeat) {
        stop();
        beatListener = onBeat;
        int sampleRate = highSampleRate ? 44100 : 22050;
        thread = new Thread(() -> record(sampleRate), "BassDetector");
        thread.start();
    }


    public synchronized void stop() {
        beatListener = null;
        if (thread == null) {
            return;
        }
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        thread = null;
    }


    /**
     * The peak of the samples after a one-pole low-pass at 150 Hz, over full scale: a full-scale
     * bass tone gives about 1, silence 0.
     */
    static double bassLevel(short[] samples, int count, int sampleRate) {
        double alpha = 1 - Math.exp(-2 * Math.PI * CUTOFF_HZ / sampleRate);
        double lowPassed = 0;
        double peak = 0;
        for (int i = 0; i < count; i++) {
            lowPassed += alpha * (samples[i] - lowPassed);
            peak = Math.max(peak, Math.abs(lowPassed));
        }
        return peak / 32768;
    }


    private void record(int sampleRate) {
        int blockSize = sampleRate / BLOCKS_PER_SECOND;
        int bufferSize = Math.max(2 * blockSize, AudioRecord.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        short[] block = new short[blockSize];
        try {
            recorder.startRecording();
            while (!Thread.currentThread().isInterrupted()) {
                int count = recorder.read(block, 0, blockSize);
                double level = bassLevel(block, count, sampleRate);
                mainHandler.post(() -> onLevel(level));
            }
        } finally {
            recorder.release();
        }
    }


    private void onLevel(double level) {
        MainActivity target = activity;
        if (target != null) {
            target.addGraphSample(level, threshold);
        }
        Runnable onBeat = beatListener;
        if (level > threshold && onBeat != null) {
            onBeat.run();
        }
    }
}
