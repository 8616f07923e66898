/*
 * Sealed set of settings actions, with app.alvotec.NewsTab renamed NewsType by the import alias.
 */
package com.quaterex.investing.feature.widget.news.model

import app.alvotec.NewsTab as NewsType

sealed interface SettingsAction {
    data object Close : SettingsAction
    data object ApplySettings : SettingsAction
    /**
     * Close and ApplySettings carry no data, so they are singleton data objects.
     */
    data class SettingsChanged(val newsType: NewsType) : SettingsAction
    data class ScreenLoad(val widgetId: Int) : SettingsAction
}
