/*
 * Holds one Gson instance shared by every model that implements this interface.
 */
package com.dorrivik.base_libs.base;

import com.google.gson.Gson;

public interface BaseModel {
    Gson gson = new Gson();
}
