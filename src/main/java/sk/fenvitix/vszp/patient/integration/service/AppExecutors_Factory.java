package sk.fenvitix.vszp.patient.integration.service;

import dagger.internal.Factory;

/**
 * Builds AppExecutors through its no-argument constructor; each get() returns a new instance.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  @Override
  public AppExecutors get() {
    return newInstance();
  }

  public static AppExecutors_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  private static final class InstanceHolder {
    private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
  }
}
