package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

// A permission request contract. Kind 1: one permission in, whether it was granted out.
public final class PermissionContract {
    public final int kind;

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    public String[] permissions(String input) {
        switch (kind) {
            case 1:
                return new String[] {input};
            default:
                throw new IllegalStateException("Unknown permission contract kind " + kind);
        }
    }

    // True when every permission is already granted, so nothing needs asking.
    public boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // A cancelled request has no results and counts as refused.
    public Boolean parseResult(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
