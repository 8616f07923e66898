package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor
import user.UserState

private const val X_TOKEN = "x-token"

/**
 * Attaches the [X_TOKEN] header with the current user's token, when there is one
 */
class TokenHeaderModifier(private val userState: UserState) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        // With no user or a null token this map is empty, and no x-token is added.
        val headers = buildMap { userState.user.value?.token?.let { put(X_TOKEN, it) } }
        // Right-hand entries win, so the user's token replaces any x-token already present.
        return map + headers
    }
}
