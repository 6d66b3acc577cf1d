/*
 * AndroidViewModel that takes its repository from the application's Dagger component in the
 * constructor, so the field is set before any caller can use the view model.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.repository.CRepository;

/**
 * View model of the blood-donor overview filter; holds the injected repository.
 */
public class CViewModelBloodDonorHomeFilter extends AndroidViewModel
{
    @Inject
    CRepository mRepository;

    public CViewModelBloodDonorHomeFilter(@NonNull Application application)
    {
        super(application);

        CApplication.getComponent(application).inject(this);
    }
}
