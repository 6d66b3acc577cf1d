/*
 * Package-private interface narrowing IPresenterDefault to views of type IQViewDefault.
 */
package sk.fenvitix.vszp.patient.ui;

interface IPresenterDefaultCursor<V extends IQViewDefault> extends IPresenterDefault<V> {

}
