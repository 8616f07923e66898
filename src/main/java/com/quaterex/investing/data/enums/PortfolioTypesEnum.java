package com.quaterex.investing.data.enums;

/**
 * A portfolio's kind. getName gives the type a portfolio carries ("watchlist", "holdings").
 */
public enum PortfolioTypesEnum {
    WATCHLIST,
    HOLDINGS,
    ALL;

    public static String getName(PortfolioTypesEnum type) {
        return type.name().toLowerCase(java.util.Locale.ROOT);
    }
}
