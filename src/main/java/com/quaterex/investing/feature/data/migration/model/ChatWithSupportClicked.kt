/*
 * Payload-free Action singleton; as a data object it prints as ChatWithSupportClicked.
 */
package com.quaterex.investing.feature.data.migration.model

data object ChatWithSupportClicked : Action
