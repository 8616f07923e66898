/*
 * The four outcomes a purchase result can report, including user cancellation.
 */
package com.qonversion.android.sdk.dto

enum class QPurchaseResultStatus {
    Success,
    UserCanceled,
    Pending,
    Error
}
