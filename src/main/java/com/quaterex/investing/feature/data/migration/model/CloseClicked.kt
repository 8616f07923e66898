/*
 * Payload-free Action singleton; as a data object it prints as CloseClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object CloseClicked : Action
