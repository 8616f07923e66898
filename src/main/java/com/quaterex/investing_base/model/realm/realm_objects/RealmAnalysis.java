/*
 * Holds one analysis article as a Realm model that can also move between Android components as a
 * Parcelable and be turned into a search-result Articles object. Gson fills id from the JSON key
 * article_ID, and that id is both the Realm primary key and the only basis of equals and hashCode.
 * type and is_partial carry Ignore and InvestingIgnore, so Realm never stores them; they live only
 * in memory and in parcels. writeToParcel and the Parcel constructor use one fixed field order, so
 * a change to one must be matched in the other.
 */
package com.quaterex.investing_base.model.realm.realm_objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaterex.investing_base.model.realm.InvestingIgnore;
import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAnalysis extends RealmObject implements Parcelable,
		com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxyInterface {
	private String article_author;
	private String article_author_ID;
	private String article_data;
	private String article_href;
	private String article_is_video;
	private long article_time;
	private String article_title;
	/**
	 * Its getter and setter use the camelCase names getAuthorNumArticles and setAuthorNumArticles,
	 * unlike the other fields.
	 */
	private int author_num_articles;
	/**
	 * Never written to the database, so an object loaded from Realm has null here until it is set
	 * again; the value still survives parceling.
	 */
	@InvestingIgnore
	@Ignore
	private String is_partial;
	private String related_image;
	private String third_party_url;
	@InvestingPrimaryKey
	@SerializedName("article_ID")
	@PrimaryKey
	private long id;
	/**
	 * Starts at 0 from the constructor when no screen has been set.
	 */
	private int screenId;
	private String comments_cnt;
	@InvestingIgnore
	@Ignore
	private String type;
    /**
     * Has a setter and is parceled, but no public getter.
     */
    private long instrumentId;

	/**
	 * The numeric defaults are written through realmSet$, so on a managed proxy they go to the
	 * proxy's accessors rather than only to the Java fields.
	 */
	public RealmAnalysis() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$screenId(0);
		realmSet$author_num_articles(0);
		realmSet$instrumentId(0L);
    }

	/**
	 * Android looks up this static CREATOR to rebuild instances; createFromParcel hands the parcel
	 * to the protected constructor.
	 */
	@InvestingIgnore
	@Ignore
	public static final Creator<RealmAnalysis> CREATOR = new Creator<RealmAnalysis>() {
		@Override
		public RealmAnalysis createFromParcel(Parcel in) {
			return new RealmAnalysis(in);
		}

		@Override
		public RealmAnalysis[] newArray(int size) {
			return new RealmAnalysis[size];
		}
	};

	/**
	 * Reads in exactly the order writeToParcel writes: id, title, time, video flag, author, author
	 * ID, image, href, third-party URL, data, comment count, screenId, author article count,
	 * instrumentId, type, is_partial. A mismatch shifts every later read, e.g. reading an int
	 * where a String was written.
	 */
	protected RealmAnalysis(Parcel in) {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$screenId(0);
		realmSet$author_num_articles(0);
		realmSet$instrumentId(0L);
		realmSet$id(in.readLong());
		realmSet$article_title(in.readString());
		realmSet$article_time(in.readLong());
		realmSet$article_is_video(in.readString());
		realmSet$article_author(in.readString());
		realmSet$article_author_ID(in.readString());
		realmSet$related_image(in.readString());
		realmSet$article_href(in.readString());
		realmSet$third_party_url(in.readString());
		realmSet$article_data(in.readString());
		realmSet$comments_cnt(in.readString());
		realmSet$screenId(in.readInt());
		realmSet$author_num_articles(in.readInt());
		realmSet$instrumentId(in.readLong());
		// Assigned to the fields directly because Realm ignores these two and they have no
		// realmSet$ methods.
		type = in.readString();
		is_partial = in.readString();
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getArticle_author() {
		return realmGet$article_author();
	}

	public String getArticle_author_ID() {
		return realmGet$article_author_ID();
	}

	public String getArticle_data() {
		return realmGet$article_data();
	}

	public String getArticle_href() {
		return realmGet$article_href();
	}

	public String getArticle_is_video() {
		return realmGet$article_is_video();
	}

	public long getArticle_time() {
		return realmGet$article_time();
	}

	public String getArticle_title() {
		return realmGet$article_title();
	}

	public int getAuthorNumArticles() {
		return realmGet$author_num_articles();
	}

	public String getComments_cnt() {
		return realmGet$comments_cnt();
	}

	public long getId() {
		return realmGet$id();
	}

	/**
	 * Reads the field directly, since Realm has no accessor for an ignored field.
	 */
	public String getIs_partial() {
		return is_partial;
	}

	public String getRelated_image() {
		return realmGet$related_image();
	}

	public int getScreenId() {
		return realmGet$screenId();
	}

	public String getThird_party_url() {
		return realmGet$third_party_url();
	}

	public String getType() {
		return type;
	}

	/**
	 * Plain accessors for unmanaged objects; a managed proxy overrides them, so logic added here
	 * would not run for objects read from Realm.
	 */
	@Override
	public String realmGet$article_author() {
		return article_author;
	}

	@Override
	public String realmGet$article_author_ID() {
		return article_author_ID;
	}

	@Override
	public String realmGet$article_data() {
		return article_data;
	}

	@Override
	public String realmGet$article_href() {
		return article_href;
	}

	@Override
	public String realmGet$article_is_video() {
		return article_is_video;
	}

	@Override
	public long realmGet$article_time() {
		return article_time;
	}

	@Override
	public String realmGet$article_title() {
		return article_title;
	}

	@Override
	public int realmGet$author_num_articles() {
		return author_num_articles;
	}

	@Override
	public String realmGet$comments_cnt() {
		return comments_cnt;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public long realmGet$instrumentId() {
		return instrumentId;
	}

	@Override
	public String realmGet$related_image() {
		return related_image;
	}

	@Override
	public int realmGet$screenId() {
		return screenId;
	}

	@Override
	public String realmGet$third_party_url() {
		return third_party_url;
	}

	@Override
	public void realmSet$article_author(String article_author) {
		this.article_author = article_author;
	}

	@Override
	public void realmSet$article_author_ID(String article_author_ID) {
		this.article_author_ID = article_author_ID;
	}

	@Override
	public void realmSet$article_data(String article_data) {
		this.article_data = article_data;
	}

	@Override
	public void realmSet$article_href(String article_href) {
		this.article_href = article_href;
	}

	@Override
	public void realmSet$article_is_video(String article_is_video) {
		this.article_is_video = article_is_video;
	}

	@Override
	public void realmSet$article_time(long article_time) {
		this.article_time = article_time;
	}

	@Override
	public void realmSet$article_title(String article_title) {
		this.article_title = article_title;
	}

	@Override
	public void realmSet$author_num_articles(int author_num_articles) {
		this.author_num_articles = author_num_articles;
	}

	@Override
	public void realmSet$comments_cnt(String comments_cnt) {
		this.comments_cnt = comments_cnt;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$instrumentId(long instrumentId) {
		this.instrumentId = instrumentId;
	}

	@Override
	public void realmSet$related_image(String related_image) {
		this.related_image = related_image;
	}

	@Override
	public void realmSet$screenId(int screenId) {
		this.screenId = screenId;
	}

	@Override
	public void realmSet$third_party_url(String third_party_url) {
		this.third_party_url = third_party_url;
	}

	public void setArticle_author(String article_author) {
		realmSet$article_author(article_author);
	}

	public void setArticle_author_ID(String article_author_ID) {
		realmSet$article_author_ID(article_author_ID);
	}

	public void setArticle_data(String article_data) {
		realmSet$article_data(article_data);
	}

	public void setArticle_href(String article_href) {
		realmSet$article_href(article_href);
	}

	public void setArticle_is_video(String article_is_video) {
		realmSet$article_is_video(article_is_video);
	}

	public void setArticle_time(long article_time) {
		realmSet$article_time(article_time);
	}

	public void setArticle_title(String article_title) {
		realmSet$article_title(article_title);
	}

	public void setAuthorNumArticles(int authorNumArticles) {
		realmSet$author_num_articles(authorNumArticles);
	}

	public void setComments_cnt(String comments_cnt) {
		realmSet$comments_cnt(comments_cnt);
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	public void setInstrumentId(long instrumentId) {
		realmSet$instrumentId(instrumentId);
	}

	public void setIs_partial(String is_partial) {
		this.is_partial = is_partial;
	}

	public void setRelated_image(String related_image) {
		realmSet$related_image(related_image);
	}

	public void setScreenId(int screenId) {
		realmSet$screenId(screenId);
	}

	public void setThird_party_url(String third_party_url) {
		realmSet$third_party_url(third_party_url);
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Compares only ids, so two objects with the same article ID are equal even if their titles
	 * differ. A managed proxy is a subclass, so it also passes the instanceof check and equals an
	 * unmanaged copy with the same id; null or any other type gives false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof RealmAnalysis) {
			return getId() == ((RealmAnalysis) obj).getId();
		}
		return false;
	}

	/**
	 * Long.hashCode folds the 64-bit id into an int as (int)(id ^ (id >>> 32)), so equal ids give
	 * equal hashes; e.g. id 5 hashes to 5.
	 */
	@Override
	public int hashCode() {
		return Long.hashCode(getId());
	}

	/**
	 * The outer AnalysisSearchResultResponse exists only because Articles is an inner class and
	 * needs an enclosing instance. Only id, title, time, author name and ID, image and href are
	 * copied; comment count, video flag, data, third-party URL, screenId, instrumentId, type and
	 * is_partial are not carried over.
	 */
	public AnalysisSearchResultResponse.Articles toObject() {
		final AnalysisSearchResultResponse result = new AnalysisSearchResultResponse();
		final AnalysisSearchResultResponse.Articles articles = result.new Articles();
		articles.dataID = getId();
		articles.name = getArticle_title();
		articles.dateTimestamp = getArticle_time();
		articles.authorName = getArticle_author();
		articles.authorID = getArticle_author_ID();
		articles.image = getRelated_image();
		articles.link = getArticle_href();
		return articles;
	}

	/**
	 * Parcel.writeString accepts null, so null strings come back as null. The order here must stay
	 * the same as the reads in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(realmGet$id());
		dest.writeString(realmGet$article_title());
		dest.writeLong(realmGet$article_time());
		dest.writeString(realmGet$article_is_video());
		dest.writeString(realmGet$article_author());
		dest.writeString(realmGet$article_author_ID());
		dest.writeString(realmGet$related_image());
		dest.writeString(realmGet$article_href());
		dest.writeString(realmGet$third_party_url());
		dest.writeString(realmGet$article_data());
		dest.writeString(realmGet$comments_cnt());
		dest.writeInt(realmGet$screenId());
		dest.writeInt(realmGet$author_num_articles());
		dest.writeLong(realmGet$instrumentId());
		dest.writeString(type);
		dest.writeString(is_partial);
	}
}
