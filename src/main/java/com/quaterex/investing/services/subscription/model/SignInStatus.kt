/*
 * Two values, SIGN_IN and SUCCESS, and no other state.
 */
package com.quaterex.investing.services.subscription.model

enum class SignInStatus {
        SIGN_IN,
        SUCCESS
}
