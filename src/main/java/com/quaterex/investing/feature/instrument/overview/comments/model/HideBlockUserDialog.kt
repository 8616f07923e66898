/*
 * Action holding a Long user id; two instances are equal when their ids match.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class HideBlockUserDialog(val userId: Long) : Action
