package com.quaterex.investing.feature.warrenchat.model

import unnamed.CreditBalance

/**
 * As a data class, equality and hashCode delegate to the wrapped balance.
 */
data class OnCreditBalanceLoaded(val balance: CreditBalance) : Action
