/*
 * WebinarsAction to register for the webinar identified by id.
 */
package com.quaterex.investing.feature.webinars.model


data class Register(val id: String) : WebinarsAction
