/*
 * Caches the tabs built by BottomTabsFactory and rebuilds them when the cache is empty, the
 * language id changes or a refresh is requested. Every lookup goes through getTabs.
 */
package app.maintabs

import analysis.container.ScreenCategory
import app.edition2.LanguageSettings
import app.tabs2.BottomTabsFactory
import app.ui.actions4.MainTabModel

/**
 * Provides the main tabs, rebuilding them when the language changes.
 */
class MainTabsProvider(
    private val factory: BottomTabsFactory,
    private val languageManager: LanguageSettings
) {
    private var lastLanguageId = -1
    private var cachedTabs: List<MainTabModel> = emptyList()

    /**
     * Throws NoSuchElementException if the factory returns no tabs.
     */
    fun getDefaultTab(): MainTabModel = getTabs().first()

    /**
     * An unknown mmt falls back to the first tab: if no tab has mmt 99, getTabByMmt(99) returns
     * getDefaultTab().
     */
    fun getTabByMmt(mmt: Int): MainTabModel = getTabs().find { it.mmt == mmt } ?: getDefaultTab()

    fun getTabByType(type: ScreenCategory): MainTabModel? = getTabs().find { it.tabType == type }
    fun getTabByTypeName(typeName: String?): MainTabModel? = getTabs().find { it.tabType.name == typeName }

    fun getTabs(refreshTabs: Boolean = false): List<MainTabModel> {
        // If the factory returns an empty list, the cache stays empty and the factory is called
        // again on every access.
        if (cachedTabs.isEmpty() || lastLanguageId != languageManager.getLangId() || refreshTabs) {
            lastLanguageId = languageManager.getLangId()
            cachedTabs = factory.getTabs()
        }

        return cachedTabs
    }
}
