/*
 * Supplies FingerprintUiHelperBuilder instances to Dagger. Each get call takes a
 * FingerprintManager from the provider and passes it through newInstance to the builder
 * constructor. The static create method wraps a provider, and newInstance builds a builder
 * directly from a manager.
 */
package sk.fenvitix.vszp.patient.ui.custom.finger;

import android.hardware.fingerprint.FingerprintManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CFingerprintUiHelper_FingerprintUiHelperBuilder_Factory implements Factory<CFingerprintUiHelper.FingerprintUiHelperBuilder> {
  private final Provider<FingerprintManager> fingerprintManagerProvider;

  public CFingerprintUiHelper_FingerprintUiHelperBuilder_Factory(Provider<FingerprintManager> fingerprintManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  @Override
  public CFingerprintUiHelper.FingerprintUiHelperBuilder get() {
    // No caching is done here, so each call returns a new builder and asks the provider again.
    return newInstance(fingerprintManagerProvider.get());
  }

  public static CFingerprintUiHelper_FingerprintUiHelperBuilder_Factory create(Provider<FingerprintManager> fingerprintManagerProvider) {
    return new CFingerprintUiHelper_FingerprintUiHelperBuilder_Factory(fingerprintManagerProvider);
  }

  public static CFingerprintUiHelper.FingerprintUiHelperBuilder newInstance(FingerprintManager fingerprintManager) {
    return new CFingerprintUiHelper.FingerprintUiHelperBuilder(fingerprintManager);
  }
}
