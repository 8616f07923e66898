/*
 * Payload-free Action singleton; as a data object it prints as
 * SeeHoldingsImportInstructionsClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object SeeHoldingsImportInstructionsClicked : Action
