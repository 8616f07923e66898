package com.quaterex.investing_base;

import android.app.Application;

import java.util.List;

import app.device.DeviceIdProvider;
import app.edition2.LanguageSettings;
import app.preferences.storage.AppPreferences;

import org.koin.java.KoinJavaComponent;

/**
 * The application as the investing_base classes see it: they cast the application context to this
 * class. Language values come from LanguageSettings, and each preference is stored in AppPreferences
 * under the string resource named by its key.
 */
public abstract class BaseInvestingApplication extends Application {

    public int getLangId() {
        return KoinJavaComponent.<LanguageSettings>get(LanguageSettings.class).getLangId();
    }

    public String getAndroidId() {
        return KoinJavaComponent.<DeviceIdProvider>get(DeviceIdProvider.class).getDeviceId();
    }

    public boolean isRtl() {
        return KoinJavaComponent.<LanguageSettings>get(LanguageSettings.class).isRtlLayout();
    }

    public List<String> getListPref(int key) {
        return KoinJavaComponent.<AppPreferences>get(AppPreferences.class).getList(getString(key), null, String.class);
    }

    public void setPrefList(int key, List<String> values) {
        KoinJavaComponent.<AppPreferences>get(AppPreferences.class).putObject(getString(key), values);
    }

    public void setLongPrefRes(int key, long value) {
        KoinJavaComponent.<AppPreferences>get(AppPreferences.class).putLong(getString(key), value);
    }
}
