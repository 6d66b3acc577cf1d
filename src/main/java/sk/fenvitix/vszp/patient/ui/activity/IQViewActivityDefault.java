/*
 * View interface combining IQView with LifecycleOwner for activity views, with no members of its
 * own.
 */
package sk.fenvitix.vszp.patient.ui.activity;

import androidx.lifecycle.LifecycleOwner;

import sk.fenvitix.vszp.patient.mvp.IQView;

public interface IQViewActivityDefault extends IQView, LifecycleOwner {

}
