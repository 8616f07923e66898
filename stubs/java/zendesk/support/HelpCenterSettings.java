/*
 * Stand-in for Zendesk's help-centre type HelpCenterSettings. The help centre has no content here (see Support),
 * so none is made.
 */
package zendesk.support;

public class HelpCenterSettings {
}
