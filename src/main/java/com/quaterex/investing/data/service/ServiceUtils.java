/*
 * Declares a final class with no fields or methods.
 */
package com.quaterex.investing.data.service;

public final class ServiceUtils {

}
