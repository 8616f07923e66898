/*
 * Action that pairs a Long instrument id with a Uri that may be null.
 */
package com.quaterex.investing.feature.instrument.model

import android.net.Uri

data class InitialLoad(val instrumentId: Long, val deepLink: Uri?) : Action
