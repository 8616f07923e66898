package device

import android.app.Activity
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build

/**
 * The result is a Long from API 28 on and an Int below it.
 */
public fun getVersionCode(info: PackageInfo): Number = info.versionCodeCompat()

/**
 * Returns the referrer of the given activity.
 */
public fun getReferrer(activity: Activity): Uri? = activity.referrer

/**
 * Get app version code in a compatible way.
 */
@Suppress("DEPRECATION")
private fun PackageInfo.versionCodeCompat(): Number =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode
