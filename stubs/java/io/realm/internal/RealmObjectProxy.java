/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the proxy classes
 * that Realm's processor generates. The in-memory stand-in (io.realm.Realm) makes no proxies, so the
 * models' `this instanceof RealmObjectProxy` checks are always false.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
