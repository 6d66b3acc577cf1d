/*
 * Supplies the Context held by a CModuleActivity: get() passes the stored module to the static
 * provideActivityContext, which calls the module method. create() is the static way to build this
 * wrapper.
 */
package sk.fenvitix.vszp.patient.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CModuleActivity_ProvideActivityContextFactory implements Factory<Context>
{
    private final CModuleActivity module;

    public CModuleActivity_ProvideActivityContextFactory(CModuleActivity module)
    {
        this.module = module;
    }

    @Override
    public Context get()
    {
        return provideActivityContext(module);
    }

    public static CModuleActivity_ProvideActivityContextFactory create(CModuleActivity module)
    {
        return new CModuleActivity_ProvideActivityContextFactory(module);
    }

    public static Context provideActivityContext(CModuleActivity instance)
    {
        // checkNotNullFromProvides throws if the module returns null, so a module built with a
        // null Context fails at this call.
        return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
    }
}
