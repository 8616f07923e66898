/*
 * SavedItemsAction carrying a String id; instances with the same id compare equal.
 */
package com.quaterex.investing.feature.saveditems.model


internal data class RemoveItemClicked(val id: String) : SavedItemsAction
