/*
 * A SiblingsAction holding an instrument id; equal ids give equal actions.
 */
package com.quaterex.investing.feature.melsalio.model


data class ReloadClicked(val instrumentId: Long) : SiblingsAction
