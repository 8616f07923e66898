/*
 * Row kinds of the alert list; ordinals serve as view types.
 */
package app.alerts

enum class AlertItemType {

    ALERT_VIEW, TIME_HEADER, FOOTER
}
