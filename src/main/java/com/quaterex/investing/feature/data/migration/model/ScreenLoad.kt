/*
 * Payload-free Action singleton; as a data object it prints as ScreenLoad.
 */
package com.quaterex.investing.feature.data.migration.model

data object ScreenLoad : Action
