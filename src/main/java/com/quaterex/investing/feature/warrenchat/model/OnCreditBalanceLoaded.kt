/*
 * Action holding a CreditBalanceResponse, which is imported under the shorter alias CreditBalance.
 */
package com.quaterex.investing.feature.warrenchat.model

import com.quaterex.investing.feature.warrenchat.data.response.CreditBalanceResponse as CreditBalance

data class OnCreditBalanceLoaded(val balance: CreditBalance) : Action
