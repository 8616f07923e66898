/*
 * Payload-free Action singleton; as a data object it prints as ContinueToAppClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object ContinueToAppClicked : Action
