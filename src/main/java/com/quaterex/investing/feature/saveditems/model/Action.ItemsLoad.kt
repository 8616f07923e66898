package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * A separate type from ScreenLoad, although neither carries any data.
 */
internal data object ItemsLoad : SavedItemsAction
