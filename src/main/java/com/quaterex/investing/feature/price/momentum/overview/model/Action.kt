package com.quaterex.investing.feature.price.momentum.overview.model

/**
 * Actions of the price momentum overview block (ScreenLoad, Reload, OnVisible, HeaderClick, OpenTooltip, CloseTooltip).
 */
sealed interface Action
