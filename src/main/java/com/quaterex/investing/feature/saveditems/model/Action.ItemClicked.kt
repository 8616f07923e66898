/*
 * SavedItemsAction wrapping a whole SavedItem; data class equality delegates to SavedItem's own
 * equals.
 */
package com.quaterex.investing.feature.saveditems.model

import unnamed.SavedItem

internal data class ItemClicked(val item: SavedItem) : SavedItemsAction
