/*
 * An internally built web view widget with nothing added to its superclass.
 */
package com.outbrain.OBSDK.Compose

import com.outbrain.OBSDK.SFWebView.SFWebViewWidget

class OBComposeWidget internal constructor() : SFWebViewWidget(null, null)
