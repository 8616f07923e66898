/*
 * Holds an integer type, an activity Context and string key-value parameters as one argument
 * object.
 */
package app.comments.data

import android.content.Context

class CommentsScreenArgs(val commentsType: Int, val activityContext: Context, val parameters: Map<String, String>)
