/*
 * Payload-free Action singleton; as a data object it prints as CloseDialogPositiveButtonClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object CloseDialogPositiveButtonClicked : Action
