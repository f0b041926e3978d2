package com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common helpers used by the screens
 */
public class Utils {

	// club name and logo URL, set by Splash from the application settings
	public static String logoText;
	public static String logoPath;

	public static void setLogo(ImageView logo) {
		new ImageLoader().loadSingleImageBm(logoPath, logo);
	}

	public static AlertDialog showDialog(Context ctx, String msg) {
		return showDialog(ctx, msg, null);
	}

	public static AlertDialog showDialog(Context ctx, String msg,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(ctx).setMessage(msg)
				.setPositiveButton(android.R.string.ok, listener)
				// with a listener, only OK closes the dialog, so it always runs
				.setCancelable(listener == null).create();
	}

	public static boolean isOnline() {
		if (StaticData.appContext == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) StaticData.appContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// Parses the service's date-time text, e.g. "Dec 12 2026 7:30PM";
	// gives the current time when the text can't be read
	public static long dateToMillis(String date) {
		String[] formats = { "MMM d yyyy h:mma", "MMM dd yyyy" };
		for (String format : formats) {
			try {
				return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
			} catch (Exception e) {
				// try the next format
			}
		}
		return System.currentTimeMillis();
	}

	// Same label as AddEvent's date buttons: short month, day, year
	public static String getDate(long millis) {
		return new SimpleDateFormat("MMM d yyyy").format(new Date(millis));
	}

	// 24-hour like AddEvent's time buttons
	public static String getTime(long millis) {
		return new SimpleDateFormat("H:mm").format(new Date(millis));
	}
}
