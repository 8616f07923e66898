/*
 * Stateless SavedItemsAction singleton, kept as a type separate from Refresh and ItemsLoad.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object Reload : SavedItemsAction
