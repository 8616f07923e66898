/*
 * Realm-stored model of one ICO listing, keyed by ico_id, that can also be passed between Android
 * components as a Parcelable. Apart from the id, every field is a String kept exactly as it was
 * set, so percentages, supply, dates and colours stay unparsed text. writeToParcel and the Parcel
 * constructor are a matched pair: they must walk the sixteen fields in the same order, or values
 * land in the wrong fields when an object is rebuilt. CREATOR is the entry point Android uses to
 * rebuild instances from a Parcel.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaterex.investing_base.model.realm.InvestingIgnore;
import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmICO extends RealmObject implements Parcelable {

    /**
     * Realm's primary key: within the table, only one stored object may hold a given ico_id. A new
     * object starts at 0 until setIco_id is called, so saving two unset objects would collide on
     * the key 0.
     */
    @InvestingPrimaryKey
    @PrimaryKey
    private long ico_id;
    /**
     * Stored as text, not as numbers or dates, so callers must parse these values themselves. Each
     * one may also be null.
     */
    private String sponsored_type;
    private String ico_token_name;
    private String ico_category;
    private String total_supply;
    private String ico_percent;
    private String token_sale_link;
    private String ico_flag;
    private String related_days;
    private String token_symbol;
    private String ico_enddate;
    private String ico_startdate;
    private String ico_complete_pct;
    private String ico_funds_raised;
    private String ico_percent_color;
    private String ico_status_text;

    /**
     * Realm needs a public no-argument constructor to create instances of the model. Objects built
     * with new are unmanaged until they are copied into a Realm.
     */
    public RealmICO() {
    }

    public long getIco_id() {
        return ico_id;
    }

    public void setIco_id(long ico_id) {
        this.ico_id = ico_id;
    }

    public String getSponsored_type() {
        return sponsored_type;
    }

    public void setSponsored_type(String sponsored_type) {
        this.sponsored_type = sponsored_type;
    }

    public String getIco_token_name() {
        return ico_token_name;
    }

    public void setIco_token_name(String ico_token_name) {
        this.ico_token_name = ico_token_name;
    }

    public String getIco_category() {
        return ico_category;
    }

    public void setIco_category(String ico_category) {
        this.ico_category = ico_category;
    }

    public String getTotal_supply() {
        return total_supply;
    }

    public void setTotal_supply(String total_supply) {
        this.total_supply = total_supply;
    }

    public String getIco_percent() {
        return ico_percent;
    }

    public void setIco_percent(String ico_percent) {
        this.ico_percent = ico_percent;
    }

    public String getToken_sale_link() {
        return token_sale_link;
    }

    public void setToken_sale_link(String token_sale_link) {
        this.token_sale_link = token_sale_link;
    }

    public String getIco_flag() {
        return ico_flag;
    }

    public void setIco_flag(String ico_flag) {
        this.ico_flag = ico_flag;
    }

    public String getRelated_days() {
        return related_days;
    }

    public void setRelated_days(String related_days) {
        this.related_days = related_days;
    }

    public String getToken_symbol() {
        return token_symbol;
    }

    public void setToken_symbol(String token_symbol) {
        this.token_symbol = token_symbol;
    }

    public String getIco_enddate() {
        return ico_enddate;
    }

    public void setIco_enddate(String ico_enddate) {
        this.ico_enddate = ico_enddate;
    }

    public String getIco_startdate() {
        return ico_startdate;
    }

    public void setIco_startdate(String ico_startdate) {
        this.ico_startdate = ico_startdate;
    }

    public String getIco_complete_pct() {
        return ico_complete_pct;
    }

    public void setIco_complete_pct(String ico_complete_pct) {
        this.ico_complete_pct = ico_complete_pct;
    }

    public String getIco_funds_raised() {
        return ico_funds_raised;
    }

    public void setIco_funds_raised(String ico_funds_raised) {
        this.ico_funds_raised = ico_funds_raised;
    }

    public String getIco_percent_color() {
        return ico_percent_color;
    }

    public void setIco_percent_color(String ico_percent_color) {
        this.ico_percent_color = ico_percent_color;
    }

    public String getIco_status_text() {
        return ico_status_text;
    }

    public void setIco_status_text(String ico_status_text) {
        this.ico_status_text = ico_status_text;
    }

    @InvestingIgnore
    @Ignore
    public static final Creator<RealmICO> CREATOR = new Creator<RealmICO>() {
        @Override
        public RealmICO createFromParcel(Parcel in) {
            return new RealmICO(in);
        }

        @Override
        public RealmICO[] newArray(int size) {
            return new RealmICO[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the long id first, then the fifteen strings, in exactly the order writeToParcel wrote
     * them. Adding a field means inserting a read here and a write there at the same position. The
     * result is a plain unmanaged object.
     */
    protected RealmICO(Parcel in) {
        ico_id = in.readLong();
        sponsored_type = in.readString();
        ico_token_name = in.readString();
        ico_category = in.readString();
        total_supply = in.readString();
        ico_percent = in.readString();
        token_sale_link = in.readString();
        ico_flag = in.readString();
        related_days = in.readString();
        token_symbol = in.readString();
        ico_enddate = in.readString();
        ico_startdate = in.readString();
        ico_complete_pct = in.readString();
        ico_funds_raised = in.readString();
        ico_percent_color = in.readString();
        ico_status_text = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract the Parcel constructor depends on. Parcel.writeString
        // accepts null, and readString returns it as null, so unset fields survive the round trip.
        dest.writeLong(ico_id);
        dest.writeString(sponsored_type);
        dest.writeString(ico_token_name);
        dest.writeString(ico_category);
        dest.writeString(total_supply);
        dest.writeString(ico_percent);
        dest.writeString(token_sale_link);
        dest.writeString(ico_flag);
        dest.writeString(related_days);
        dest.writeString(token_symbol);
        dest.writeString(ico_enddate);
        dest.writeString(ico_startdate);
        dest.writeString(ico_complete_pct);
        dest.writeString(ico_funds_raised);
        dest.writeString(ico_percent_color);
        dest.writeString(ico_status_text);
    }
}
