/*
 * Payload-free Action singleton; as a data object, its toString prints its name.
 */
package com.quaterex.investing.feature.keystatistics.edit.model

data object CloseConfirmation : Action
