/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.alerts.ui;

public final class SearchPlaceholder {
}
