package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * Compared by id value, so two clicks on one id are equal.
 */
internal data class FilterItemClicked(val id: String) : SavedItemsAction
