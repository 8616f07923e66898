/*
 * Extends DispatcherProvider without adding any members of its own.
 */
package comparison

internal open class DateTimeProvider : DispatcherProvider()
