package chart;

import java.io.Serializable;

/**
 * One bar of a screener criterion's histogram: how many stocks fall in the bucket (docCount) and the bucket's
 * position along the x axis (its index in the response).
 */
public class HistogramBucket implements Serializable {

    public final long docCount;
    public final int x;

    public HistogramBucket(long docCount, int x) {
        this.docCount = docCount;
        this.x = x;
    }
}
