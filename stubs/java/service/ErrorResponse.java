/*
 * Stand-in for Zendesk's error answer (imported by the app as service.ErrorResponse): why a call
 * failed; see zendesk.support.Support.
 */
package service;

public class ErrorResponse {

    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
