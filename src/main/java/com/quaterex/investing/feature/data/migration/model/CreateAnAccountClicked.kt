/*
 * Payload-free Action singleton; as a data object it prints as CreateAnAccountClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object CreateAnAccountClicked : Action
