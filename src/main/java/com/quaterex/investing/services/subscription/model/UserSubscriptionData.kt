/*
 * Holds a user subscription ID, which Gson reads from JSON key "id".
 */
package com.quaterex.investing.services.subscription.model

import com.google.gson.annotations.SerializedName

data class UserSubscriptionData(@SerializedName("id") val id: Long)
