/*
 * Gives CDownloaderFile a PDF download call keyed by a String id and a handler for the saved file.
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

public class CDownloaderLeafleat extends CDownloaderFile<String>
{
    public CDownloaderLeafleat(final CRestAdapter restAdapter, final CKeyStore keyStore, final IProgress progress)
    {
        // A false result from startActivitySafely produces a long toast saying the file cannot be
        // opened.
        super(restAdapter, keyStore, "Pribalovy letak.pdf", progress, uri -> {
            final Context context = progress.getContext();
            if (!CIntentUtils.startActivitySafely(context, CIntentUtils.getViewPdfIntent(context, uri)))
            {
                Toast.makeText(context, R.string.toast_cannot_open_file, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected Call<ResponseBody> getCall(final String medicamentId)
    {
        // Only the id is sent; the other two arguments of getPribalovyletak are always null here.
        return mRestAdapter.getVszpFileApi().getPribalovyletak(medicamentId, null, null);
    }

}
