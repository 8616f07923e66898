package com.quaterex.investing.data.enums;

/**
 * Which refresh InvestingApplication.startAlertsService turns on for the alerts service.
 */
public enum AlertsServiceTypesEnum {
    ECONOMIC_CALENDAR,
    ANALYSIS
}
