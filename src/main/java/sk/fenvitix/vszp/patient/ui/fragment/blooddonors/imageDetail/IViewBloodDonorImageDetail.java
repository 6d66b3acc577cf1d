/*
 * View contract for the image detail screen, adding nothing beyond IQViewDefault.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorImageDetail extends IQViewDefault {

}
