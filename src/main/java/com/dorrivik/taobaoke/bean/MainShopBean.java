/*
 * Reply wrapper holding a result string and a list of MainShop entries. Each entry carries a link,
 * a picture address, a title and a reserve price.
 */
package com.dorrivik.taobaoke.bean;

import java.util.List;

public class MainShopBean {
    private String result;
    private List<MainShop> object;

    public String getResult() {
        return result;
    }

    public List<MainShop> getObject() {
        return object;
    }

    /**
     * Snake-case names such as pict_url and reserve_price are kept as they stand, since each field
     * name is the key it maps to.
     */
    public static class MainShop {
        private String url;
        private String pict_url;
        private String title;
        private String reserve_price;

        public String getUrl() {
            return url;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getTitle() {
            return title;
        }

        public String getReserve_price() {
            return reserve_price;
        }
    }
}
