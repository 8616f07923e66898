/*
 * Supplies a nullable Activity to callers that may lack one.
 */
package app.styles

import android.app.Activity

interface ActivityProvider {
    val activity: Activity?
}
