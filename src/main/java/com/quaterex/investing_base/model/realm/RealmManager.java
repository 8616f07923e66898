/*
 * Keeps one shared Realm for UI code, opened when a reference count rises from zero and closed
 * when it falls back to zero; callers pair incrementCount with decrementCount and read the
 * instance through getUIRealm between them.
 */
package com.quaterex.investing_base.model.realm;

import com.quaterex.investing_base.utils.AppLogger;

import io.realm.Realm;

public class RealmManager {
	private final static  String LOG_TAG = "realm";
	private static int fragmentCount = 0;
	static Realm realm;

	public static void decrementCount() {
        AppLogger.log(LOG_TAG,"decrement reference count from " + fragmentCount + " to: " + ( fragmentCount - 1 ));
        fragmentCount--;
		if(fragmentCount <= 0) {
			fragmentCount = 0;
			realm.close();
			realm = null;
		}

	}

	public static Realm getUIRealm() {
		return realm;
	}

	public static void incrementCount() {
        AppLogger.log(LOG_TAG,"increment reference count from " + fragmentCount + " to: " + ( fragmentCount + 1 ));
        // Only the first holder opens the default instance; later holders share it.
        if(fragmentCount == 0) {
			if(realm != null && !realm.isClosed()){
				realm.close();
			}
			realm = Realm.getDefaultInstance();
		}
		fragmentCount++;
	}

	public static void refreshRealmInstance(){
		if (realm != null){
			realm.refresh();
		}
	}
}
