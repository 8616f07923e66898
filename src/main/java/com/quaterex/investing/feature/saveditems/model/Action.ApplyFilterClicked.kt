package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * Carries no data, so one shared instance serves every dispatch.
 */
internal data object ApplyFilterClicked : SavedItemsAction
