/*
 * Callbacks for banner clicks, which receive the clicked ad unit, and for banner opens.
 */
package app.footer

interface FooterBannerEvents {
    fun onAdClicked(adUnit: String)
    fun onAdOpened()
}
