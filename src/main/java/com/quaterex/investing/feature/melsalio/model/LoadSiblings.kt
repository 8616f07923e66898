/*
 * A SiblingsAction that carries an instrument id, compared by value.
 */
package com.quaterex.investing.feature.melsalio.model


data class LoadSiblings(val instrumentId: Long) : SiblingsAction
