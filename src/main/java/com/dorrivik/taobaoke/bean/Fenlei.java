/*
 * Serializable bean holding one category name, read through its only getter.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class Fenlei implements Serializable {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
