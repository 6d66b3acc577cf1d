/*
 * Supplies the CApplication held by a CModuleApplication: get() passes the stored module to the
 * static provideApplication, which calls the module method and throws if it returns null. create()
 * builds the wrapper, and the static method can be called directly without one.
 */
package sk.fenvitix.vszp.patient.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sk.fenvitix.vszp.patient.application.CApplication;

@SuppressWarnings("all")
public final class CModuleApplication_ProvideApplicationFactory implements Factory<CApplication>
{
    private final CModuleApplication module;

    public CModuleApplication_ProvideApplicationFactory(CModuleApplication module)
    {
        this.module = module;
    }

    @Override
    public CApplication get()
    {
        return provideApplication(module);
    }

    public static CModuleApplication_ProvideApplicationFactory create(CModuleApplication module)
    {
        return new CModuleApplication_ProvideApplicationFactory(module);
    }

    public static CApplication provideApplication(CModuleApplication instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.provideApplication());
    }
}
