package torladex

/**
 * How healthy an instrument or one of its health checks scores, from POOR to EXCELLENT; each
 * level has its bar and colour on the health score card.
 */
enum class ClassDescriptor {
    POOR,
    WEAK,
    FAIR,
    GOOD,
    EXCELLENT,
}
