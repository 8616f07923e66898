/*
 * Action carrying one text String; equality and hashing follow that String.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class CopyCommentText(val text: String) : Action
