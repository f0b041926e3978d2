/*
 * Starts the app. It clears the default preferences, stores the application context and resources
 * in StaticData, and sets the club id from a string resource. A worker thread then fetches the
 * application settings. On success it copies three flags into preferences and the logo path and
 * club name into Utils. It then waits three seconds and calls doFinish, which opens Login or
 * SponserSplash.
 */
package com.veldanix;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.StaticData;
import com.utils.Utils;

import org.json.JSONObject;

public class Splash extends Activity {
	SharedPreferences shf, spf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		shf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Clearing first means a failed or null fetch leaves no stored flags, so doFinish sees its
		// default of true for "userloginforapp".
		shf.edit().clear().commit();
		// The LOGIN preferences are not cleared, so their "check" value survives each start.
		spf = getSharedPreferences("LOGIN", MODE_PRIVATE);
		StaticData.appContext = getApplicationContext();
		StaticData.res = getResources();
		userBean.setClubid(getString(R.string.cid));
		startSplash();
	}

	private void startSplash() {
		new Thread(new Runnable() {

			public void run() {

				try {
					JSONObject res = KsopDAO.getApplicationSetting(Integer
							.parseInt(userBean.getClubid()));

					Log.d("thared", "Login " + res);
					if (res != null) {

						// Takes the first element of the Response.Result array; a missing key or
						// empty array throws, and the catch below skips the remaining settings.
						JSONObject result = (JSONObject) ((JSONObject) res
								.get("Response")).getJSONArray("Result").get(0);
						Log.d("thared", "Login " + result.getBoolean("IsTeam"));
						shf.edit()
								.putBoolean("IsTeam",
										result.getBoolean("IsTeam")).commit();

						shf.edit()
								.putBoolean("userloginforapp",
										result.getBoolean("userloginforapp"))
								.commit();

						shf.edit().putInt("delay", result.getInt("delayTime"))
								.commit();

						Utils.logoPath = result.getString("ThumbclubLogo");
						Utils.logoText = result.getString("clubName");
						userBean.setId("0");
					}
					// The three-second wait runs only when nothing above threw, so on an exception
					// doFinish runs at once.
					Thread.sleep(3000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				doFinish();
			}
		}).start();
	}

	/**
	 * When "userloginforapp" is false, or when it is true and LOGIN's "check" is true,
	 * SponserSplash opens; when it is true and "check" is not set, Login opens. Every branch
	 * finishes Splash, so Back does not return to it.
	 */
	synchronized private void doFinish() {
		Log.d("Msf", "Login " + shf.getBoolean("userloginforapp", true));
		Log.d("Msf", "Team " + shf.getBoolean("userloginforapp", true));

		if (shf.getBoolean("userloginforapp", true)) {

			if (spf.getBoolean("check", false)) {
				Intent i = new Intent(this, SponserSplash.class);
				startActivity(i);
				finish();
			} else {
				Intent i = new Intent(this, Login.class);
				startActivity(i);
				finish();
			}
		} else {
			Intent i = new Intent(this, SponserSplash.class);
			startActivity(i);
			finish();
		}
	}

}
