package com.quaterex.investing_base.model.responses;

/**
 * Reply of the language endpoint: the language edition the server picks for the device locale.
 */
public class GetLangIdResponse {

    public data data;

    public static class data {
        public String lang_ID;
    }
}
