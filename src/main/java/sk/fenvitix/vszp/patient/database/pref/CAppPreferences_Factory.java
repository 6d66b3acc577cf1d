/*
 * Dagger Factory for CAppPreferences that keeps one Provider per store. create() wires the
 * providers in, and newInstance() builds an object directly from ready stores. Whether repeated
 * get() calls return the same object depends on how the component scopes the binding, not on this
 * class.
 */
package sk.fenvitix.vszp.patient.database.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CAppPreferences from the five preference stores.
 */
public final class CAppPreferences_Factory implements Factory<CAppPreferences> {
  /**
   * One provider per constructor argument, held so each get() can ask for fresh values.
   */
  private final Provider<CAuthSecurePreferences> authSecurePrefsProvider;

  private final Provider<CAuthPreferences> authPrefsProvider;

  private final Provider<CGpsPreferences> gpsPrefsProvider;

  private final Provider<CPermPreferences> permsPrefsProvider;

  private final Provider<CUserPreferences> userPrefsProvider;

  public CAppPreferences_Factory(Provider<CAuthSecurePreferences> authSecurePrefsProvider,
      Provider<CAuthPreferences> authPrefsProvider, Provider<CGpsPreferences> gpsPrefsProvider,
      Provider<CPermPreferences> permsPrefsProvider, Provider<CUserPreferences> userPrefsProvider) {
    this.authSecurePrefsProvider = authSecurePrefsProvider;
    this.authPrefsProvider = authPrefsProvider;
    this.gpsPrefsProvider = gpsPrefsProvider;
    this.permsPrefsProvider = permsPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CAppPreferences get() {
    // Every provider is asked again on each call, in constructor order. A provider that builds a
    // new store each time therefore yields a new store inside each new CAppPreferences.
    return newInstance(authSecurePrefsProvider.get(), authPrefsProvider.get(), gpsPrefsProvider.get(),
        permsPrefsProvider.get(), userPrefsProvider.get());
  }

  public static CAppPreferences_Factory create(Provider<CAuthSecurePreferences> authSecurePrefsProvider,
      Provider<CAuthPreferences> authPrefsProvider, Provider<CGpsPreferences> gpsPrefsProvider,
      Provider<CPermPreferences> permsPrefsProvider, Provider<CUserPreferences> userPrefsProvider) {
    return new CAppPreferences_Factory(authSecurePrefsProvider, authPrefsProvider, gpsPrefsProvider,
        permsPrefsProvider, userPrefsProvider);
  }

  /**
   * Static, and in the same package as the package-private constructor, so it can build the object
   * without a factory instance.
   */
  public static CAppPreferences newInstance(CAuthSecurePreferences authSecurePrefs, CAuthPreferences authPrefs,
      CGpsPreferences gpsPrefs, CPermPreferences permsPrefs, CUserPreferences userPrefs) {
    return new CAppPreferences(authSecurePrefs, authPrefs, gpsPrefs, permsPrefs, userPrefs);
  }
}
