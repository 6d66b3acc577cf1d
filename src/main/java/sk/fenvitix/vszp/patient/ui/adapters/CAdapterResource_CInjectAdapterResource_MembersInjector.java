/*
 * Fills the repository field of CAdapterResource.CInjectAdapterResource for Dagger, taking the
 * value from a Provider each time injectMembers runs.
 */
package sk.fenvitix.vszp.patient.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CAdapterResource_CInjectAdapterResource_MembersInjector implements MembersInjector<CAdapterResource.CInjectAdapterResource> {
  private final Provider<CRepository> mRepositoryProvider;

  public CAdapterResource_CInjectAdapterResource_MembersInjector(
      Provider<CRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CAdapterResource.CInjectAdapterResource> create(
      Provider<CRepository> mRepositoryProvider) {
    return new CAdapterResource_CInjectAdapterResource_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CAdapterResource.CInjectAdapterResource instance) {
    // get is called again on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CAdapterResource.CInjectAdapterResource instance,
      CRepository mRepository) {
    // A direct field write, possible because the field is package-private and this class is in the
    // same package.
    instance.mRepository = mRepository;
  }
}
