/*
 * Stateless SavedItemsAction singleton; this GoBack is separate from same-named objects in other
 * packages.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object GoBack : SavedItemsAction
