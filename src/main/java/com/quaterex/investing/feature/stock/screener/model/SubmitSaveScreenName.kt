/*
 * Action carrying a screen name String; equal names make equal actions.
 */
package com.quaterex.investing.feature.stock.screener.model


data class SubmitSaveScreenName(val screenName: String) : Action
