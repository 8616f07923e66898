/*
 * Request body carrying a list of item id strings and an mmt_id number.
 */
package com.quaterex.investing.data.requests;

import java.util.List;

public class ArticlesRequest {

    public List<String> itemsIds;
    public int mmt_id;

}
