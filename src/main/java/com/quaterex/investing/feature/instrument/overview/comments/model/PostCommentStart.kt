/*
 * Field-free singleton Action, so each reference is the one shared object.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data object PostCommentStart : Action
