/*
 * Stateless SavedItemsAction singleton with no fields; its equality needs no payload comparison.
 */
package com.quaterex.investing.feature.saveditems.model


internal data object EditClicked : SavedItemsAction
