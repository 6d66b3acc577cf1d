/*
 * Collects static helpers for device, locale, account and network queries; opening links in a
 * custom tab; turning content and document Uris into readable file paths; saving, rotating and
 * storing images; formatting dates, distances and addresses; key derivation and hashing; input
 * filters for text fields; and logout cleanup. The Uri helpers work as a chain.
 * getImagePathFromUri picks a provider-specific query and hands it to getDataColumn, which copies
 * the content into an app-private Images folder through getTempFile when the _data column is
 * empty. The date helpers share static formatter instances, while the millisecond helpers build a
 * new formatter fixed to the sk locale and Europe/Bratislava zone on each call. logout clears
 * scheduled work, stored data, keys and the account in a fixed order.
 */
package sk.fenvitix.vszp.patient.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Address;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;

import com.telleza.ce.vszp.patient.presentation.service.RemoveUserRelatedDataHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.integration.CKeyStore;

import timber.log.Timber;

public class CVszpUtils {

	private static final String TAG = CVszpUtils.class.getSimpleName();

	//Time patterns
	private static final String TIME_PATTERN_DATE = "dd.MM.yyyy 'o' HH:mm";
	/**
	 * Joda pattern behind DTF_ISO_8601: 'SSSS' prints four fraction-of-second digits and 'Z'
	 * prints the offset without a colon, such as +0100.
	 */
	private static final String TIME_PATTERN_DATE_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSSZ";
	private static final String TIME_PATTERN_HOURS_MINUTES = "HH:mm";
	private static final String TIME_PATTERN_MINUTES_SECONDS = "mm:ss";

	// Android SDK SimpleDateFormat
	private static final SimpleDateFormat DTF_DATE_AND_TIME = new SimpleDateFormat("dd.MM.yyyy 'o' HH:mm");
	/**
	 * These SimpleDateFormat instances are shared across calls and use the default locale and time
	 * zone, unlike getFormattedTimeFromMs, which fixes sk and Europe/Bratislava.
	 */
	private static final SimpleDateFormat DTF_DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy");
	private static final SimpleDateFormat DTF_TIME_MINUTES_SECONDS = new SimpleDateFormat("mm:ss");

	// Joda DateTimeFormatters
	private static final DateTimeFormatter DTF_TIME_HOURS_MINUTES = DateTimeFormat.forPattern("HH:mm");
	/**
	 * Joda formatters are immutable; DTF_TIME_HOURS_MINUTES both prints and parses, and DTF_DATE
	 * backs parseDate.
	 */
	private static final DateTimeFormatter DTF_DATE = DateTimeFormat.forPattern("dd.MM.yyyy");
	private static final DateTimeFormatter DTF_ISO_8601 = DateTimeFormat.forPattern(TIME_PATTERN_DATE_ISO_8601);

	/**
	 * Patterns for getFormattedTimeFromMs; the trailing dot in dd.MM. is literal output.
	 * DISTANCE_* are unit suffixes and MD5 is the MessageDigest algorithm name.
	 */
	private static final String FORMAT_DD_MM = "dd.MM.";
	private static final String FORMAT_DD_MM_YYYY = "dd.MM.yyyy",
			FORMAT_DD_MM_YYYY_HH_MM = "dd.MM.yyyy HH:mm",
			DISTANCE_KM = "km",
			DISTANCE_M = "m",
			MD5 = "MD5";

	private CVszpUtils() {
		//Utility utils
	}

	/**
	 * Returns only the language part of the current configuration locale, e.g. a sk-SK
	 * configuration gives "sk". From Android N the first entry of the locale list is used, and
	 * earlier releases read the single locale field. Any exception falls back to "sk".
	 */
	public static String getAppLanguage(final Context context) {
		String language;

		try {
			Configuration conf = context.getResources().getConfiguration();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				language = conf.getLocales().get(0).getLanguage();
			} else {
				language = conf.locale.getLanguage();
			}
		} catch (Exception e) {
			language = Locale.forLanguageTag("sk").getLanguage();
			Log.e(TAG, "Cannot get app locale.");
		}

		return language;
	}

	/**
	 * Reads ANDROID_ID. When that is null or empty, a new random UUID is generated, so such a
	 * device gets a different value on each call.
	 */
	public static String getDeviceId(final Context context) {
		String device_id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(device_id)) {
			device_id = UUID.randomUUID().toString();
		}

		return device_id;
	}

	/**
	 * Returns the first account of the requested type. It returns null when there is no account,
	 * when the first entry is null, when accountType is null, or when the first entry's type
	 * differs from the request. Later accounts of the same type are ignored.
	 */
	public static Account getAccount(final Context context, final String accountType) {
		final AccountManager accountManager = AccountManager.get(context);
		final Account[] accountsByType = accountManager.getAccountsByType(accountType);

		Log.d(TAG, "getAccount() size: " + accountsByType.length);
		if ((accountsByType.length > 0) && (accountsByType[0] != null) && (accountType != null) && accountType.equals(accountsByType[0].type)) {
			Log.d(TAG, "Account name: " + accountsByType[0].name);
			return accountsByType[0];
		} else {
			return null;
		}
	}

	/**
	 * A network that is still connecting counts as available; a missing ConnectivityManager or no
	 * active network gives false.
	 */
	public static boolean getNetworkAvailability(final Context context) {
		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager != null) {
			final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			return (activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting();
		}

		return false;
	}

	/**
	 * WEB VIEWS
	 */

	public static void startWebBrowser(@NonNull final Context context, @NonNull final String url) {
		// Opens the link as a normal page, without the document viewer wrapping.
		startWebBrowser(context, url, false);
	}

	/**
	 * @param isPdf True to have url displayed by google docs
	 */
	public static void startWebBrowser(@NonNull final Context context, @NonNull final String url, boolean isPdf) {
		// For PDFs the whole url is percent-encoded and passed as a query parameter to a hosted
		// document viewer. Otherwise the url is percent-decoded first, e.g. %20 becomes a space,
		// before Uri.parse. Any failure while building or launching the custom tab falls back to
		// an intent built from the original, undecoded url. If that also throws, only a short
		// error toast is shown.
		try {
			final String decodedUrl = isPdf
					? "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8")
					: URLDecoder.decode(url, "UTF-8");
			final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
					.setToolbarColor(ContextCompat.getColor(context, R.color.color_primary))
					.setShowTitle(true)
					.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_back_black_24dp))
					.build();

			customTabsIntent.launchUrl(context, Uri.parse(decodedUrl));
		} catch (Exception e) {
			try {
				Log.e(TAG, "Cannot open link!", e);
				context.startActivity(CIntentUtils.getIntentOpenWebsite(url));
			} catch (Exception e2) {
				Toast.makeText(context, R.string.error_code_general, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Resolves a Uri to a local file path, choosing the method by provider. External-storage
	 * documents map to a path on primary storage, download and media documents are looked up
	 * through their providers, plain content Uris are queried directly, and file Uris return their
	 * path. Whenever getDataColumn is used, fileName names the temporary copy made if no path is
	 * found, so it must be a usable file name. Any other scheme, a non-primary volume or an
	 * unknown document authority yields null.
	 */
	public static String getImagePathFromUri(final Context context, final Uri uri, final String fileName) {
		String result = null;

		if (uri == null) {
			return null;
		}

		// DocumentProvider
		if (DocumentsContract.isDocumentUri(context, uri)) {

			// ExternalStorageProvider
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				// Document ids here have the form volume:relative/path. For example,
				// primary:DCIM/a.jpg becomes the external storage directory plus /DCIM/a.jpg; only
				// the primary volume is handled.
				final String[] split = docId.split(":");

				if ("primary".equalsIgnoreCase(split[0])) {
					result = Environment.getExternalStorageDirectory() + "/" + split[1];
				}

			} else if (isDownloadsDocument(uri)) {
				// getFilePath returns a display name, and the file is then taken to sit directly
				// in the public Download folder.
				final String name = getFilePath(context, uri); // TODO: make work with other content providers
				if (name != null) {
					result = Environment.getExternalStorageDirectory().toString() + "/Download/" + name;
				} else {
					// Without a display name the document id is tried. A raw:-prefixed id holds an
					// absolute path, returned as is when that file exists. A numeric id is
					// appended to the public downloads Uri. Any other id, including a raw: path
					// whose file is missing, fails Long.valueOf and falls back to querying the
					// original Uri.
					String id = DocumentsContract.getDocumentId(uri);
					if(id.startsWith("raw:")) {
						id = id.replaceFirst("raw:", "");
						if(new File(id).exists()) {
							return id;
						}
					}
					Uri contentUri;
					try {
						contentUri = ContentUris.withAppendedId(
								Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
					} catch (NumberFormatException e) {
						contentUri = uri;
					}
					result = getDataColumn(context, contentUri, null, null, fileName, uri);
				}
			} else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(":");
				// Media ids look like image:42. The prefix selects the MediaStore table and the
				// number becomes the _id selection argument; unknown prefixes query the general
				// external files table.
				final String type = split[0];

				Uri contentUri = null;
				switch (type) {
					case "image":
						contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
						break;
					case "video":
						contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
						break;
					case "audio":
						contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
						break;
					default:
						contentUri = MediaStore.Files.getContentUri("external");
				}

				final String selection = "_id=?";
				final String[] selectionArgs = new String[]{
						split[1]
				};

				result = getDataColumn(context, contentUri, selection, selectionArgs, fileName, uri);
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			result = getDataColumn(context, uri, null, null, fileName, uri);
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			result = uri.getPath();
		}

		return result;
	}

	/**
	 * Returns the DISPLAY_NAME column of the first row, which is a file name rather than a path,
	 * or null when the query yields no row. Query exceptions are not caught here and reach the
	 * caller.
	 */
	public static String getFilePath(Context context, Uri uri) {
		Cursor cursor = null;
		final String[] projection = {
				MediaStore.Files.FileColumns.DISPLAY_NAME
		};

		try {
			cursor = context.getContentResolver().query(uri, projection, null, null,
					null);
			if (cursor != null && cursor.moveToFirst()) {
				final int index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
				return cursor.getString(index);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	private static boolean isExternalStorageDocument(final Uri uri) {
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	private static boolean isDownloadsDocument(final Uri uri) {
		return "com.android.providers.downloads.documents".equals(uri.getAuthority());
	}

	private static boolean isMediaDocument(final Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * Reads the _data column of the first matching row from uri; query errors are only logged.
	 * When no path comes back, the content of oldUri (the Uri the caller started from) is streamed
	 * into the Images temp file named fileName, overwriting any earlier file of that name, and
	 * that file's path is returned. If the copy also fails, the null or empty path is returned.
	 */
	private static String getDataColumn(final Context context, Uri uri, final String selection, final String[] selectionArgs, final String fileName, final Uri oldUri) {

		Cursor cursor = null;
		String path = null;

		try {
			final String column = "_data";
			final String[] projection = {
					column
			};
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				final int columnIndex = cursor.getColumnIndexOrThrow(column);
				path = cursor.getString(columnIndex);
			}
		} catch (Exception e) {
			Log.d(TAG, "Cannot get data Column  from URI", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (TextUtils.isEmpty(path)) {
			// No file path available, copy the content into a temporary file instead
			final File dest = getTempContentFile(context, fileName);
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				is = context.getContentResolver().openInputStream(oldUri);
				// The streams are closed explicitly before returning the path. The finally block
				// handles streams left open when an exception interrupts the copy.
				fos = new FileOutputStream(dest.getPath());
				byte[] buffer = new byte[4096];
				int read;
				while ((read = is.read(buffer)) > 0) {
					fos.write(buffer, 0, read);
				}
				fos.close();
				is.close();
				return dest.getPath();
			} catch (Exception e) {
				Log.d(TAG, "Cannot open Stream from URI", e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (Exception e2) {
						Log.d(TAG, "Cannot close InputStream", e2);
					}
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
						Log.d(TAG, "Cannot close OutputStream", e);
					}
				}
			}
		}
		return path;
	}

	/**
	 * Only builds the File object under filesDir/Images; the file itself is created by whoever
	 * writes to it.
	 */
	public static File getTempContentFile(final Context context, final String fileName) {
		return getTempFile(context, fileName);
	}

	/**
	 * Deletes one temp file and returns false when it is missing or cannot be removed.
	 */
	public static boolean deleteTempContentFile(final Context context, final String fileName) {
		return getTempContentFile(context, fileName).delete();
	}

	/**
	 * Overwrites dst with the full contents of src. Try-with-resources closes both streams even
	 * when a read or write throws, and the IOException then reaches the caller.
	 */
	public static void copyFile(final File src, final File dst) throws IOException {
		try (final InputStream in = new FileInputStream(src); final OutputStream out = new FileOutputStream(dst)) {
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		}
	}

	/**
	 * Creates the Images directory under the app's private files dir if it is missing. A failed
	 * mkdirs is only logged, and the File is still returned.
	 */
	private static File getTempFile(final Context context, final String fileName) {
		final File path = new File(context.getFilesDir(), "Images");
		if (!path.exists() && !path.mkdirs()) {
			Log.e(TAG, "Error initializing directory: " + path.getAbsolutePath());
		}

		File file = new File(path, fileName);

		return file;
	}

	/**
	 * Deletes the direct children of the Images directory and then the directory itself, logging
	 * failures instead of throwing. A child that is a non-empty directory is not removed, and the
	 * directory delete then fails too.
	 */
	public static void deleteTempDirectory(final Context context) {
		final File tempDir = new File(context.getFilesDir(), "Images");
		if (tempDir.exists()) {
			if (tempDir.isDirectory()) {
				for (File child : tempDir.listFiles()) {
					boolean deleted = child.delete();
					if (!deleted) {
						Log.d(TAG, "Temp file was NOT deleted!");
					}
				}
			}

			if (!tempDir.delete()) {
				Log.d(TAG, "Temp directory was NOT deleted.");
			}
		} else {
			Log.d(TAG, "Temp directory does not exist.");
		}
	}

	/**
	 * @param dataFromResult data from startActivity onActivityResult
	 * @param context Calling context
	 * @param pathOut output filepath
	 * @return True if operation has successfully finished
	 */
	public static boolean saveImageFromGallery(@Nullable Intent dataFromResult, Context context, String pathOut) {
		// No data returned, treated as success
		if (dataFromResult == null || dataFromResult.getData() == null) {
			// Copies the picked image's bytes unchanged into pathOut. Returns false when the
			// resolver or stream is missing, the source cannot be opened, or reading, writing or
			// closing the output fails. A true result therefore does not by itself mean pathOut
			// was written.
			return true;
		}

		ContentResolver contentResolver = context.getContentResolver();
		if (contentResolver != null) {
			InputStream stream;
			try {
				InputStream inputStream = contentResolver.openInputStream(dataFromResult.getData());
				if (inputStream != null) {
					stream = new BufferedInputStream(inputStream);
				} else {
					return false;
				}
			} catch (FileNotFoundException e) {
				Log.e(TAG, "", e);
				return false;
			}

			try {
				// Marks the stream start with the currently available byte count as read limit; an
				// IOException here closes the stream and reports failure.
				stream.mark(stream.available());
			} catch (IOException e) {
				try {
					stream.close();
				} catch (IOException e1) {
					Log.e(TAG, "", e1);
				}
				return false;
			}

			try {
				FileOutputStream outputStream = new FileOutputStream(pathOut);
				try {
					byte[] buffer = new byte[4 * 1024];
					int read;

					while ((read = stream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, read);
					}
					outputStream.flush();
				} finally {
					try {
						outputStream.close();
					} catch (IOException e) {
						Log.e(TAG, "", e);
						// A return inside finally replaces any pending outcome, so a failed close
						// reports false even after a complete copy.
						return false;
					}
				}
			} catch (IOException e) {
				Log.e(TAG, "", e);
				return false;
			} finally {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e(TAG, "", e);
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Decodes the input, reads its EXIF orientation and rotates the pixels by 90, 180 or 270
	 * degrees to match. Flip orientations and all other values are written unrotated. The result
	 * is re-encoded as JPEG at quality 100 into the output path. IOExceptions from EXIF reading or
	 * writing return false.
	 */
	public static boolean rotateBitmapOnDisk(String pathOfInputImage, String pathOfOutputImage) {
		Bitmap bm = BitmapFactory.decodeFile(pathOfInputImage);
		try {
			ExifInterface exif = new ExifInterface(pathOfInputImage);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					bm = rotateBitmap(bm, 90);
					break;

				case ExifInterface.ORIENTATION_ROTATE_180:
					bm = rotateBitmap(bm, 180);
					break;

				case ExifInterface.ORIENTATION_ROTATE_270:
					bm = rotateBitmap(bm, 270);
					break;

				case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				default:
					break;
			}
			try (FileOutputStream fOut = new FileOutputStream(pathOfOutputImage)) {
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				fOut.flush();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns a new bitmap rotated clockwise by angle. createBitmap recomputes the bounds, so a
	 * 90-degree turn of a 400x300 image gives 300x400, and the filter flag smooths the resampling.
	 */
	private static Bitmap rotateBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	/**
	 * Shows the phone number as the dialog message with clickListener on the call button. The
	 * cancel button has no listener and only dismisses.
	 */
	public static void createPhoneDialog(Context context, String phone, DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.dialog_emergency_info_title))
				.setMessage(phone)
				.setPositiveButton(context.getString(R.string.dialog_emergency_info_call), clickListener)
				.setNegativeButton(context.getString(R.string.dialog_emergency_info_cancel), null)
				.show();
	}

	/**
	 * Null or empty input is rejected before matching. Otherwise the whole sequence must match the
	 * platform email pattern, so surrounding spaces fail.
	 */
	public static boolean isEmailValid(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	/**
	 * Builds a new formatter on every call, fixed to the sk locale and Europe/Bratislava zone so
	 * the output does not depend on device settings. timeMs must not be null, since it is unboxed
	 * into the Date.
	 */
	private static String getFormattedTimeFromMs(Long timeMs, String pattern) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(timeMs));
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.forLanguageTag("sk"));
		dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Bratislava"));

		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Prints day and month with a trailing dot and no year; timeMs must not be null.
	 */
	public static String getMonthAndDayFromMilliseconds(Long timeMs) {
		return getFormattedTimeFromMs(timeMs, FORMAT_DD_MM);
	}

	/**
	 * @return Full date like 25.06.2019 or "Nevykonaná" if date is null
	 */
	public static String getFullDateFromMilliseconds(Long timeMs) {
		return timeMs != null ? getFormattedTimeFromMs(timeMs, FORMAT_DD_MM_YYYY) : "Nevykonaná";
	}

	/**
	 * Same as the one-argument form, but the caller chooses the text returned for a null
	 * timestamp.
	 */
	public static String getFullDateFromMilliseconds(Long timeMs, String replacementIfNull) {
		return timeMs != null ? getFormattedTimeFromMs(timeMs, FORMAT_DD_MM_YYYY) : replacementIfNull;
	}


	/**
	 * Divides by 1000 and keeps two decimals, e.g. 1534.0 gives 1.53 km. String.format uses the
	 * default locale, so the separator may be a comma. Null gives an empty string.
	 */
	public static String convertDistanceToKm(Double distanceMeters) {
		if (distanceMeters != null) {
			return String.format("%.2f " + DISTANCE_KM, distanceMeters / 1000);
		} else {
			return "";
		}
	}

	/**
	 * intValue truncates toward zero, e.g. 999.9 gives 999 m.
	 */
	private static String convertDistanceToM(Double distanceMeters) {
		if (distanceMeters != null) {
			return String.valueOf(distanceMeters.intValue()) + " " + DISTANCE_M;
		} else {
			return "";
		}
	}

	/**
	 * Uses metres below 1000 and kilometres from 1000 up, e.g. 850.7 gives 850 m and 1000.0 gives
	 * 1.00 km. Null reaches convertDistanceToKm and yields an empty string. Negative values are
	 * also below 1000 and print in metres.
	 */
	public static String convertDistanceToKmOrM(Double distanceMeters) {
		if (distanceMeters != null && distanceMeters < 1000d) {
			return convertDistanceToM(distanceMeters);
		}

		return convertDistanceToKm(distanceMeters);
	}

	/**
	 * Derives a 256-bit key from the passphrase and salt with PBKDF2-HMAC-SHA1 at 100 iterations
	 * and returns it Base64-encoded. The 32 key bytes become 44 characters followed by the line
	 * terminator that Base64.DEFAULT adds. The same inputs always give the same string.
	 */
	public static String generateKey(final char[] passphraseOrPin, final byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		KeySpec spec = new PBEKeySpec(passphraseOrPin, salt, 100, 256);
		SecretKey tmp = factory.generateSecret(spec);
		byte[] key = tmp.getEncoded();
		return Base64.encodeToString(key, Base64.DEFAULT);
	}

	/**
	 * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
	 * digits. Each byte is masked to 0..255 and left-padded, e.g. 0x0A becomes 0a rather than a.
	 * An empty string is returned only if MD5 is unavailable, and stringToHash must not be null.
	 */
	public static String generateMD5(final String stringToHash) {
		try {
			final MessageDigest mdEnc = MessageDigest.getInstance(MD5);
			mdEnc.update(stringToHash.getBytes());
			final byte[] digested = mdEnc.digest();
			StringBuilder md5hash = new StringBuilder();
			for (byte aDigested : digested) {
				String hex = Integer.toHexString(0xff & aDigested);
				while (hex.length() < 2) {
					hex = "0" + hex;
				}
				md5hash.append(hex);
			}

			return md5hash.toString();
		} catch (NoSuchAlgorithmException e) {
			Log.e(TAG, "Cannot create MD5", e);
		}
		return "";
	}

	/**
	 * Runs the logout steps in order: cancels work tagged for sport program sync, lets the helper
	 * remove user data, cancels notifications, clears preferences and the user and emergency
	 * tables, deletes keystore keys, and finally removes the first account of the app's account
	 * type. Preference and table clearing share one try block, so an exception skips the rest of
	 * that block while later steps still run. A null accountManager is replaced by the one
	 * obtained from context.
	 */
	public static void logout(final Context context,
							  final CDatabase cDatabase,
							  final CKeyStore cKeyStore,
							  @Nullable final AccountManager accountManager,
							  final CAppPreferences preferences,
							  final RemoveUserRelatedDataHelper removeUserRelatedDataHelper) {

		// clear sport program synchronization service
		WorkManager.getInstance(context).cancelAllWorkByTag("SPORT_PROGRAM_SYNCHRONIZATION_TAG");

		removeUserRelatedDataHelper.removeUserData();

		CNotificationUtils.cancelNotifications(context);

		//Remove user related preferences
		try {
			preferences.getAuthPrefs().clear();
			preferences.getAuthSecurePrefs().clear();
			preferences.getUserPrefs().clear();
			cDatabase.daoUser().deleteAll();
			cDatabase.daoEmergency().deleteAll();
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Cannot delete DB tables.");
		}

		//Remove user related keys
		try {
			cKeyStore.removeKeys();
		} catch (CertificateException | KeyStoreException | IOException | NoSuchAlgorithmException e) {
			Timber.tag(TAG).e(e, "Cannot remove KeyStore keys.");
		}

		//Remove user from account manager
		AccountManager am;
		if (accountManager == null) {
			am = AccountManager.get(context);
		} else {
			am = accountManager;
		}
		if (am != null) {
			Account[] accounts = am.getAccountsByType("sk.vszp.vszp.account");
			if (accounts.length > 0) {
				Account account = accounts[0];
				// With an Activity, the authenticator can show any screen it needs from that
				// activity; other contexts use the overload without one. The returned future is
				// not awaited.
				if (context instanceof Activity) {
					am.removeAccount(account, (Activity) context, null, null);
				} else {
					am.removeAccount(account, null, null);
				}
			}
		}
	}

	/**
	 * Decodes Base64 text and reads the bytes as UTF-8. Input that is not valid Base64 makes
	 * decode throw IllegalArgumentException, which is not caught here.
	 */
	public static String deCodeString(String to_convert) {

		try {
			byte[] data = android.util.Base64.decode(to_convert, android.util.Base64.DEFAULT);

			return new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Null, zero and negative timestamps all give an empty string, so the epoch itself cannot be
	 * shown. The output has a literal o between date and time.
	 */
	public static String formatDateAndTime(Long dateTime) {
		if (dateTime != null && dateTime > 0) {
			return DTF_DATE_AND_TIME.format(new Date(dateTime));
		} else {
			return "";
		}
	}

	/**
	 * Follows the same null and non-positive rules as formatDateAndTime, but prints the date only.
	 */
	public static String formatDate(Long dateTime) {
		if (dateTime != null && dateTime > 0) {
			return DTF_DATE_FORMAT.format(new Date(dateTime));
		} else {
			return "";
		}
	}

	/**
	 * Wraps the millis in a Joda DateTime in the default zone; null or non-positive input gives an
	 * empty string.
	 */
	public static String formatTimeHoursMinutes(Long dateTimeMillis) {
		if (dateTimeMillis != null && dateTimeMillis > 0) {
			return formatTimeHoursMinutes(new DateTime(dateTimeMillis));
		} else {
			return "";
		}
	}

	public static String formatTimeHoursMinutes(DateTime dateTime) {
		if (dateTime != null) {
			return DTF_TIME_HOURS_MINUTES.print(dateTime);
		} else {
			return "";
		}
	}

	/**
	 * Prints in the DateTime's own zone using TIME_PATTERN_DATE_ISO_8601; null gives an empty
	 * string.
	 */
	public static String formatTimeISO_8601(DateTime dateTime) {
		if (dateTime != null) {
			return DTF_ISO_8601.print(dateTime);
		} else {
			return "";
		}
	}

	/**
	 * Parses only HH:mm text, e.g. 08:30, so the other fields take the parser's defaults.
	 * Unparsable text is logged and returns null, and null input also returns null.
	 */
	public static DateTime parseDateTime(String dateTimeStr) {
		if (dateTimeStr != null) {

			try {
				return DTF_TIME_HOURS_MINUTES.parseDateTime(dateTimeStr);
			} catch (Exception e) {
				Log.e(TAG, "Cannot parse datetime from string.", e);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Parses dd.MM.yyyy text into the start of that day in the default zone; invalid or null input
	 * gives null.
	 */
	public static DateTime parseDate(String dateStr) {
		if (dateStr != null) {

			try {
				return DTF_DATE.parseDateTime(dateStr);
			} catch (Exception e) {
				Log.e(TAG, "Cannot parse datetime from string.", e);
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Reads the global roaming setting and treats only 1 as enabled. A missing setting defaults to
	 * 0 and any exception gives false, so the boxed result is never null.
	 */
	public static final Boolean isDataRoamingEnabled(final Context context) {
		Boolean result = false;

		try {
			int data_roaming = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DATA_ROAMING, 0);
			result = data_roaming == 1;
		} catch (Exception e2) {
			result = false;
		}

		return result;
	}

	/**
	 * NFD splits accented letters into a base letter plus combining marks. The regex then drops
	 * every non-ASCII char and the rest is lowercased, e.g. Čaj becomes caj. Characters with no
	 * ASCII base, such as ß, disappear entirely, and null stays null.
	 */
	public static String normaliseText(String text) {
		return text != null ? Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toLowerCase() : null;
	}

	/**
	 * Content Uris ask the resolver for the provider's type. Other Uris take the file extension
	 * from the Uri string and lowercase it before the lookup. Unknown extensions and null Uris
	 * give null.
	 */
	public static String getMimeType(Context context, Uri uri) {
		String mimeType = null;

		if (uri != null) {
			if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
				ContentResolver cr = context.getContentResolver();
				mimeType = cr.getType(uri);
			} else {
				String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
				mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
			}
		}

		return mimeType;
	}

	/**
	 * Uses the provider's DISPLAY_NAME for content Uris. Otherwise, or when that name is null, it
	 * takes the text after the last slash of the path, e.g. /docs/scan.pdf gives scan.pdf.
	 */
	public static String getFileName(final Uri uri, final Context context) {
		String result = null;

		if (uri.getScheme().equals("content")) {
			try (final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
				}
			}
		}

		if (result == null) {
			result = uri.getPath();
			int cut = result.lastIndexOf('/');
			if (cut != -1) {
				result = result.substring(cut + 1);
			}
		}

		return result;
	}


	/**
	 * Reads the content behind the given {@link Uri} into a byte[] array
	 * @param context Calling context
	 * @param uri Uri of the content to read
	 * @return byte[] array of read bytes, might be empty
	 * @throws IOException
	 */
	public static byte[] readBytesFromUri(final Context context, final Uri uri) throws IOException {
		// Loads the whole content into memory in 4 KB chunks. Both streams close on exit, and read
		// errors reach the caller.
		try (final InputStream inputStream = context.getContentResolver().openInputStream(uri);
			 ByteArrayOutputStream out = new ByteArrayOutputStream()) {

			byte[] buffer = new byte[4096];
			int bytesRead;

			while ((bytesRead = inputStream.read(buffer)) != -1) {
				out.write(buffer, 0, bytesRead);
			}

			return out.toByteArray();
		}
	}

	/**
	 * Hides the soft keyboard for each given view's window; a null context or array does nothing.
	 */
	public static void hideKeyboard(final Context cxt, View... views) {
		if (cxt != null && views != null) {
			final InputMethodManager imm = (InputMethodManager) cxt.getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (imm != null) {
				for (View view : views) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
			}
		}
	}

	/**
	 * Joins the non-null address parts in the order street, premises/number, postal code,
	 * sub-locality, country, choosing a space or a comma after each part by what follows. For
	 * example, street Street, feature 12, postal 01001, no sub-locality and country Country gives
	 * Street 12, 01001, Country.
	 */
	public static String formatAddress(Address addressObj) {
		StringBuilder formattedAddress = new StringBuilder();

		if (addressObj.getThoroughfare() != null) {
			formattedAddress.append(addressObj.getThoroughfare());
			if (addressObj.getFeatureName() != null) {
				formattedAddress.append(" ");
			} else {
				formattedAddress.append(", ");
			}
		}
		if (addressObj.getFeatureName() != null) {

			// Premises is printed only together with a feature name, as premises/feature, e.g.
			// 3/12.
			if (addressObj.getPremises() != null) {
				formattedAddress.append(addressObj.getPremises()).append("/");
			}

			formattedAddress
					.append(addressObj.getFeatureName())
					.append(", ");
		}
		// When the postal code is the last part, nothing follows it. A following sub-locality gets
		// a space and a following country gets a comma.
		if (addressObj.getPostalCode() != null) {
			formattedAddress.append(addressObj.getPostalCode());
			if (addressObj.getCountryName() != null && addressObj.getSubLocality() != null) {
				formattedAddress.append(" ");
			} else if (addressObj.getCountryName() == null && addressObj.getSubLocality() != null) {
				formattedAddress.append(" ");
			} else if (addressObj.getCountryName() != null && addressObj.getSubLocality() == null) {
				formattedAddress.append(", ");
			}
		}
		if (addressObj.getSubLocality() != null) {
			formattedAddress.append(addressObj.getSubLocality());
			if (addressObj.getCountryName() != null) {
				formattedAddress.append(", ");
			}
		}
		if (addressObj.getCountryName() != null) {
			formattedAddress.append(addressObj.getCountryName());
		}

		return formattedAddress.toString();
	}

	/**
	 * Returns a stateful watcher for money input that keeps digits and a decimal separator, turns
	 * commas into dots and cuts to two decimals. The first two callbacks record whether a dot
	 * already existed and where a just-typed separator sits; afterTextChanged then removes that
	 * separator. For example, typing , into 12.5 leaves 12.5. Each field needs its own instance.
	 */
	public static TextWatcher getTextWatcherMoney() {
		return new TextWatcher() {
			boolean containsDot = false;
			int removeAt = -1;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				containsDot = s.toString().contains(".");
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (count > 0) {
					char newLetter = s.charAt(start);
					// Only the first inserted character is checked, so a pasted block is judged by
					// its first char.
					if ((containsDot) && (newLetter == '.' || newLetter == ',')) {
						removeAt = start;
					} else {
						removeAt = -1;
					}
				} else {
					removeAt = -1;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				//Removing dot when editing numeric text
				String inputString = s.toString();
				if (removeAt != -1) {
					StringBuilder sb = new StringBuilder(s.toString());
					sb.deleteCharAt(removeAt);
					inputString = sb.toString();
				}

				//Clearing invalid characters
				inputString = inputString.replaceAll("[^0-9.,]", "");
				//Changing comma to dot
				if (inputString.contains(",")) {
					inputString = inputString.replace(",", ".");
				}

				//Making only 2 digits after dot
				if (inputString.contains(".")) {
					int indexOfDot = inputString.indexOf(".");

					if (inputString.length() > (indexOfDot + 3)) {
						inputString = inputString.substring(0, indexOfDot + 3);
					}
				}

				//If only char . was written add 0
				if (inputString.equals(".")) {
					inputString = "0.";
				}

				//Put cleared string back
				if (!inputString.equals(s.toString())) {
					s.replace(0, s.length(), new SpannableStringBuilder(inputString));
				}
			}
		};
	}

	/**
	 * Strips every non-digit character after each edit, e.g. pasting 12-34 leaves 1234. The change
	 * check ends the repeat call that replace triggers.
	 */
	public static TextWatcher getTextWatcherOnlyNumbers() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String inputString = s.toString();
				String outputString = inputString.replaceAll("[^0-9]", "");

				if (!outputString.equals(inputString)) {
					s.replace(0, s.length(), new SpannableStringBuilder(outputString));
				}
			}
		};
	}


	/**
	 * Scales by the system display density and rounds, e.g. 16 at density 2.75 gives 44; the
	 * argument must not be null.
	 */
	public static Integer getDpValue(Integer valueWithoutScale) {
		return Math.round(valueWithoutScale * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Writes the bitmap to the app's private data directory as userId_timestamp.jpg, with the
	 * timestamp running from day down to milliseconds. The bytes are PNG-encoded, which ignores
	 * the quality value. Returns the file path, or null when the data directory is missing or
	 * writing fails.
	 */
	public static String storeImageToDataFolder(Context context, Bitmap bitmap, Long userId) {
		FileOutputStream fileOutputStream = null;
		try {
			SimpleDateFormat dateTimeFormat = new SimpleDateFormat("ddMMyyyy_HHmmssSS");

			String currentDateTime = dateTimeFormat.format(new Date());
			String fileName = userId + "_" + currentDateTime + ".jpg";
			File dataDir = ContextCompat.getDataDir(context);
			if (dataDir != null) {
				File photoFile = new File(dataDir, fileName);
				fileOutputStream = new FileOutputStream(photoFile);
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
				fileOutputStream.close();
				return photoFile.getPath();
			} else {
				Timber.e("Data dir is null therefore we cannot save the image.");
			}
		} catch (IOException e) {
			Timber.e(e);
		}

		return null;
	}


}
