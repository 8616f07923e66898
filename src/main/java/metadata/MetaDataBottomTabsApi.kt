package metadata

/**
 * Reloads the bottom-tab metadata.
 */
interface MetaDataBottomTabsApi {
    fun updateBottomTabs()
}
