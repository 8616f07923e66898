/*
 * WebinarsAction for a register click, carrying the full WebinarData instead of just an id.
 */
package com.quaterex.investing.feature.webinars.model

import unnamed.WebinarData

data class RegisterClicked(val data: WebinarData) : WebinarsAction
