package unnamed

/**
 * The kind of alert to create for an instrument, as the alert requests name their triggers.
 */
enum class AlertType {
    PRICE,
    CHANGE_PERCENT,
    VOLUME,
    EARNINGS,
}
