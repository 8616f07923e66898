/*
 * Stand-in for the Zendesk help centre's result hand-off type (imported by the app as
 * dispatch.DispatcherProvider). The help centre has no content here (see zendesk.support.Support).
 */
package dispatch;

public interface DispatcherProvider<T> {
}
