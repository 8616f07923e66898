/*
 * An internally built web view widget whose scrollState getter always returns null.
 */
package com.outbrain.OBSDK.Compose

import com.outbrain.OBSDK.SFWebView.SFWebViewWidget

import unnamed.s9l

class OBComposeColumnWidget internal constructor() : SFWebViewWidget(null, null) {
    val scrollState: s9l?
        get() = null
}
