/*
 * Stand-in for Zendesk's help-centre type HelpItem. The help centre has no content here (see Support),
 * so none is made.
 */
package zendesk.support;

public class HelpItem {
}
