package com.quaterex.investing.data.enums;

/**
 * The parts of the metadata that MetaDataHelper can load into memory, one by one.
 */
public enum MetaDataLoadingType {
    SCREENS,
    TERMS,
    MMTS,
    SETTINGS,
    LANGUAGES,
    COUNTRIES,
    CALENDAR_IMPORTANCES,
    BOTTOM_TABS
}
