/*
 * Fills a title and a WebView from the launching Intent's extras once the views are found, and
 * closes when the back view is tapped.
 */
package com.example.qicheng.yidian.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.common.BaseActivity;

/**
 * 网页: 显示 "title" 标题, 加载 "url" 地址
 */
public class WebviewActivity extends BaseActivity {

    private View webviewBack;
    private TextView webviewTitle;
    private WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        webviewBack = findViewById(R.id.webview_back);
        webviewTitle = findViewById(R.id.webview_title);
        webView = findViewById(R.id.webview_web);
    }

    @Override
    protected void initData() {
        // A missing "title" extra gives null, which the TextView shows as empty.
        webviewTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        webviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
