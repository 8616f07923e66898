/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.quaterex.investing.ui.components;

public final class BillingRepository {
}
