package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * Every Refresh equals every other, since there is nothing to compare.
 */
internal data object Refresh : SavedItemsAction
