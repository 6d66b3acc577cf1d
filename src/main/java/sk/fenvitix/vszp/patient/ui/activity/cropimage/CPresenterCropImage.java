/*
 * Presenter for the crop screen; it only injects its dependencies through the presenter component
 * and adds no behaviour.
 */
package sk.fenvitix.vszp.patient.ui.activity.cropimage;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter spracovania a orezu obrazkov
 */

public class CPresenterCropImage extends APresenterDefault<IViewCropImage> implements IPresenterCropImage
{
	@Override
	protected void injectDependencies(IComponentPresenter componentPresenter)
	{
		componentPresenter.inject(this);
	}
}
