/*
 * Holds the widget settings screen as a state flow that starts as Loading and becomes Loaded once
 * refreshScreenState has fetched the filtered items. onAction runs each event in viewModelScope.
 * SettingsChanged changes only the in-memory selection and logs the category. EmptyEvent saves the
 * current selection, empties the widget's cached news and announces an update. ClearEvent only
 * emits an empty-widget event. The repository learns of a new choice only when EmptyEvent arrives,
 * so a selection made on screen is lost if that event never comes.
 */
package app.alvotec.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events2.AppEvent
import app.events2.WidgetEvent
import app.alvotec.NewsTab
import app.alvotec.AlvoTecSettingsItem
import app.alvotec.AlvoTecState
import app.alvotec.analytics.AlvoTecAnalytics
import app.widget.news.AlvoTecSettingsFilter
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import news.widget2.AlvoTecCache
import news.widget3.AlvoTecRepository

class AlvoTecSettingsViewModel(
    private val settingsRepository: AlvoTecRepository,
    private val internalAlvoTecRepository: AlvoTecCache,
    private val getSettingsItemsUseCase: AlvoTecSettingsFilter,
    private val alvoTecAnalytics: AlvoTecAnalytics,
) : ViewModel() {
    private val _screenState: MutableStateFlow<AlvoTecState> = MutableStateFlow(AlvoTecState.Loading)
    val screenState: StateFlow<AlvoTecState> = _screenState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped, so the UI must
     * already be collecting before onAction fires.
     */
    private val _events: MutableSharedFlow<WidgetEvent> = MutableSharedFlow()
    val events: SharedFlow<WidgetEvent> = _events.asSharedFlow()

    /**
     * Takes the type of the first selected item of a Loaded state. While the state is still
     * Loading, or if no item is selected, it falls back to the repository's default type.
     */
    private fun getSelectedNewsType(): NewsTab {
        return (_screenState.value as? AlvoTecState.Loaded)
            ?.settingItems
            ?.firstOrNull { it.isSelected }
            ?.type ?: settingsRepository.getDefaultNewsType()
    }

    private suspend fun loadSettingsItems(widgetId: Int): List<AlvoTecSettingsItem> {
        return getSettingsItemsUseCase.loadFilteredNews(widgetId)
    }

    private fun saveNewsType(widgetId: Int, newsType: NewsTab) {
        settingsRepository.setWidgetNewsType(widgetId, newsType)
    }

    /**
     * Does nothing unless the state is Loaded. A SettingsChanged that comes before
     * refreshScreenState finishes is therefore dropped, though analytics still records it. Every
     * item whose type equals newsType becomes selected and all others are cleared.
     */
    private fun updateNewsType(newsType: NewsTab) {
        val currentState = _screenState.value
        if (currentState is AlvoTecState.Loaded) {
            val resultList = currentState.settingItems.map {
                it.copy(isSelected = it.type == newsType)
            }.toImmutableList()
            _screenState.update { currentState.copy(settingItems = resultList) }
        }
    }

    fun onAction(action: AppEvent, widgetId: Int) {
        viewModelScope.launch {
            when (action) {
                is AppEvent.SettingsChanged -> {
                    updateNewsType(action.newsType)
                    alvoTecAnalytics.trackCategoryChosen(action.newsType.name.lowercase())
                }

                is AppEvent.EmptyEvent -> {
                    // The type is saved and the widget's cached news emptied before the update
                    // event is emitted, so whoever handles that event sees the new type and no old
                    // news.
                    saveNewsType(widgetId, getSelectedNewsType())
                    internalAlvoTecRepository.putNews(widgetId, emptyList())
                    _events.emit(WidgetEvent.UpdateWidgetSettings(widgetId))
                }

                is AppEvent.ClearEvent -> {
                    _events.emit(WidgetEvent.EmptyWidgetEvent)
                }
            }
        }
    }

    fun refreshScreenState(widgetId: Int) {
        viewModelScope.launch {
            val items = loadSettingsItems(widgetId)
            // Replaces the whole state, including any selection made earlier, with the freshly
            // loaded items.
            _screenState.emit(AlvoTecState.Loaded(items.toImmutableList()))
        }
    }
}
