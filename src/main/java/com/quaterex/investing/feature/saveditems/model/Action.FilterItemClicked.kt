/*
 * SavedItemsAction carrying a String id; two instances are equal when their ids match.
 */
package com.quaterex.investing.feature.saveditems.model


internal data class FilterItemClicked(val id: String) : SavedItemsAction
