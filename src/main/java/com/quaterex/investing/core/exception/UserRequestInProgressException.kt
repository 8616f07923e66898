/*
 * Exception whose fixed message says a user request is already in progress.
 */
package com.quaterex.investing.core.exception

class UserRequestInProgressException:Exception("user request is already in progress")
