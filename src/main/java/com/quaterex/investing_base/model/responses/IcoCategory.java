/*
 * An ICO category stored in Realm with id as its primary key, parsed from the JSON keys
 * category_id and category_name, and passed between Android components as a Parcelable. Public
 * getters and setters go through the realmGet$ and realmSet$ methods, so a Realm proxy subclass
 * that overrides them can serve values for managed objects instead of the plain fields. Only id
 * and displayName cross a Parcel, in that order.
 */
package com.quaterex.investing_base.model.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaterex.investing_base.model.realm.InvestingIgnore;
import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_responses_IcoCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IcoCategory extends RealmObject implements Parcelable,
        com_quaterex_investing_base_model_responses_IcoCategoryRealmProxyInterface {
    /**
     * Carries both ignore annotations so it is not taken as a stored field.
     */
    @InvestingIgnore
    @Ignore
    public static final Creator<IcoCategory> CREATOR = new Creator<IcoCategory>() {
        @Override
        public IcoCategory createFromParcel(Parcel in) {

            return new IcoCategory(in);
        }

        @Override
        public IcoCategory[] newArray(int size) {
            return new IcoCategory[size];
        }
    };

    private
    @InvestingPrimaryKey
    @PrimaryKey
    @SerializedName("category_id")
    String id;
    @SerializedName("category_name")
    private String displayName;
    private boolean isChecked;

    public IcoCategory() {
        super();
        // When the instance is a Realm proxy, its object context is injected before any field is
        // touched; each constructor repeats this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public IcoCategory(String id, String displayName) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$displayName(displayName);
        realmSet$isChecked(false);
    }

    /**
     * Reads id and then displayName, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    protected IcoCategory(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$displayName(in.readString());
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean checked) {
        realmSet$isChecked(checked);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isChecked() {
        return isChecked;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$displayName());
    }
}
