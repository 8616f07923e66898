/*
 * Stateless SavedItemsAction singleton; it carries no data, so consumers branch on its type.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object Refresh : SavedItemsAction
