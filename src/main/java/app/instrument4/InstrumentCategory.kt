package app.instrument4

/** The markets sub-screens, by the screen id (ScreenType) each one is shown under. */
enum class InstrumentCategory(val code: Int) {
    INDICES(1),
    INDICES_FUTURES(29),
    STOCKS(3),
    COMMODITIES(4),
    CURRENCIES(5),
    CRYPTOCURRENCY(82),
    NEW_CRYPTOCURRENCY(83),
    BONDS(6),
    ETFS(31),
    FUNDS(123),
    POPULAR(999),
    UNKNOWN(-1);

    val key: Int get() = code
}
