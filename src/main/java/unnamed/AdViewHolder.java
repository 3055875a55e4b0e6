/*
 * A plain holder of one ad layout's views. No field is set here, so each stays null until a caller
 * assigns it.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

// The views of layout_interstitial_rewarded.
public final class AdViewHolder {
    public View rootView;
    public LinearLayout footer;
    public ImageButton closeButton;
    public TextView countdownText;
    public ProgressBar loadingProgress;
    public View clickOverlay;
    public TextView reportLink;
    public ImageView imageView;
    public WebView webView;
    public PlayerView playerView;
}
