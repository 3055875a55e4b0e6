/*
 * Turns an integer resource id into an android.resource URI built from the id's package, type and
 * entry names, then returns whatever load request the wrapped URI loader builds for it.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads an Android resource id through the Uri loader, as android.resource://package/type/name.
 */
public final class ResourceUriLoader implements DataLoader {
    public final Resources resources;
    public final DataLoader uriLoader;

    public ResourceUriLoader(Resources resources, DataLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        // Every Integer is claimed here; whether the id actually exists is only found out in
        // buildLoadData.
        return model instanceof Integer;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, LoadOptions options) {
        int id = (Integer) model;
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            // An id that Resources cannot resolve gives a null load request instead of an
            // exception.
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }
}
