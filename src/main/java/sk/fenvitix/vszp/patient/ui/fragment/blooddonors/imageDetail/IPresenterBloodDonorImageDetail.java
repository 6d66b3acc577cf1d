/*
 * Presenter contract for the image detail screen, adding nothing beyond IPresenterDefault.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorImageDetail extends IPresenterDefault<IViewBloodDonorImageDetail> {

}
