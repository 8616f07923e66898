/*
 * Payload-free Action singleton; as a data object it prints as DismissCloseDialog.
 */
package com.quaterex.investing.feature.data.migration.model

data object DismissCloseDialog : Action
