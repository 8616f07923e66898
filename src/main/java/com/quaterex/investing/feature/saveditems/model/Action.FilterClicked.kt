/*
 * Stateless SavedItemsAction singleton carrying no data, separate from ApplyFilterClicked and
 * CloseFilterClicked.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object FilterClicked : SavedItemsAction
