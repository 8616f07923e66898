package com.quaterex.investing.data.responses;

import app.market.Author;

import java.io.Serializable;
import java.util.List;

public class AuthorSearchResultResponse extends BaseResponse<AuthorSearchResultResponse.Data> implements Serializable {

    public static class Data {
        public List<ServerAuthor> authors;
    }

    public static class ServerAuthor {
        public String dataID;
        public String name;
        public String image;
        public String link;


        /**
         * Returns null unless all four fields are non-null, so callers must handle null. The fifth
         * Author argument is always null here.
         */
        public Author toAuthor() {
            if (dataID != null && name != null && image != null && link != null) {
                return new Author(dataID, name, image, link, null);
            }
            return null;
        }

    }
}
