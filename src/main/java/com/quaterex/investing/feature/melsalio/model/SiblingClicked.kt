/*
 * A SiblingsAction holding the clicked sibling's id, compared by value.
 */
package com.quaterex.investing.feature.melsalio.model


data class SiblingClicked(val siblingId: Long) : SiblingsAction
