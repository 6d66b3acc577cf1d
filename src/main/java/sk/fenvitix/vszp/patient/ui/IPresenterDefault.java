/*
 * Presenter interface extending IQPresenter that adds no members of its own.
 */
package sk.fenvitix.vszp.patient.ui;

import sk.fenvitix.vszp.patient.mvp.IQPresenter;
import sk.fenvitix.vszp.patient.mvp.IQView;

public interface IPresenterDefault<V extends IQView> extends IQPresenter<V> {

}
