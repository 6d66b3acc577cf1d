package sk.fenvitix.vszp.patient.ui.activity.cropimage;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Interface presenteru spracovania a orezu obrazkov
 */

interface IPresenterCropImage extends IPresenterDefault<IViewCropImage>
{
}
