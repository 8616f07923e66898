/*
 * Puts the signed-in user's token into the WebView cookie store as a device_token cookie.
 */
package app.web

import android.webkit.CookieManager
import user.UserState

class DeviceTokenCookieSetter(private val userState: UserState) {
  fun syncDeviceTokenCookie() {
    val cookieManager = CookieManager.getInstance()
    // With no user or no token, nothing is written and any existing cookie stays.
    userState.user.value?.token?.let { deviceToken ->
      cookieManager.setAcceptCookie(true)
      cookieManager.setCookie(".finance-portal.example", "device_token=$deviceToken")
    }
  }
}
