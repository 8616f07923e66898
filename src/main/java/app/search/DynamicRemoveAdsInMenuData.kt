/*
 * Holds theme-specific background colours, a corner radius, light and dark image URLs and an icon
 * URL for a remove-ads menu entry. It overrides the data class's hashCode and toString by hand,
 * and its button property always reads null.
 */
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
     * A body property with no backing field, so equals, copy and componentN ignore it.
     */
    val button: Button? get() = null

    // title and button are always null, so they are left out of the hash
    override fun hashCode(): Int {
        // Combines the constructor properties, consistent with equals.
        var result = backgroundColorDarkTheme.hashCode()
        result = 31 * result + backgroundColorLightTheme.hashCode()
        result = 31 * result + backgroundRadius.hashCode()
        result = 31 * result + backgroundImageUrlDm.hashCode()
        result = 31 * result + backgroundImageUrlLm.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    /**
     * Lists the constructor properties in order, then appends title=null and button=null.
     */
    override fun toString(): String =
        "DynamicRemoveAdsInMenuData(backgroundColorDarkTheme=" + backgroundColorDarkTheme +
            ", backgroundColorLightTheme=" + backgroundColorLightTheme +
            ", backgroundRadius=" + backgroundRadius +
            ", backgroundImageUrlDm=" + backgroundImageUrlDm +
            ", backgroundImageUrlLm=" + backgroundImageUrlLm +
            ", iconUrl=" + iconUrl + ", title=" + null + ", button=" + null + ")"

    companion object RemoveAdsCompanion
}
