/*
 * Offers a no-op hook that takes an OkHttp client builder and leaves it unchanged.
 */
package sk.fenvitix.vszp.patient.util;

import okhttp3.OkHttpClient;

public class CUtil
{
	private CUtil()
	{
	}

	public static void installInterceptor(final OkHttpClient.Builder pBuilderOkHttp)
	{
		/* nothing to implement here */
	}
}
