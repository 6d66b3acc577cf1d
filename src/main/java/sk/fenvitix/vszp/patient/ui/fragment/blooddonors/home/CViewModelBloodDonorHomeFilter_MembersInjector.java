/*
 * Dagger members injector that sets the filter view model's repository from a provider, calling
 * get() once per injectMembers call. The static create and injectMRepository expose the same
 * construction and assignment to component code.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.repository.CRepository;

public final class CViewModelBloodDonorHomeFilter_MembersInjector
        implements MembersInjector<CViewModelBloodDonorHomeFilter> {
  private final Provider<CRepository> mRepositoryProvider;

  public CViewModelBloodDonorHomeFilter_MembersInjector(
      Provider<CRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CViewModelBloodDonorHomeFilter> create(
      Provider<CRepository> mRepositoryProvider) {
    return new CViewModelBloodDonorHomeFilter_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CViewModelBloodDonorHomeFilter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      CViewModelBloodDonorHomeFilter instance, CRepository mRepository) {
    // Direct assignment requires mRepository to stay non-private in this package.
    instance.mRepository = mRepository;
  }
}
