/*
 * Stand-in for Zendesk's callback (imported by the app as service.ZendeskCallback); see
 * zendesk.support.Support.
 */
package service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
