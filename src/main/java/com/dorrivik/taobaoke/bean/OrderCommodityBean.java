/*
 * Seven private String fields for one ordered commodity; the class declares no methods, so only
 * reflection-based tools or Java serialization reach them.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class OrderCommodityBean  implements Serializable {
    private String commodityTitle;
    private String commodityPic;
    private String commodityParam;
    private String commodityPrice;
    private String commodityOcean;
    private String commodityBuyNum;
    private String commodityid;
}
