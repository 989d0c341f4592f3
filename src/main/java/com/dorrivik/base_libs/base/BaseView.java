/*
 * Callbacks a presenter uses to show loading progress and error messages.
 */
package com.dorrivik.base_libs.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
