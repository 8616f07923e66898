package com.quaterex.investing.feature.instrument.model

import android.net.Uri
import unnamed.Action

/**
 * deepLink is nullable; a load without a link passes null here.
 */
data class InitialLoad(val instrumentId: Long, val deepLink: Uri?) : Action
