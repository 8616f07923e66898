/*
 * Singleton Action with no data, so all uses share one instance.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data object ViewAllComments : Action
