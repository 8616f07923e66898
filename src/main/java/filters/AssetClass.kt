package filters

/**
 * Enum class for asset classes to be used in requests.
 */
enum class AssetClass(val value: String) {
    /**
     * Requests send value, not the enum constant's name.
     */
    EQUITIES("Equities")
}
