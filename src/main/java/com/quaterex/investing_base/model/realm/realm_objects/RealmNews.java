/*
 * Realm-stored news item, keyed by the news id, that also serves as a Gson target and a
 * Parcelable. The setters store values as given, with two exceptions: the headline is converted
 * from HTML to plain text when set, and the update time is kept in seconds but read back in
 * milliseconds. Parceling copies the raw fields directly, so neither conversion is applied a
 * second time on the round trip. Equality and hashing depend only on the id. toObject maps a
 * subset of the fields onto the search-result News type.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.quaterex.investing_base.model.responses.NewsSearchResultResponse;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmNews extends RealmObject implements Parcelable {

    /**
     * Realm primary key; when Gson reads JSON, the key "news_ID" fills this field.
     */
    @InvestingPrimaryKey
    @PrimaryKey
    @SerializedName("news_ID")
    private long id;
    private String news_provider_name;
    private String HEADLINE;
    private String BODY;
    private String related_image;
    private String related_image_big;
    private String last_updated;
    private long last_updated_uts;
    private String news_link;
    private String vid_filename;
    private String type;
    private String third_party_url;
    private String comments_cnt;
    private String category;
    /**
     * Both default to 0 through the constructors. They are parceled like the other fields, and
     * neither affects equality.
     */
    private int screenId;
    private long instrumentId;

    public RealmNews() {
        setScreenId(0);
        setInstrumentId(0);
    }

    public String getNews_provider_name() {
        return news_provider_name;
    }

    public void setNews_provider_name(String news_provider_name) {
        this.news_provider_name = news_provider_name;
    }

    public String getHEADLINE() {
        return HEADLINE;
    }

    public void setHEADLINE(String HEADLINE) {
        // Html.fromHtml removes tags and decodes entities, so "<b>Rates</b> &amp; bonds" is stored
        // as "Rates & bonds". getHEADLINE therefore returns plain text, not the original markup.
        this.HEADLINE = Html.fromHtml(HEADLINE).toString();
    }

    public String getBODY() {
        return BODY;
    }

    public void setBODY(String BODY) {
        this.BODY = BODY;
    }

    public String getRelated_image() {
        return related_image;
    }

    public void setRelated_image(String related_image) {
        this.related_image = related_image;
    }

    public String getRelated_image_big() {
        return related_image_big;
    }

    public void setRelated_image_big(String related_image_big) {
        this.related_image_big = related_image_big;
    }

    public String getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(String last_updated) {
        this.last_updated = last_updated;
    }

    // stored in seconds, returned in milliseconds
    public long getLast_updated_uts() {
        // For example, a stored value of 1,500,000,000 is returned as 1,500,000,000,000. Passing
        // this result back to the setter would multiply it by 1000 again.
        return last_updated_uts * 1000L;
    }

    /**
     * Expects seconds, matching how the getter scales the value.
     */
    public void setLast_updated_uts(long last_updated_uts) {
        this.last_updated_uts = last_updated_uts;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNews_link() {

        return news_link;
    }

    public void setNews_link(String news_link) {
        this.news_link = news_link;
    }

    public String getVid_filename() {
        return vid_filename;
    }

    public void setVid_filename(String vid_filename) {
        this.vid_filename = vid_filename;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThird_party_url() {
        return third_party_url;
    }

    public void setThird_party_url(String third_party_url) {
        this.third_party_url = third_party_url;
    }

    public String getComments_cnt() {
        return comments_cnt;
    }

    public void setComments_cnt(String comments_cnt) {
        this.comments_cnt = comments_cnt;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getScreenId() {
        return screenId;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public void setInstrumentId(long instrumentId) {
        this.instrumentId = instrumentId;
    }

    public static final Creator<RealmNews> CREATOR = new Creator<RealmNews>() {
        @Override
        public RealmNews createFromParcel(Parcel in) {
            return new RealmNews(in);
        }

        @Override
        public RealmNews[] newArray(int size) {
            return new RealmNews[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field reads below overwrite these defaults. They mirror the no-argument constructor.
     */
    protected RealmNews(Parcel in) {
        setScreenId(0);
        setInstrumentId(0);
        id = in.readLong();
        news_provider_name = in.readString();
        // Assigned directly instead of through setHEADLINE, so the already-decoded text is not run
        // through Html.fromHtml again. A second pass could change text such as "&amp;lt;".
        HEADLINE = in.readString();
        BODY = in.readString();
        related_image = in.readString();
        related_image_big = in.readString();
        last_updated = in.readString();
        // The raw seconds value, not the getter's milliseconds, so the stored value does not
        // change across a parcel round trip.
        last_updated_uts = in.readLong();
        news_link = in.readString();
        vid_filename = in.readString();
        type = in.readString();
        third_party_url = in.readString();
        comments_cnt = in.readString();
        category = in.readString();
        screenId = in.readInt();
        instrumentId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor one for one, including
        // screenId as an int and instrumentId as a long at the end.
        dest.writeLong(id);
        dest.writeString(news_provider_name);
        dest.writeString(HEADLINE);
        dest.writeString(BODY);
        dest.writeString(related_image);
        dest.writeString(related_image_big);
        dest.writeString(last_updated);
        dest.writeLong(last_updated_uts);
        dest.writeString(news_link);
        dest.writeString(vid_filename);
        dest.writeString(type);
        dest.writeString(third_party_url);
        dest.writeString(comments_cnt);
        dest.writeString(category);
        dest.writeInt(screenId);
        dest.writeLong(instrumentId);
    }

    @Override
    public boolean equals(Object obj) {
        // news items are equal when their ids match
        if(obj instanceof RealmNews) {
            RealmNews news = (RealmNews) obj;
            // No other field is compared, so two items with the same id but different headlines
            // count as equal.
            if (this.getId() == news.getId())
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps hashCode consistent with equals, so hash-based sets keep
        // one item per id.
        return Long.hashCode(getId());
    }

    public NewsSearchResultResponse.News toObject() {
        NewsSearchResultResponse object = new NewsSearchResultResponse();
        // News is an inner class that is not static, so it can only be created through an outer
        // instance. That instance is then discarded.
        NewsSearchResultResponse.News news = object.new News();
        news.providerName = this.getNews_provider_name();
        news.dataID = this.getId();
        // Milliseconds, because this uses the scaling getter.
        news.dateTimestamp = this.getLast_updated_uts();
        news.name = this.getHEADLINE();
        news.image = this.getRelated_image_big();
        news.link = this.getNews_link();
        return news;
    }
}
