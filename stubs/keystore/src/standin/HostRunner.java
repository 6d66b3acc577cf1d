package standin;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runner for the app's host: puts the device pieces the JVM lacks (the AndroidKeyStore provider) in place
 * before the app's Application starts.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreStandIn.install();
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
