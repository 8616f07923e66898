/*
 * Stateless SavedItemsAction singleton; as a data object its toString prints its name.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object ApplyFilterClicked : SavedItemsAction
