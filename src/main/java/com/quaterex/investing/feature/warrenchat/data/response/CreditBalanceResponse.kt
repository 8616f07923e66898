/*
 * Holds a credit balance and its maximum as required integers, and an optional period end string
 * that defaults to null when it is absent.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreditBalanceResponse(
  @Json(name = "credits_balance")
  public val creditsBalance: Int,
  @Json(name = "credits_max")
  public val creditsMax: Int,
  @Json(name = "period_end")
  public val periodEnd: String? = null,
)
