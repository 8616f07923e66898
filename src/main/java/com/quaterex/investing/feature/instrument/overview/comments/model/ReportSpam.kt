/*
 * Action holding a Long comment id, with value equality from the data class.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class ReportSpam(val commentId: Long) : Action
