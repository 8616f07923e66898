package com.quaterex.investing.utilities.misc;

/**
 * Maps a value of one range linearly onto another: the constructor takes each range's maximum and
 * minimum, normalize the value.
 */
public class RangeNormalization {

    private final double fromMax;
    private final double fromMin;
    private final double toMax;
    private final double toMin;

    public RangeNormalization(double fromMax, double fromMin, double toMax, double toMin) {
        this.fromMax = fromMax;
        this.fromMin = fromMin;
        this.toMax = toMax;
        this.toMin = toMin;
    }

    public int normalize(double value) {
        if (fromMax == fromMin) {
            return (int) toMin;
        }
        return (int) (toMin + (value - fromMin) * (toMax - toMin) / (fromMax - fromMin));
    }
}
