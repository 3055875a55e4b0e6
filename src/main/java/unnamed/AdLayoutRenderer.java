/*
 * render wires a WebViewClient whose first finished page hides the progress bar and starts the
 * countdown. stop clears the loading flag, so isRunning turns false and later page-finished calls
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrotor.renrotor_ads.model.Ad;

// HTML ads in the WebView: the content is a page URL or the markup itself; the countdown starts
// when the page has loaded.
public final class AdLayoutRenderer implements AdCounter {
    public final AdPlayer player;
    private WebView webView;
    private volatile boolean loading;

    public AdLayoutRenderer(AdPlayer player) {
        this.player = player;
    }

    @Override
    public void render(BaseActivity activity, AdViewHolder holder, Ad ad) {
        webView = holder.webView;
        loading = true;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, for example for the about:blank load in
                // stop; the flag lets only the first one count.
                if (!loading) return;
                loading = false;
                holder.loadingProgress.setVisibility(View.GONE);
                if (player.countdownTimer == null) player.startAdCounter(ad);
            }
        });
        webView.setVisibility(View.VISIBLE);
        String content = ad.getAdContent();
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            // Inline markup is loaded with a null base URL, so relative links in it have no page
            // to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void stop() {
        loading = false;
        if (webView != null) {
            webView.stopLoading();
            // Blanking the page replaces the ad content that was showing.
            webView.loadUrl("about:blank");
            // Clearing the reference makes a second stop() call do nothing.
            webView = null;
        }
    }

    @Override
    public boolean isRunning() {
        return loading;
    }
}
