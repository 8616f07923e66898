/*
 * Action that carries an android.net.Uri, and two such actions compare by Uri equality.
 */
package com.quaterex.investing.feature.instrument.model

import android.net.Uri

data class HandleDeepLink(val deepLink: Uri) : Action
