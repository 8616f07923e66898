/*
 * A mutable holder for one point of a calendar chart. The constructor takes a timestamp, a numeric
 * value and a state string. The raw and formatted actual, forecast and revised strings stay null
 * until their setters are called. No field is checked or derived from another, so each getter
 * returns exactly what was last stored.
 */
package com.quaterex.investing_base.model.entities;

public class CalendarChartEntity {
    private long timestamp;
    private float value;
    private String actual_state;

    /**
     * These six strings are not set by the constructor, so they stay null until set.
     */
    private String actual;
    private String actual_formatted;
    private String forecast;
    private String forecast_formatted;
    private String revised;
    private String revised_formatted;

    /**
     * Only the three plotted fields are set here; the raw and formatted strings keep their null
     * default.
     */
    public CalendarChartEntity(long timestamp, float value, String actual_state) {
        this.timestamp = timestamp;
        this.value = value;
        this.actual_state = actual_state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getActual_state() {
        return actual_state;
    }

    public void setActual_state(String actual_state) {
        this.actual_state = actual_state;
    }

    public String getActual() {
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getActual_formatted() {
        return actual_formatted;
    }

    public void setActual_formatted(String actual_formatted) {
        this.actual_formatted = actual_formatted;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getForecast_formatted() {
        return forecast_formatted;
    }

    public void setForecast_formatted(String forecast_formatted) {
        this.forecast_formatted = forecast_formatted;
    }

    public String getRevised() {
        return revised;
    }

    public void setRevised(String revised) {
        this.revised = revised;
    }

    public String getRevised_formatted() {
        return revised_formatted;
    }

    public void setRevised_formatted(String revised_formatted) {
        this.revised_formatted = revised_formatted;
    }

    @Override
    public String toString() {
        // The output leaves out the timestamp and the raw actual, forecast and revised strings, so
        // two points can print the same text while differing in those fields.
        return "CalendarChartEntity{" +
            "revised_formatted='" + revised_formatted + '\'' +
            ", forecast_formatted='" + forecast_formatted + '\'' +
            ", actual_formatted='" + actual_formatted + '\'' +
            ", actual_state='" + actual_state + '\'' +
            ", value=" + value +
            '}';
    }
}
