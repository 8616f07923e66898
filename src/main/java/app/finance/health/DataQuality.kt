package app.finance.health

/** Grade of a health check and of the overall financial health, from weakest to best. */
enum class DataQuality {
    WEAK,
    FAIR,
    GOOD,
    GREAT,
    EXCELLENT,
}
