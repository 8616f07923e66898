/*
 * News screen inputs: load or reload with an optional tab, a tab switch by index, and a search
 * tap.
 */
package app.news.screen

import app.tabs.MainTab

sealed interface ScreenEvent {

    data class ScreenLoad(val newsTab: MainTab?) : ScreenEvent
    data class Reload(val newsTab: MainTab?) : ScreenEvent
    data class TabChanged(val index: Int) : ScreenEvent
    data object SearchClicked : ScreenEvent
}
