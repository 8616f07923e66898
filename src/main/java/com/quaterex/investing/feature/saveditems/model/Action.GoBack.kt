package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * Singleton with no payload; its toString prints just its name.
 */
internal data object GoBack : SavedItemsAction
