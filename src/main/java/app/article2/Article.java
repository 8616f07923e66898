/*
 * Holds one news item as parsed from JSON by Gson, whose @SerializedName keys map each JSON field
 * onto a private field. Equality and hashing use only the numeric id, so two instances with the
 * same id but different titles or times count as one in sets and as map keys. The setters let code
 * outside the parse fill in or change fields afterwards.
 */
package app.article2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.market.ArticleTicker;

public class Article {

	@SerializedName("article_title")
	private String title;

	@SerializedName("article_author")
	private String author;

	@SerializedName("article_ID")
	private long id;

	@SerializedName("article_time")
	private long time;

	@SerializedName("third_party_url")
	private String thirdPartyUrl;

	@SerializedName("related_image")
	private String imageUrl;

	@SerializedName("itemType")
	private String itemType;

	@SerializedName("article_data")
	private String data;

	@SerializedName("type")
	private String type;

	@SerializedName("comments_cnt")
	private String commentsCount;

	@SerializedName("screenId")
	private int screenId = 0;

	@SerializedName("tickers")
	private List<ArticleTicker> tickers;

	@SerializedName("article_author_ID")
	private String authorId;

	public String getAuthor() {
		return author;
	}

	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getCommentsCount() {
		return commentsCount;
	}

	public long getId() {
		return id;
	}

	/**
	 * Compares ids only. For example, two articles that both have id 42 are equal whatever their
	 * other fields hold. Null or a non-Article gives false.
	 */
	@Override
	public boolean equals(Object object) {
		boolean sameSame = false;
		if (object != null && object instanceof Article){
			sameSame = this.getId() == ((Article) object).getId();
		}
		return sameSame;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves, which keeps it
		// consistent with equals because both use only the id.
		return (int) (id ^ (id >>> 32));
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getThirdPartyUrl() {
		return thirdPartyUrl;
	}

	public List<ArticleTicker> getTickers() {
		return tickers;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {this.imageUrl = imageUrl;}
}
