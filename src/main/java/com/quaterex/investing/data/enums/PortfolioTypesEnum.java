package com.quaterex.investing.data.enums;

/**
 * A portfolio's kind. getName gives the type a portfolio carries ("watchlist", "position" for holdings).
 */
public enum PortfolioTypesEnum {
    WATCHLIST,
    HOLDINGS,
    ALL;

    public static String getName(PortfolioTypesEnum type) {
        return type == HOLDINGS ? "position" : type.name().toLowerCase(java.util.Locale.ROOT);
    }
}
