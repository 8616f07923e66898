package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * Singleton with no data; every ScreenLoad reference is one object.
 */
internal data object ScreenLoad : SavedItemsAction
