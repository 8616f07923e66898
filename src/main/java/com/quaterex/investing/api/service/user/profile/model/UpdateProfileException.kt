/*
 * Exception type whose message is a required, non-null string, passed straight to Exception.
 */
package com.quaterex.investing.api.service.user.profile.model

class UpdateProfileException(override val message: String) : Exception(message)
