package com.fentario.OBSDK.Compose

import com.fentario.OBSDK.SFWebView.SFWebViewWidget

/**
 * Only internal code can construct it; superclass arguments are always null.
 */
class OBComposeWidget internal constructor() : SFWebViewWidget(null, null)
