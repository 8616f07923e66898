/*
 * Empty final class with no fields, methods or declared constructor.
 */
package calendar;

public final class CalendarStub {
}
