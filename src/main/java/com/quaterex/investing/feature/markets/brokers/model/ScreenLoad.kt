/*
 * Action carrying one BrokersTab; two loads are equal when their tabs are equal.
 */
package com.quaterex.investing.feature.markets.brokers.model

import unnamed.BrokersTab

data class ScreenLoad(val tab: BrokersTab) : Action
