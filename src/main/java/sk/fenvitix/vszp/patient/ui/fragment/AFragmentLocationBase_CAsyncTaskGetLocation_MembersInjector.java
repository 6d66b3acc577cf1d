/*
 * Dagger members injector for CAsyncTaskGetLocation: it takes a CRestAdapter provider and writes
 * the adapter into the task's mRestAdapter field.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

public final class AFragmentLocationBase_CAsyncTaskGetLocation_MembersInjector implements MembersInjector<AFragmentLocationBase.CAsyncTaskGetLocation> {
  private final Provider<CRestAdapter> mRestAdapterProvider;

  public AFragmentLocationBase_CAsyncTaskGetLocation_MembersInjector(
      Provider<CRestAdapter> mRestAdapterProvider) {
    this.mRestAdapterProvider = mRestAdapterProvider;
  }

  public static MembersInjector<AFragmentLocationBase.CAsyncTaskGetLocation> create(
      Provider<CRestAdapter> mRestAdapterProvider) {
    return new AFragmentLocationBase_CAsyncTaskGetLocation_MembersInjector(mRestAdapterProvider);
  }

  @Override
  public void injectMembers(AFragmentLocationBase.CAsyncTaskGetLocation instance) {
    // Asks the provider on every injection, so the instance each task receives depends on the
    // provider's scope.
    injectMRestAdapter(instance, mRestAdapterProvider.get());
  }

  public static void injectMRestAdapter(AFragmentLocationBase.CAsyncTaskGetLocation instance,
      CRestAdapter mRestAdapter) {
    // Direct assignment works because mRestAdapter is package-private and this class shares the
    // package.
    instance.mRestAdapter = mRestAdapter;
  }
}
