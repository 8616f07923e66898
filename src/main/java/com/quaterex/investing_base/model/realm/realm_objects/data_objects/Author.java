/*
 * Stores one author as a Realm row keyed by row_ID, with author_ID, order, active, domain_ID, Img
 * and Name all held as strings. Getters and setters pass through the realmGet$ and realmSet$
 * methods so a Realm proxy can serve stored values. Identity for equals and hashCode is author_ID
 * rather than the row key, and toObject copies four of the fields into a search response author.
 */
package com.quaterex.investing_base.model.realm.realm_objects.data_objects;

import com.quaterex.investing_base.model.realm.InvestingPrimaryKey;
import com.quaterex.investing.data.responses.AuthorSearchResultResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Author extends RealmObject
		implements com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxyInterface {
	/**
	 * row_ID, not author_ID, is the unique Realm key, so the table can hold several rows that
	 * share one author_ID.
	 */
	@PrimaryKey
	@InvestingPrimaryKey
	private String row_ID;
	private String author_ID,order;
	private String active, domain_ID;
	private String Img,  Name;

	public Author() {
		// Managed proxies need their Realm context injected on creation
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getActive() {
		return realmGet$active();
	}

	public String getAuthor_ID() {
		return realmGet$author_ID();
	}

	public String getDomain_ID() {
		return realmGet$domain_ID();
	}

	public String getImg() {
		return realmGet$Img();
	}

	public String getName() {
		return realmGet$Name();
	}

	public String getOrder() {
		return realmGet$order();
	}

	public String getRow_ID() {
		return realmGet$row_ID();
	}

	@Override
	public String realmGet$Img() {
		return Img;
	}

	@Override
	public String realmGet$Name() {
		return Name;
	}

	@Override
	public String realmGet$active() {
		return active;
	}

	@Override
	public String realmGet$author_ID() {
		return author_ID;
	}

	@Override
	public String realmGet$domain_ID() {
		return domain_ID;
	}

	@Override
	public String realmGet$order() {
		return order;
	}

	@Override
	public String realmGet$row_ID() {
		return row_ID;
	}

	@Override
	public void realmSet$Img(String Img) {
		this.Img = Img;
	}

	@Override
	public void realmSet$Name(String name) {
		this.Name = name;
	}

	@Override
	public void realmSet$active(String active) {
		this.active = active;
	}

	@Override
	public void realmSet$author_ID(String author_ID) {
		this.author_ID = author_ID;
	}

	@Override
	public void realmSet$domain_ID(String domain_ID) {
		this.domain_ID = domain_ID;
	}

	@Override
	public void realmSet$order(String order) {
		this.order = order;
	}

	@Override
	public void realmSet$row_ID(String row_ID) {
		this.row_ID = row_ID;
	}

	public void setActive(String active) {
		realmSet$active(active);
	}

	public void setAuthor_ID(String author_ID) {
		realmSet$author_ID(author_ID);
	}

	public void setDomain_ID(String domain_ID) {
		realmSet$domain_ID(domain_ID);
	}

	public void setImg(String Img) {
		realmSet$Img(Img);
	}

	public void setName(String name) {
		realmSet$Name(name);
	}

	public void setOrder(String order) {
		realmSet$order(order);
	}

	public void setRow_ID(String row_ID) {
		realmSet$row_ID(row_ID);
	}

	/**
	 * Two authors are equal when their author_ID strings match, whatever their row_ID. This
	 * instance's author_ID is dereferenced, so it must be non-null before equals is called; a null
	 * author_ID on the other object just yields false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Author)
		{
			return this.getAuthor_ID().equals(((Author) obj).getAuthor_ID());
		}
		return false;
	}

	/**
	 * Hashes the same field that equals compares and maps a null author_ID to 0, so authors that
	 * are equal also hash alike, for example when they are deduplicated in a HashSet.
	 */
	@Override
	public int hashCode() {
		String id = this.getAuthor_ID();
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Builds the response-side author from this row.
	 */
	public AuthorSearchResultResponse.ServerAuthor toObject(){
		AuthorSearchResultResponse.ServerAuthor author = new AuthorSearchResultResponse.ServerAuthor();
		// Only author_ID, Name, Img and domain_ID are carried over, with domain_ID going into
		// link; row_ID, order and active are left out of the result.
		author.dataID = this.getAuthor_ID();
		author.name = this.getName();
		author.image = this.getImg();
		author.link = this.getDomain_ID();

		return  author;
	}

}
