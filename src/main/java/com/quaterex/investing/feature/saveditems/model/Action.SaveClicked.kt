/*
 * Stateless SavedItemsAction singleton with no fields; data object toString prints its name.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object SaveClicked : SavedItemsAction
