/*
 * Shows a web page whose address is the base URL plus a fixed path and the title passed in the
 * intent. That title also becomes the head-bar title.
 */
package com.dorrivik.taobaoke.activity;

import android.webkit.WebView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.api.Url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        setHeadTitle(title);
        webView = findViewById(R.id.webView);
        try {
            // The system property, when set, overrides Url.BASE_URL; URLEncoder turns a space in
            // the title into '+'.
            webView.loadUrl(System.getProperty("taobaoke.baseUrl", Url.BASE_URL)
                    + "taobaoke/page?title=" + URLEncoder.encode(title, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
