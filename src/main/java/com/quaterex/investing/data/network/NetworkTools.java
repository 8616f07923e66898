/*
 * Runs one blocking HTTPS request and returns the response body as a string, or null when an
 * exception is thrown, a POST is not answered with 200, or the request type is unknown.
 * executeHttpToJson first forces the URI to https. It then sends GETs through the OkHttp client
 * from HttpClientProvider and POSTs through an instrumented HttpsURLConnection, and logs the
 * elapsed time. Both paths add query parameters from a Bundle through buildRequestUri, and POST
 * bodies are form-encoded by buildPostRequest. Null Bundle values are dropped in both.
 */
package com.quaterex.investing.data.network;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.monitoring.AppInfo;
import app.network2.HttpClientProvider;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.deviceid.DeviceIdProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Request;
import okhttp3.Response;

import logging.Logger;

public class NetworkTools {

	/**
	 * Read timeout in milliseconds for the POST connection: 160000 ms is 160 s. The GET path uses
	 * the client's own settings instead.
	 */
	public static final int TIMEOUT_SOCKET = 160000;
	/**
	 * Connect timeout in milliseconds for the POST connection, 100 s.
	 */
	public static final int TIMEOUT_CONNECTION = 100000;

	private static URI buildRequestUri(Uri baseUri, Bundle params) throws URISyntaxException {
		URI build = null;
		build = attachUriWithQuery(baseUri, params);
		return build;
	}

	private static Uri checkIfValidHttps(Uri uri) {
		Uri parse;

		String uriStr = uri.toString();
		if (!uriStr.contains("https"))
			parse = Uri.parse(uriStr.replace("http", "https"));
		else
			parse = uri;
		return parse;
	}

	private static URI attachUriWithQuery(Uri baseUri, Bundle params) throws URISyntaxException {
		if (params == null) {
			return new URI(baseUri.toString());
		}

		Uri.Builder builder = baseUri.buildUpon();
		ContentValues values = paramsToList(params);
		for (String key : values.keySet()) {
			builder.appendQueryParameter(key, values.getAsString(key));
		}
		Uri uri = builder.build();
		return new URI(uri.toString());
	}

	/**
	 * A requestType of 1 sends a GET and 2 sends a POST. Any other value sends nothing and returns
	 * null. The finally block logs the total time and the time until the helper returned, both
	 * measured from the same start.
	 */
	@Nullable
	public static String executeHttpToJson(final Context context, final Bundle queryData, final Bundle postData, final Uri mUri, final String connectionHeader, final int requestType, final HashMap<String, String> headers, InvestingApplication app, final DeviceIdProvider deviceIdProvider, final AppInfo appInfo) {

		Uri uriToUse = checkIfValidHttps(mUri);
		String json = null;
		long startTime = System.currentTimeMillis();
		long socketEndTime = 0;
		try {
			// 1 = GET, 2 = POST
			switch (requestType) {
				case 1: {
					json = getHttps(uriToUse, queryData, headers, connectionHeader, app);
					break;
				}
				case 2: {
					json = postHttps(uriToUse, queryData, postData, headers, connectionHeader);
					break;
				}
				default:
					break;
			}
			socketEndTime = System.currentTimeMillis();
		} finally {
			long endTime = System.currentTimeMillis();
			Logger.info(String.format(Locale.US, "Finished request. %1$s Total time elpsed = %2$dms (socket took %3$dms)", uriToUse, (endTime - startTime), (socketEndTime - startTime)));
		}

		return json;
	}

	/**
	 * Query data goes into the URL and postData into the body. Only a 200 reply is read. Any other
	 * status, or any exception, yields null; this includes the exception buildPostRequest throws
	 * on a null postData.
	 */
	private static String postHttps(final Uri mUri, final Bundle queryData, final Bundle postData, final HashMap<String, String> headers, final String connectionHeader) {

		String json = null;
		HttpsURLConnection urlConnection;

		try {

			URI connectionUri = NetworkTools.buildRequestUri(mUri, queryData);

			Logger.tag("NetworkClient").log("sendPost >> %s", connectionUri.toString());

			if (postData != null) {
				Logger.tag("NetworkClient").log("sendPost >> %s", postData.toString());
			}

			urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(connectionUri.toString()).openConnection());
			urlConnection.setReadTimeout(TIMEOUT_SOCKET);
			urlConnection.setConnectTimeout(TIMEOUT_CONNECTION);
			urlConnection.setRequestMethod("POST");
			urlConnection.setRequestProperty("accept", "application/json");

			// Keep-Alive flag set to false
			System.setProperty("http.keepAlive", "false");
			// Caller headers are set after "accept", so a caller entry with that name replaces it.
			if (headers != null) {
				for (String key : headers.keySet()) {
					urlConnection.setRequestProperty(key, headers.get(key));
				}
			}
			// Send post request
			OutputStream os = null;
			os = urlConnection.getOutputStream();
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
			// The body is written as UTF-8. Flushing and closing both the writer and the stream
			// completes it before getResponseCode waits for the reply.
			writer.write(NetworkTools.buildPostRequest(postData));
			writer.flush();
			writer.close();
			os.close();

			int responseCode = urlConnection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				String line;
				// Lines are joined without separators, so line breaks in the body are dropped:
				// "{\n}" becomes "{}".
				BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				StringBuffer sb = new StringBuffer();
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				br.close();

				json = sb.toString();
			}

		} catch (Exception exc) {
			exc.printStackTrace();
		}

		return json;
	}

	/**
	 * Encodes each non-null entry as key=value with UTF-8 URL encoding, joined by "&" in keySet
	 * order. For example, {a="x y", b=null, c=2} gives "a=x+y&c=2". The first flag keeps a leading
	 * "&" out.
	 */
	private static String buildPostRequest(final Bundle outParams) throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;
		for (String key : outParams.keySet()) {

			Object value = outParams.get(key);
			if (value != null) {
				if (first)
					first = false;
				else
					result.append("&");

				result.append(URLEncoder.encode(key, "UTF-8"));
				result.append("=");
				result.append(URLEncoder.encode(value.toString(), "UTF-8"));
			}
		}
		return result.toString();
	}

	/**
	 * Runs the GET synchronously through the injected OkHttp client, wrapped for Firebase
	 * performance tracing. The body is returned for any status code, not only 200. Exceptions are
	 * printed and give null.
	 */
	private static String getHttps(final Uri mUri, final Bundle queryData, final HashMap<String, String> headers, final String connectionHeader, final InvestingApplication app) {

		String json = null;

		try {

			Uri uriToUse = mUri;
			URI connectionUri = NetworkTools.buildRequestUri(uriToUse, queryData);

			Request.Builder requestBuilder = new Request.Builder()
				.url(connectionUri.toString());
			// Caller headers go on the request, as on a POST.
			if (headers != null) {
				for (String key : headers.keySet()) {
					requestBuilder.header(key, headers.get(key));
				}
			}
			Request request = requestBuilder.build();

			Response response = FirebasePerfOkHttpClient.execute(JavaDI.get(HttpClientProvider.class).getClient().newCall(request));
			json = response.body().string();

		} catch (Exception exc) {
			exc.printStackTrace();
		}

		return json;
	}

	/**
	 * Copies each non-null value as its string form. Null values are dropped, so their keys do not
	 * appear at all.
	 */
	private static ContentValues paramsToList(@NonNull final Bundle outParams) {

		ContentValues result = new ContentValues();
		for (String key : outParams.keySet()) {
			Object value = outParams.get(key);
			if (value != null) {
				result.put(key, value.toString());
			}
		}

		return result;

	}
}
