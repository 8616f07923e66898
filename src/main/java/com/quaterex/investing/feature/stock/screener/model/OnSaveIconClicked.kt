/*
 * Payload-free Action; a single shared instance stands for every dispatch.
 */
package com.quaterex.investing.feature.stock.screener.model


data object OnSaveIconClicked : Action
