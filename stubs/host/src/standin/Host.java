package standin;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's part of an app start that Robolectric leaves out: it creates the content providers of the app's manifest
 * (androidx.startup's InitializationProvider, which runs the app's Initializers, and the FileProvider) with their
 * manifest entries. Call it inside the test, before the first activity starts.
 */
public final class Host {
    private Host() {
    }

    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }
}
