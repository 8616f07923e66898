/*
 * Payload-free SavedItemsAction singleton, so a handler can match it on type alone.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object CloseFilterClicked : SavedItemsAction
