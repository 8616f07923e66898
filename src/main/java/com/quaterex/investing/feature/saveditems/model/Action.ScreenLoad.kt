/*
 * Stateless SavedItemsAction singleton, distinct from ItemsLoad, carrying no parameters at all.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object ScreenLoad : SavedItemsAction
