/*
 * Maps a response whose data holds one android_products block: a sale flag, two product entries
 * and four sale text strings, each bound to the JSON key of the same name.
 */
package com.quaterex.investing_base.model.responses;

import java.io.Serializable;

public class AndroidProductIDSResponse extends BaseResponse<AndroidProductIDSResponse.Data> {

    /**
     * Product1 and Product2 are separate types with the same three fields, and the keys product1
     * and product2 decide which one is filled.
     */
    public static class Product1 {
        public String deal;
        public String name;
        public int period;
    }

    public static class Product2 {
        public String deal;
        public String name;
        public int period;
    }

    public static class AndroidProducts implements Serializable {
        public boolean sale;
        public Product1 product1;
        public Product2 product2;
        public String mobile_app_ad_free_sale_statment;
        public String mobile_app_ad_free_sale_statment_2;
        public String mobile_app_ad_free_sale_plan;
        public String mobile_app_ad_free_sale_off;
    }

    public static class Data {
        public AndroidProducts android_products;
    }
}
