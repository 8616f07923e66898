package app.strategy

/**
 * Enum representing different metric types.
 */
enum class PerformanceMetric {
    /**
     * NONE means no metric. Reordering constants changes their ordinals.
     */
    NONE,
    COMPARISON,
    ANNUALIZED_RETURN,
    HOLDINGS,
    SHARE_RATIO,
    RISK_RATING
}
