/*
 * Payload-free Action singleton; as a data object it prints as SeeGaldaLinInstructionsClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object SeeGaldaLinInstructionsClicked : Action
