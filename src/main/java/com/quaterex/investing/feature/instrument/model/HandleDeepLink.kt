package com.quaterex.investing.feature.instrument.model

import android.net.Uri
import unnamed.Action

/**
 * Carries a non-null Uri; equality follows Uri.equals on the whole link.
 */
data class HandleDeepLink(val deepLink: Uri) : Action
