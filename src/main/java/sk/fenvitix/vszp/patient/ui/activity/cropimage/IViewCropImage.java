package sk.fenvitix.vszp.patient.ui.activity.cropimage;

import sk.fenvitix.vszp.patient.ui.activity.IQViewActivityDefault;

/**
 * Interface gui spracovania a orezu obrazkov
 */

interface IViewCropImage extends IQViewActivityDefault
{
}
