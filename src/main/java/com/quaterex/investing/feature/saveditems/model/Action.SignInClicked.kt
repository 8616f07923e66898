/*
 * Stateless SavedItemsAction singleton with no payload, matched purely by its type.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object SignInClicked : SavedItemsAction
