/*
 * Carries an author's URL, description, preferred approach and trader type strings as a
 * BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class AuthorInfo extends BaseEntity {
    public String author_url;
    public String description;
    public String preferred_approach;
    public String trader_type;

    @Override
    public ContentValues toContentValues() {
        return null;
    }
}
