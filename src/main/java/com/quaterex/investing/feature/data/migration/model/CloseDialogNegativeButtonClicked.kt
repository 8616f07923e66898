/*
 * Payload-free Action singleton; as a data object it prints as CloseDialogNegativeButtonClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object CloseDialogNegativeButtonClicked : Action
