package standin;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runner for the app's host: puts the device pieces the JVM lacks in place before the app's Application
 * starts: the AndroidKeyStore provider, and a default handler for uncaught exceptions (the Android runtime always has
 * one; without it, crash reporting libraries end the whole JVM).
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreStandIn.install();
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("uncaught in " + thread.getName() + ":");
                e.printStackTrace();
            });
        }
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
