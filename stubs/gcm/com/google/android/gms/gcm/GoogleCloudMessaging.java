/*
 * Stand-in for Google Cloud Messaging, written for this project: it is not
 * Google's code. It mirrors the shape of the 2013 API for the calls the app
 * makes, and issues a registration id made once for this install and kept
 * in the app's SharedPreferences.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	// a file of its own: Splash clears the default preferences
	private static final String PREFS = "gcm_stand_in";
	private static final String KEY_REG_ID = "registration_id";

	private final Context context;

	private GoogleCloudMessaging(Context context) {
		this.context = context;
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		Context app = context.getApplicationContext();
		return new GoogleCloudMessaging(app != null ? app : context);
	}

	public String register(String... senderIds) throws IOException {
		synchronized (GoogleCloudMessaging.class) {
			SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
			String id = prefs.getString(KEY_REG_ID, null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString(KEY_REG_ID, id).commit();
			}
			return id;
		}
	}
}
