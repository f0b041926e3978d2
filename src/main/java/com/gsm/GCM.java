package com.gsm;

import android.app.Activity;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.utils.KsopDAO;

/**
 * Registers this install for push messages and sends the registration id
 * to the club's service.
 */
public class GCM {

	// project number of the club's push sender
	static final String SENDER_ID = "583019274461";

	// Called on a worker thread; blocks, and never throws
	public static void doRegister(Activity act) {
		try {
			String regId = GoogleCloudMessaging.getInstance(act).register(SENDER_ID);
			KsopDAO.sendPushToken(regId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
