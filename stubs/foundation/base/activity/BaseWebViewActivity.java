// Stand-in for the maker's base library class foundation.base.activity.BaseWebViewActivity.
package foundation.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.library.databinding.ActivityWebViewBinding;
import com.evlato.teachers.R;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.Param;

/**
 * Shows a web page inside the app under a title with a back arrow. Back first walks the page
 * history, then closes the screen.
 */
@LayoutID(R.layout.activity_web_view)
public class BaseWebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    @Param
    String title;

    @Param
    String url;

    public static void loadUrl(Context context, String title, String url, boolean flag) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle(title);
        registerBack();
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
