package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItemsAction

/**
 * Singleton action, dispatched without arguments.
 */
internal data object SignInClicked : SavedItemsAction
