/*
 * Exception carrying nullable error messages for email, first name, last name and email-password.
 */
package com.quaterex.investing.api.service.login

data class LoginException(val emailError: String?, val firstNameError: String?, val lastNameError: String?, val emailPasswordError: String?) : Exception()
