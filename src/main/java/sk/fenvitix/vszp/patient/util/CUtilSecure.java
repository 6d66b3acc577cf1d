/*
 * Holds hooks for HTTP client setup. install passes the OkHttp builder to
 * CRestAdapter.setupOkHttpClientWithTrustedCAs. Both wrap overloads leave their argument
 * unchanged.
 */
package sk.fenvitix.vszp.patient.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;

import okhttp3.OkHttpClient;

import retrofit2.Call;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

/**
 * Security implementation class.
 *
 */
public class CUtilSecure
{
	/**
	 * Call this before build(), because builder changes only reach clients built afterwards.
	 */
	public static void install(final Context pContext, final Gson pGson, final OkHttpClient.Builder pBuilderOkHttpClient)
	{
		CRestAdapter.setupOkHttpClientWithTrustedCAs(pContext, pBuilderOkHttpClient);
	}

	@NonNull
	public static OkHttpClient wrap(final OkHttpClient pOkHttpClient)
	{
		// Returns the same client it was given.
		return pOkHttpClient;
	}

	public static <R extends Object> void wrap(@NonNull final Call<R> pRCall, @NonNull final Annotation[] pMethodAnnotations)
	{
		/* nothing to implement here */
	}
}
