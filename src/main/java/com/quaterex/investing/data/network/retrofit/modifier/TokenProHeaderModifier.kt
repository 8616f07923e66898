package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor
import user.User
import user.UserState

/**
 * Attaches bearer auth with [User.proToken] header, when the current user has one
 */
class TokenProHeaderModifier(private val userState: UserState) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        // Without a user or proToken nothing is added, and any existing Authorization header is
        // kept.
        val headers = buildMap { userState.user.value?.proToken?.let { put("Authorization", "Bearer $it") } }
        return map + headers
    }
}
