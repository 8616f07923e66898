/*
 * Groups five nullable user attribute strings into one immutable value.
 */
package app.analytics25

data class UserAttrs(
    val bribeVoUserScore: String?,
    val bribeVoFunnel: String?,
    val mainAc: String?,
    val mainSegment: String?,
    val displayRfm: String?
)
