/*
 * News item filled by direct field assignment, with last_updated_uts exposed as its timestamp.
 */
package com.quaterex.investing_base.model.entities;

public class News {
	public long news_ID;
	public String HEADLINE;
	public String BODY;
	public long last_updated_uts;
	public String last_updated;
	public String news_link;
	public String related_image;
	public String related_image_big;
	public String type;
	public String is_partial;
	public String vid_filename;
	public String category;
	public String news_provider_name;
	public String comments_cnt;
	public String third_party_url;

	public long getTimeStamp() {
		return last_updated_uts;
	}

	public boolean isPartial() {
		// Only the text Yes, in any letter case, marks an item as partial. Null or any other value
		// gives false, because the call is made on the constant.
		return "Yes".equalsIgnoreCase(is_partial);
	}
}
