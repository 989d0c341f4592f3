/*
 * Mutable bean grouping a category id, a type and a filter id, all strings, with a getter and a
 * setter for each. Unlike most beans here, it is not serializable.
 */
package com.dorrivik.taobaoke.bean;

public class RxBean {
    private String categoryId;
    private String type;
    private String filterId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }
}
