/*
 * Response model whose payload nests product data under android_products. Products holds two
 * Product entries plus the sale flag, the sale type and the sale plan details. SerializedName maps
 * the JSON keys sale, sale_type and sale_type_info onto isSale, saleType and sale.
 */
package com.quaterex.investing.data.responses;

import com.quaterex.investing.services.subscription.model.SubscriptionPlans;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AndroidProductIDSResponse extends BaseResponse<AndroidProductIDSResponse.Data> {
    public class Data {

        @SerializedName("android_products")
        public Products products;

        public class Products implements Serializable {
            public Product product1;
            public Product product2;
            @SerializedName("sale")
            public boolean isSale;
            @SerializedName("sale_type")
            public String saleType;
            @SerializedName("sale_type_info")
            public SubscriptionPlans sale;

            /**
             * Product is an inner, non-static class, so each instance holds a reference to its
             * enclosing Products and Data objects.
             */
            public class Product implements Serializable {
                public String name;
                public int period;
                public String deal;
            }
        }
    }
}
