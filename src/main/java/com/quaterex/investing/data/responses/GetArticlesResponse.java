package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.ArticlesData;

import java.io.Serializable;
import java.util.ArrayList;

/** get_article.php: one entry per requested screen, each with its articles. */
public class GetArticlesResponse extends BaseResponse<ArrayList<GetArticlesResponse.Data>> implements Serializable {

    public static class Data {
        public ArticlesData screen_data;
    }
}
