package standin;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.Choreographer;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.Map;

import com.telleza.ce.vszp.patient.presentation.base.ActivityStateTracker;
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkUrlObject;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The device's part of an app start that Robolectric leaves out: it creates the content providers of the app's manifest
 * (androidx.startup's InitializationProvider, which runs the app's Initializers, and the FileProvider) with their
 * manifest entries. Call it inside the test, before the first activity starts. Each start is a new process, as on a device:
 * the process-wide singletons a former test's start left in this JVM (androidx.startup's initializer, Koin, WorkManager,
 * Remote Config, the app's top-level preferencesDataStore delegates) are dropped first, so the Initializers run again for this application.
 * The device is a phone (it has telephony), online (a validated network with internet), has Health Connect
 * ({@link HealthConnectStandIn}) and its animations off; its time zone, Europe/Bratislava, is the JVM's (surefire's argLine).
 */
public final class Host {
    private static boolean retrofitOnDevice;

    private Host() {
    }

    public static void startProviders() throws Exception {
        clear(AppInitializer.class, "sInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        GlobalContext.INSTANCE.stopKoin();
        // Remote Config's instance keeps the values a former test activated.
        clear(Class.forName("com.google.firebase.remoteconfig.FirebaseRemoteConfig"), "instance");
        // A `by preferencesDataStore(...)` delegate keeps the first application's DataStore (its file and cached values).
        for (String[] delegate : DATA_STORES) {
            clear(Class.forName(delegate[0]).getDeclaredField(delegate[1]), "INSTANCE");
        }
        // Compose's main dispatcher is one object for the JVM: a dispatch it scheduled on a former test's looper queue (which
        // Robolectric clears) leaves it waiting for ever. It takes this test's Choreographer, and what it holds runs again.
        AndroidUiDispatcher ui = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        set(ui, "choreographer", Choreographer.getInstance());
        set(ui, "scheduledTrampolineDispatch", false);
        set(ui, "scheduledFrameDispatch", false);
        ui.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        // ButterKnife's click debounce is one flag for the JVM, set again by a message on the main looper: a click just before a
        // former test ended (Robolectric clears the queue) left it off, and every later click of a legacy screen did nothing.
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // The app's tracker of its activities' states, a deep link not yet followed and the chosen language are process-wide as well.
        Field states = ActivityStateTracker.class.getDeclaredField("activityState");
        states.setAccessible(true);
        ((Map<?, ?>) states.get(null)).clear();
        DeeplinkUrlObject.INSTANCE.setDeeplinkUrl(null);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        // On a device Retrofit hands an enqueued call's answer to the main thread. It tells a device by the VM's name, once.
        if (!retrofitOnDevice) {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            retrofitOnDevice = true;
        }
        Context app = RuntimeEnvironment.getApplication();
        // A device names the app's process after its package when the manifest names none; WorkManager runs work only
        // in that (default) process.
        if (app.getApplicationInfo().processName == null) app.getApplicationInfo().processName = app.getPackageName();
        // The device is online: its active network reaches the internet, validated. WorkManager runs the app's network-bound
        // work (the remote config fetch, the electronic services reload, the push token) only on such a network.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        ShadowNetworkCapabilities capabilities = Shadow.extract(online);
        capabilities.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        HealthConnectStandIn.install();
        // A phone: it places calls (the app's call buttons open the dialer only where the device has telephony).
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // Animations are off, as on a test device: an endless one (a spinner left under a loaded image) then stands still
        // instead of drawing frames for ever, which the host's looper would never finish idling.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /**
     * Ends this test's app process: the process lifecycle (one object for the JVM) forgets the activities this test started
     * and never stopped, and this app's observers, before the next test's application registers its own.
     */
    public static void endProcess() throws Exception {
        Object process = ProcessLifecycleOwner.get();
        for (String counter : new String[]{"startedCounter", "resumedCounter"}) set(process, counter, 0);
        for (String sent : new String[]{"pauseSent", "stopSent"}) set(process, sent, true);
        set(process, "registry", new LifecycleRegistry((LifecycleOwner) process));
    }

    /** The app's DataStore delegates: owner class, delegate field. */
    private static final String[][] DATA_STORES = {
            {"com.telleza.ce.vszp.patient.data.di.PersistenceModuleKt", "notificationDataStore$delegate"},
            {"com.telleza.ce.vszp.patient.feature.chatbot.di.ChatbotModuleKt", "chatBotDataStore$delegate"},
    };

    private static void set(Object owner, String field, Object value) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, value);
    }

    private static void clear(Class<?> owner, String field) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void clear(Field holder, String field) throws ReflectiveOperationException {
        holder.setAccessible(true);
        Object delegate = holder.get(null);
        Field f = delegate.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(delegate, null);
    }
}
