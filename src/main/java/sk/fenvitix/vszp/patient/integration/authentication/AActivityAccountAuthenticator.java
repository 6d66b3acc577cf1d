/*
 * Reports to the AccountManager how an authenticator screen ended. onCreate picks up the response
 * object from the starting intent, a subclass stores its outcome with
 * setAccountAuthenticatorResult before finishing, and finish delivers that outcome.
 */
package sk.fenvitix.vszp.patient.integration.authentication;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity started by the account authenticator: when it finishes, the AccountManager gets the
 * result set by setAccountAuthenticatorResult, or a cancellation when none was set.
 */
public abstract class AActivityAccountAuthenticator extends AppCompatActivity
{
    private AccountAuthenticatorResponse mAccountAuthenticatorResponse;
    private Bundle mResultBundle;

    public final void setAccountAuthenticatorResult(Bundle result)
    {
        mResultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The extra is absent when the activity is started other than through the AccountManager.
        // In that case the null checks make finish an ordinary finish.
        mAccountAuthenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (mAccountAuthenticatorResponse != null)
        {
            mAccountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish()
    {
        if (mAccountAuthenticatorResponse != null)
        {
            if (mResultBundle != null)
            {
                mAccountAuthenticatorResponse.onResult(mResultBundle);
            }
            else
            {
                mAccountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Clearing the response means a second call to finish reports nothing more.
            mAccountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
