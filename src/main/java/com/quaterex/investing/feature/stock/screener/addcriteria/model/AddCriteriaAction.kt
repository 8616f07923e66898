/*
 * Defines the events the stock screener's add-criteria screen can send, as data classes and
 * objects under one interface; each event with fields carries the field key, category, query or
 * whole UI state it acts on.
 */
package com.quaterex.investing.feature.stock.screener.addcriteria.model

interface AddCriteriaAction {
    data class ClearFilter(
        val fieldKey: String,
    ) : AddCriteriaAction

    data object DismissDialog : AddCriteriaAction

    data object EquityTypeSelectorClicked : AddCriteriaAction

    data object IndustrySelectorClicked : AddCriteriaAction

    data class InitAddCriteria(
        val addCriteriaUiState: AddCriteriaUiState,
    ) : AddCriteriaAction

    data class OpenHistogram(val fieldKey: String, val fieldName: String) : AddCriteriaAction

    data class SearchQueryChanged(
        val query: String,
    ) : AddCriteriaAction

    data class SelectCategory(
        val categoryKey: String,
    ) : AddCriteriaAction
}
