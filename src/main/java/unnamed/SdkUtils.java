/*
 * Unrelated static helpers: a byte-size formatter, a key template lookup, a media MIME choice, a
 * UTF-8 continuation-byte test, string interleaving, a toggle for the license dialog's fields,
 * primitive boxing and a resource package lookup. Subclasses supply transform.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotor.vpnshare.R;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public abstract class SdkUtils {

    public static final Object LOCK = new Object();

    public SdkUtils() {}

    public SdkUtils(int i) {}

    public abstract  List transform(String packageName, List originalRules);

    /**
     * For example, 512.0 gives "512.0 B" and 1536.0 gives "1.5 KB". A null argument throws a
     * NullPointerException on unboxing. The int products such as 1024*1024*1024 = 1,073,741,824
     * fit without overflow.
     */
    public static String formatByteSize(Double bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format(Locale.ENGLISH, "%.1f KB", bytes / 1024);
        if (bytes < 1024 * 1024 * 1024) return String.format(Locale.ENGLISH, "%.1f MB", bytes / (1024 * 1024));
        return String.format(Locale.ENGLISH, "%.1f GB", bytes / (1024 * 1024 * 1024));
    }

    public static KeyTemplate getKeyTemplate(String name)
            throws GeneralSecurityException {
        Map map;
        // The registry map is wrapped while holding the lock on KeyTemplateRegistry.class; an
        // unknown name throws a GeneralSecurityException that names it.
        synchronized (KeyTemplateRegistry.class) {
            map = Collections.unmodifiableMap(KeyTemplateRegistry.templates);
        }
        KeyTemplate template = (KeyTemplate) map.get(name);
        if (template == null) {
            throw new GeneralSecurityException("cannot find key template: ".concat(name));
        }
        return template;
    }

    public static String resolveMediaMimeType(ArrayList<MediaEntry> mediaEntries) {
        boolean hasAudio = false;
        String imageMime = null;

        // The first MP4 type returns "video/mp4" at once. Otherwise any audio type gives
        // "audio/mp4". Failing both, the last HEIC or AVIF image decides: HEIC maps to
        // "image/heif". Other images leave the result unchanged. For example, audio followed by
        // image/heic gives "audio/mp4".
        for (MediaEntry entry : mediaEntries) {
            String mimeType = entry.mediaItem.format.mimeType;
            if (MimeTypes.isMp4(mimeType)) return "video/mp4";
            if (MimeTypes.isAudio(mimeType)) hasAudio = true;
            else if(MimeTypes.isImage(mimeType)){
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMime = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMime = "image/avif";
                }
            }
        }

        return hasAudio ? "audio/mp4" : (imageMime != null ? imageMime : "application/mp4");
    }

    public static boolean isNotContinuationByte(byte b) {
        // Java bytes are signed, so the UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65;
        // every other byte is above -65.
        return b > -65;
    }

    public static String interleave(String a, String b) {
        // a must be as long as b or one char longer. For example, "ace" and "bd" give "abcde".
        // Anything else is reported and returns null.
        if((a.length()-b.length()<=1 && a.length()-b.length()>=0)) {
            StringBuilder sb = new StringBuilder(a.length()+b.length());
            for (int i = 0; i < a.length(); i++) {
                sb.append(a.charAt(i));
                if (b.length() > i) {
                    sb.append(b.charAt(i));
                }
            }
            return sb.toString();
        }else{
            ErrorReporter.report("Invalid input received");
            return null;
        }
    }

    public static void setLicenseFieldsEnabled(Dialog d, boolean enabled) {
        // Each of these views must exist in the dialog, or the setEnabled calls below throw a
        // NullPointerException.
        TextInputLayout layout = d.findViewById(R.id.layout_license_key);
        EditText inputKey = d.findViewById(R.id.renrotor_input_license_key);
        ProgressBar  buttonLoader= d.findViewById(R.id.renrotor_progress_bar);
        TextView buttonContactUs= d.findViewById(R.id.renrotor_txt_contact_us);
        MaterialButton buttonActivate= d.findViewById(R.id.renrotor_button_activate);
        layout.setEnabled(enabled);
        inputKey.setEnabled(enabled);
        buttonActivate.setEnabled(enabled);
        buttonContactUs.setEnabled(enabled);
        // The progress bar is shown while the fields are disabled and hidden once they are enabled
        // again.
        buttonLoader.setVisibility(enabled? View.INVISIBLE :  View.VISIBLE);
    }
    public static Class toBoxedType(Class type) {
        // Each of the nine primitive classes, void included, maps to its wrapper class; any other
        // class is returned unchanged.
        if(type == Integer.TYPE) {
            return Integer.class;
        } else if(type == Float.TYPE) {
            return Float.class;
        } else if(type == Byte.TYPE) {
            return Byte.class;
        } else if(type == Double.TYPE) {
            return Double.class;
        } else if(type == Long.TYPE) {
            return Long.class;
        } else if(type == Character.TYPE) {
            return Character.class;
        } else if(type == Boolean.TYPE) {
            return Boolean.class;
        } else if(type == Short.TYPE) {
            return Short.class;
        } else {
            return type == Void.TYPE ? Void.class : type;
        }
    }
    public static String getResourcePackage(Context context) {
        try {
            // Asks which package owns a known string resource, falling back to the context's
            // package name when the resource is not found.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // Fall back to the context's package name.
            return context.getPackageName();
        }
    }

}
