package com.quaterex.investing.data.enums;

/**
 * The alert feed's filters; getShortVal is the alert item type that each filter keeps.
 */
public enum AlertFeedFilterEnum {
    EVENT_ALERT("event"),
    ANALYSIS_EVENT("analysis"),
    EARNINGS_EVENT("earnings"),
    INSTRUMENT_ALERT("instrument"),
    WEBINARS_ALERT("webinar");

    private final String shortVal;

    AlertFeedFilterEnum(String shortVal) {
        this.shortVal = shortVal;
    }

    public String getShortVal() {
        return shortVal;
    }
}
