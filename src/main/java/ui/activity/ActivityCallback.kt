/*
 * Interface for objects that receive an Activity through one attach call.
 */
package ui.activity

import android.app.Activity

public interface ActivityCallback { public fun attach(activity: Activity) }
