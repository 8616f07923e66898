/*
 * Exception that carries a BillingErrorCode, and passes its message up to Exception.
 */
package com.quaterex.investing.services.billing.gp

import billing.BillingErrorCode

class GpException(
    val code: BillingErrorCode,
    override val message: String
) : Exception(message)
