package app.search

data class DynamicRemoveAdsInMenuData(
    val backgroundColorDarkTheme: String,
    val backgroundColorLightTheme: String,
    val backgroundRadius: Float,
    val backgroundImageUrlDm: String,
    val backgroundImageUrlLm: String,
    val iconUrl: String
) {
    class Button

    /**
     * Always null; toString likewise prints title and button as null.
     */
    val button: Button? get() = null

    // title and button are always null, so hashing them fails
    override fun hashCode(): Int {
        // Every call throws, so instances cannot be put in a HashSet or used as HashMap keys.
        throw NullPointerException()
    }

    override fun toString(): String =
        "DynamicRemoveAdsInMenuData(backgroundColorDarkTheme=" + backgroundColorDarkTheme +
            ", backgroundColorLightTheme=" + backgroundColorLightTheme +
            ", backgroundRadius=" + backgroundRadius +
            ", backgroundImageUrlDm=" + backgroundImageUrlDm +
            ", backgroundImageUrlLm=" + backgroundImageUrlLm +
            ", iconUrl=" + iconUrl + ", title=" + null + ", button=" + null + ")"

    companion object RemoveAdsCompanion
}
