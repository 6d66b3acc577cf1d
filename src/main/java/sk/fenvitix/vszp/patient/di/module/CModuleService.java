/*
 * Dagger module that returns the Context given to its constructor as the Context binding in the
 * IScopeService scope, unchanged on every request.
 */
package sk.fenvitix.vszp.patient.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import sk.fenvitix.vszp.patient.di.scope.IScopeService;

@Module
public class CModuleService
{
    private final Context mContext;

    public CModuleService(Context context)
    {
        mContext = context;
    }

    @Provides
    @IScopeService
    Context provideServiceContext()
    {
        return mContext;
    }
}
