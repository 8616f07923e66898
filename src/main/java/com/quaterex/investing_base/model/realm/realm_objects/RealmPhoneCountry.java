/*
 * Realm-stored country entry for phone-number entry, keyed by a String id, with a name, short
 * name, image reference, dialling code and translated name. It is a plain Realm model whose
 * getters and setters store values unchanged, and it is not Parcelable.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmPhoneCountry extends RealmObject {

    /**
     * Realm primary key; within the table, only one stored row may hold a given id string.
     */
    @InvestingPrimaryKey
    @PrimaryKey

    private String id;
    private String name;
    private String shortName;
    private String image;
    private String phoneCode;
    private String translatedName;

    public RealmPhoneCountry() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }
}
