/*
 * Shows one web page in a WebView, with the source chosen by the "type" extra. Type "3" loads
 * inline HTML, types "5", "6" and "7" load a fixed page from the app's server, and anything else
 * loads the url extra as an address. No presenter is injected, so the screen works from its intent
 * extras alone.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.mvp.contract.CommWebviewContract;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 通用网页：type "3" 时 url 里是网页内容，"5" 用户协议、"6" 隐私政策、"7" 下载中心按 type 取页面
 */
public class CommWebviewActivity extends BaseRealActivity<IPresenter> implements CommWebviewContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_comm_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        tv_title.setText(title);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        if ("3".equals(type)) {
            // For type "3", the url extra holds HTML markup rather than an address. It is loaded
            // as text/html in UTF-8 with no base URL.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else if ("5".equals(type) || "6".equals(type) || "7".equals(type)) {
            // For example, type "6" loads AppConstant.BASE_URL + "page/6.html". The url extra is
            // not used for these three types.
            webView.loadUrl(AppConstant.BASE_URL + "page/" + type + ".html");
        } else if (!StringUtil.isEmpty(url)) {
            // Reached for any other type, including a missing one. Nothing loads when the url
            // extra is empty.
            webView.loadUrl(url);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
