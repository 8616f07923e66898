/*
 * Payload-free singleton Action; its toString yields the object name.
 */
package com.quaterex.investing.feature.stock.screener.model


data object LoadTopScreens : Action
