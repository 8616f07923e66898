package torladex

/**
 * One health check of the financial health block: its level, the colour it is tinted with and
 * the category it scores.
 */
data class ContentState(
    val level: ClassDescriptor,
    val tintColor: Int,
    val category: Tab,
) {
    enum class Tab {
        PROFITABILITY,
        GROWTH,
        CASH_FLOW,
    }
}
