package com.quaterex.investing.data.responses;

import app.market.Author2;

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
         * Author2 argument is always null here.
         */
        public Author2 toAuthor() {
            if (dataID != null && name != null && image != null && link != null) {
                return new Author2(dataID, name, image, link, null);
            }
            return null;
        }

    }
}
