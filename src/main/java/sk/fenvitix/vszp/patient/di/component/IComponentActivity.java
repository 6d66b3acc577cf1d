/*
 * Activity-scoped graph built on IComponentApplication's exposed getters plus CModuleActivity. It
 * fills CActivityCropImage's dependencies and exposes a Context to callers.
 */
package sk.fenvitix.vszp.patient.di.component;

import android.content.Context;

import dagger.Component;

import sk.fenvitix.vszp.patient.di.module.CModuleActivity;
import sk.fenvitix.vszp.patient.di.scope.IScopeActivity;
import sk.fenvitix.vszp.patient.ui.activity.cropimage.CActivityCropImage;

@Component(
   dependencies = {IComponentApplication.class},
   modules = {CModuleActivity.class}
)
@IScopeActivity
public interface IComponentActivity {
   void inject(CActivityCropImage activityCropImage);

   Context context();
}
