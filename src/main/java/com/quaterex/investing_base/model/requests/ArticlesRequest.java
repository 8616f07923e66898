/*
 * Request holding a list of item ids and an mmt_id value.
 */
package com.quaterex.investing_base.model.requests;

import java.util.ArrayList;

public class ArticlesRequest {
    public ArrayList<String> itemsIds;
    public int mmt_id;
}
