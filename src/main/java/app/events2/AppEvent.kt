/*
 * Events sent across the app; SettingsChanged carries the selected news tab.
 */
package app.events2

import app.alvotec.NewsTab

sealed interface AppEvent {
    object EmptyEvent : AppEvent
    object ClearEvent : AppEvent
    data class SettingsChanged(val newsType: NewsTab) : AppEvent
}
