/*
 * Uncertainty grades from VERY_LOW to VERY_HIGH, plus an UNKNOWN_UNCERTAINTY constant.
 */
package app.fairvalue.model

enum class FairValueUncertainty {

    UNKNOWN_UNCERTAINTY,

    VERY_LOW,

    LOW,

    MEDIUM,

    HIGH,

    VERY_HIGH,
}
