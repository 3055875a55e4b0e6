/*
 * onViewCreated reads the link set once, and addRow turns each value into a row. Rows whose value
 * is blank are skipped, so the list holds only the set entries, in the order written below. A
 * click hands the row's URI to open, which builds a send-mail intent for mailto: and a view intent
 * otherwise.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.model.AppInfoModel;

// The About screen's content: the app links (AppInfoModel) of the saved remote config, one row
// (label, value) each that is set; a row opens its link in the browser or starts a mail. Hosted
// by AboutUsActivity, a plain CompatActivity, so it never asks for a BaseActivity.
public class AboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateView(inflater, container);
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppInfoModel links = RemoteConfigProvider.getInstance(requireContext()).getConfig().getAppInfoModel();
        // Without app info the list stays as the layout inflated it, with no rows.
        if (links == null) {
            return;
        }
        LinearLayout list = view.findViewById(R.id.aboutLinks);
        addRow(list, R.string.about_website, links.getWebsiteLink(), web(links.getWebsiteLink()));
        // For a null address this URI reads "mailto:null", but addRow returns on the null value
        // before the URI is ever used.
        addRow(list, R.string.about_contact, links.getContactEmail(), "mailto:" + links.getContactEmail());
        addRow(list, R.string.about_report, links.getReportEmail(), "mailto:" + links.getReportEmail());
        addRow(list, R.string.about_privacy, links.getPrivacyLink(), web(links.getPrivacyLink()));
        addRow(list, R.string.about_terms, links.getTermsLink(), web(links.getTermsLink()));
        // The name is percent-encoded so spaces and other reserved characters survive inside the
        // query; a space becomes %20.
        addRow(list, R.string.about_developer, links.getDeveloperName(),
                "https://play.google.com/store/search?q=pub:" + Uri.encode(links.getDeveloperName()));
        addRow(list, R.string.about_more_apps, links.getMoreAppsLink(), web(links.getMoreAppsLink()));
    }

    // A link without a scheme is taken as a web address.
    private static String web(String link) {
        return link == null || link.contains(":") ? link : "https://" + link;
    }

    private void addRow(LinearLayout list, int labelId, String value, String uri) {
        // Null or whitespace-only values add no row, which also keeps a null uri from reaching the
        // trim in the click listener.
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        View row = LayoutInflater.from(list.getContext()).inflate(android.R.layout.simple_list_item_2, list, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(labelId);
        ((TextView) row.findViewById(android.R.id.text2)).setText(value);
        // The URI is trimmed only when clicked, so spaces around a configured value do not reach
        // Uri.parse.
        row.setOnClickListener(v -> open(uri.trim()));
        list.addView(row);
    }

    private void open(String uri) {
        Context context = requireContext();
        Intent intent;
        if (uri.startsWith("mailto:")) {
            // The mail gets the app name as its subject.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri)).putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the intent, a toast naming the URI is shown instead of
            // letting the exception escape.
            Toast.makeText(context, getFormattedString(R.string.about_no_app, uri), Toast.LENGTH_SHORT).show();
        }
    }
}
