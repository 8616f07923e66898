package com.quaterex.investing.feature.warrenchat.data.request

import unnamed.qad
import unnamed.zad

/**
 * value is typed Any? and may be null; action is required.
 */
@zad(generateAdapter = true)
data class FollowupResolveRequest(
    @param:qad(name = "action") val action: String,
    @param:qad(name = "value") val value: Any?
)
