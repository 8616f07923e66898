/*
 * Action pairing a message id with a FollowupResolution value.
 */
package com.quaterex.investing.feature.warrenchat.model

import unnamed.FollowupResolution

data class OnFollowupResolved(val messageId: String, val resolution: FollowupResolution) : Action
