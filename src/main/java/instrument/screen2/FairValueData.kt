package instrument.screen2

/**
 * The numeric value is kept alongside its display strings.
 */
internal data class FairValueData(
    val value: Float,
    val valueStr: String,
    val percentValueStr: String,
    val type: ItemStatus
)
