/*
 * Exception with a fixed message; construction takes no arguments.
 */
package com.quaterex.investing.services.subscription.exceptions

class UserNotAuthenticated : Exception("User is not Authenticated")
