package com.quaterex.investing.data.enums;

import java.util.ArrayList;
import java.util.Date;

/**
 * A chart's candles as parallel series: element i of every list describes candle i, and getSize
 * gives their count.
 */
public interface ChartHighLowDataInterface {

    int getSize();

    ArrayList<Date> getDate();

    ArrayList<Number> getOpen();

    ArrayList<Number> getClose();

    ArrayList<Number> getHigh();

    ArrayList<Number> getLow();
}
