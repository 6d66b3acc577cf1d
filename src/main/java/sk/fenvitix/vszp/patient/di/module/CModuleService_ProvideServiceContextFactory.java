/*
 * Supplies the Context held by a CModuleService: get() passes the stored module to the static
 * provideServiceContext. create() is the static way to build this wrapper.
 */
package sk.fenvitix.vszp.patient.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CModuleService_ProvideServiceContextFactory implements Factory<Context>
{
    private final CModuleService module;

    public CModuleService_ProvideServiceContextFactory(CModuleService module)
    {
        this.module = module;
    }

    @Override
    public Context get()
    {
        return provideServiceContext(module);
    }

    public static CModuleService_ProvideServiceContextFactory create(CModuleService module)
    {
        return new CModuleService_ProvideServiceContextFactory(module);
    }

    public static Context provideServiceContext(CModuleService instance)
    {
        // checkNotNullFromProvides throws if the module returns null, so a module built with a
        // null Context fails at this call.
        return Preconditions.checkNotNullFromProvides(instance.provideServiceContext());
    }
}
