/*
 * Stateless SavedItemsAction singleton, a type distinct from ScreenLoad, Refresh and Reload.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object ItemsLoad : SavedItemsAction
