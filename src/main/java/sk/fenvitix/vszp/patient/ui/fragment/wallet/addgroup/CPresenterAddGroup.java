/*
 * Holds the screen's state that the fragment reads when it creates its title and navigates: the
 * mini/maxi flag and the optional summary. The fragment sets both in onCreate from its arguments
 * and reads them in onCreateView and createGroup. The lifecycle overrides only delegate to the
 * base class.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterAddGroup extends APresenterDefault<IViewAddGroup> implements IPresenterAddGroup
{
    /**
     * Starts as false, so maxi mode is used unless the arguments set the flag.
     */
    private boolean isMini = false;
    /**
     * Null when the launcher passed no summary. It is handed on to the IBAN screen unchanged.
     */
    private ResponseBenefitZiadostSumar miniSumar;

    @Override
    public void onCreate(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState)
    {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected void injectDependencies(IComponentPresenter iComponentPresenter)
    {
        iComponentPresenter.inject(this);
    }

    @Override
    public void bindView(IViewAddGroup ui)
    {
        super.bindView(ui);
    }

    @Override
    public void unbindView()
    {
        super.unbindView();
    }

    @Override
    public boolean isMini()
    {
        return isMini;
    }

    @Override
    public void setMini(boolean mini)
    {
        isMini = mini;
    }

    @Override
    public ResponseBenefitZiadostSumar getMiniSumar()
    {
        return miniSumar;
    }

    @Override
    public void setMiniSumar(ResponseBenefitZiadostSumar miniSumar)
    {
        this.miniSumar = miniSumar;
    }
}
