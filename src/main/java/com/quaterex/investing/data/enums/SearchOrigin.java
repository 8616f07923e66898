package com.quaterex.investing.data.enums;

/**
 * Where the search screen was opened from; it travels as a serializable intent extra
 * (INTENT_SEARCH_ORIGIN) and decides what picking a result does (open it, add it to a portfolio,
 * a position, an earnings alert, ...).
 */
public enum SearchOrigin {
    REGULAR,
    PORTFOLIO,
    SPECIFIC_PORTFOLIO,
    ADD_POSITION,
    EARNINGS,
    BOARDING,
    NOTIFICATION_CENTER
}
