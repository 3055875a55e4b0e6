package unnamed;

import android.content.Context;

// Reports the version of a module: the one available and the one installed locally.
public interface VersionLookup {
    int getVersion(Context context, String moduleName, boolean remote);

    int getLocalVersion(Context context, String moduleName);
}
