/*
 * Payload-free Action singleton; as a data object it prints as SeeExportInstructionsClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object SeeExportInstructionsClicked : Action
