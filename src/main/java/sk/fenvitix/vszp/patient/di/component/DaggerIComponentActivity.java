/*
 * Builds the activity-level Dagger component: the Builder collects a CModuleActivity and the
 * application component, and build creates the implementation. The implementation serves an
 * activity Context from the module and fills a CActivityCropImage's fields with objects the
 * application component supplies. Both builder setters must be called before build.
 */
package sk.fenvitix.vszp.patient.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import sk.fenvitix.vszp.patient.di.module.CModuleActivity;
import sk.fenvitix.vszp.patient.di.module.CModuleActivity_ProvideActivityContextFactory;
import sk.fenvitix.vszp.patient.ui.activity.AActivityDefault_MembersInjector;
import sk.fenvitix.vszp.patient.ui.activity.cropimage.CActivityCropImage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIComponentActivity {
  private DaggerIComponentActivity() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CModuleActivity cModuleActivity;

    private IComponentApplication iComponentApplication;

    private Builder() {
    }

    public Builder cModuleActivity(CModuleActivity cModuleActivity) {
      // Setters reject null at once, so a null dependency fails at the call site rather than at
      // build.
      this.cModuleActivity = Preconditions.checkNotNull(cModuleActivity);
      return this;
    }

    public Builder iComponentApplication(IComponentApplication iComponentApplication) {
      this.iComponentApplication = Preconditions.checkNotNull(iComponentApplication);
      return this;
    }

    public IComponentActivity build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(cModuleActivity, CModuleActivity.class);
      Preconditions.checkBuilderRequirement(iComponentApplication, IComponentApplication.class);
      return new IComponentActivityImpl(cModuleActivity, iComponentApplication);
    }
  }

  private static final class IComponentActivityImpl implements IComponentActivity {
    private final IComponentApplication iComponentApplication;

    private final IComponentActivityImpl iComponentActivityImpl = this;

    /**
     * Set once by initialize during construction and read by context().
     */
    private Provider<Context> provideActivityContextProvider;

    private IComponentActivityImpl(CModuleActivity cModuleActivityParam,
        IComponentApplication iComponentApplicationParam) {
      this.iComponentApplication = iComponentApplicationParam;
      initialize(cModuleActivityParam, iComponentApplicationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CModuleActivity cModuleActivityParam,
        final IComponentApplication iComponentApplicationParam) {
      // DoubleCheck memoizes the factory, so the module's context method runs on first use and
      // each later context() call returns that same instance.
      this.provideActivityContextProvider = DoubleCheck.provider(CModuleActivity_ProvideActivityContextFactory.create(cModuleActivityParam));
    }

    @Override
    public Context context() {
      return provideActivityContextProvider.get();
    }

    @Override
    public void inject(CActivityCropImage cActivityCropImage) {
      injectCActivityCropImage(cActivityCropImage);
    }

    /**
     * Sets the two members handled by AActivityDefault_MembersInjector and returns the same
     * instance.
     */
    private CActivityCropImage injectCActivityCropImage(CActivityCropImage instance) {
      // Each value is fetched from the application component on every injection, and
      // checkNotNullFromComponent throws if that component returns null.
      AActivityDefault_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPreferences()));
      AActivityDefault_MembersInjector.injectPresenterProvider(instance, Preconditions.checkNotNullFromComponent(iComponentApplication.getPresenterProvider()));
      return instance;
    }
  }
}
