/*
 * Payload-free Action; as a data object, it compares equal to itself everywhere.
 */
package com.quaterex.investing.feature.stock.screener.model


data object LoadSavedScreens : Action
