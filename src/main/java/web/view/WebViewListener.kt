/*
 * Callbacks through which PdfAwareWebViewClient reports page loads and PDF links.
 */
package web.view

interface WebViewListener {
    fun onPageLoadStarted()
    fun onPageLoadFinished()
    fun openPdf(url: String)
}
