/*
 * Gives CDownloaderFile a PDF download call built from a Long id and a handler for the saved file.
 * The handler receives the file's uri and tries to open it with a PDF-viewing intent built by
 * CIntentUtils.
 */
package sk.fenvitix.vszp.patient.util.file;

import android.content.Context;
import android.widget.Toast;

import okhttp3.ResponseBody;

import retrofit2.Call;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.util.CIntentUtils;

public class CDownloaderInteraction extends CDownloaderFile<Long>
{
    public CDownloaderInteraction(final CRestAdapter restAdapter, final CKeyStore keyStore, final IProgress progress)
    {
        // If startActivitySafely reports false, a long toast tells the user the file cannot be
        // opened instead of failing silently.
        super(restAdapter, keyStore, "Interakcie.pdf", progress, uri -> {
            final Context context = progress.getContext();
            if (!CIntentUtils.startActivitySafely(context, CIntentUtils.getViewPdfIntent(context, uri)))
            {
                Toast.makeText(context, R.string.toast_cannot_open_file, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected Call<ResponseBody> getCall(final Long insurerId)
    {
        // The Long parameter goes unchanged to getInterakciaLiekovPdf.
        return mRestAdapter.getVszpFileApi().getInterakciaLiekovPdf(insurerId);
    }
}
