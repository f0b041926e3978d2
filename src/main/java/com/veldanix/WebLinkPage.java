package com.veldanix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.beans.merchandiseBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class WebLinkPage extends Activity {

	/**
	 * Dialog id used by showDialog, onCreateDialog and dismissDialog for the download progress
	 * dialog.
	 */
	public static final int progress_bar_type = 0;

	private WebView web;
	private ProgressBar pbMain;
	private String path;
	private TextView txtHeading;
	/**
	 * Filled by getMrchandiseLink's worker thread and read on the UI thread; only the first entry
	 * is used.
	 */
	ArrayList<merchandiseBean> merchandise;
	Button btnMapApp;
	private ProgressDialog pDialog;
	/**
	 * Loading dialog of the link fetchers; onDestroy dismisses it if it is still set.
	 */
	private ProgressDialog pd;

	/**
	 * Set from a direct PDF URL before any download starts; the download and openBook both build
	 * the same file path from it.
	 */
	String filename = "";

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		pbMain = (ProgressBar) findViewById(R.id.progressBarWeb);
		btnMapApp = (Button) findViewById(R.id.btnMapApp);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		// Set the club name text
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		web = (WebView) findViewById(R.id.web);

		web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		WebSettings setting = web.getSettings();
		setting.setBuiltInZoomControls(true);
		setting.setJavaScriptEnabled(true);
		setting.setPluginsEnabled(true);
		setting.setPluginState(WebSettings.PluginState.ON);
		setting.setJavaScriptCanOpenWindowsAutomatically(false);
		setting.setSupportMultipleWindows(false);
		setting.setSupportZoom(false);
		setting.setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17");

		web.requestFocus(View.FOCUS_DOWN);

		web.setWebChromeClient(new WebChromeClient() {

			public void onProgressChanged(WebView view, int progress) {
				// The progress bar is hidden when a page reaches 100 percent; nothing here shows
				// it again for later pages.
				if (progress == 100)
					pbMain.setVisibility(View.GONE);
			}

			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {

				// Grants geolocation to every origin that asks, and passes false so the grant
				// isn't remembered.
				callback.invoke(origin, true, false);
			}

		});

		/** Open YouTube links in an external app, load others in the web view */

		web.setWebViewClient(new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("URL ", "WEB view " + url);

				// Links with the vnd.youtube scheme go to whatever app handles them; all other
				// links load in this same view. Returning true tells the WebView the load has been
				// handled.
				if (url.startsWith("vnd.youtube")) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(url)));
				} else
					view.loadUrl(url);

				return true;
			}
		});

		// In the four fetched-link cases the screen title comes from the "name" extra; otherwise
		// the "title" extra itself is the title.
		if (getIntent().getStringExtra("title").equalsIgnoreCase("membership_web")) {
			txtHeading.setText(getIntent().getStringExtra("name"));
			getMembershipLink();
		} else if (getIntent().getStringExtra("title").equalsIgnoreCase("merchandise_web")) {
			txtHeading.setText(getIntent().getStringExtra("name"));
			getMrchandiseLink();
		} else if (getIntent().getStringExtra("title").equalsIgnoreCase("fb")) {
			txtHeading.setText(getIntent().getStringExtra("name"));
			getFbLink();
		} else if (getIntent().getStringExtra("title").equalsIgnoreCase("twt")) {
			txtHeading.setText(getIntent().getStringExtra("name"));
			getTwtLink();
		} else {

			txtHeading.setText(getIntent().getStringExtra("title"));
			path = getIntent().getStringExtra("url");
			if (!path.startsWith("http://") && !path.startsWith("https://"))
				path = "http://" + path;

			Log.d("path ", "path " + path);
			// For a maps query URL the button opens the "map" extra in an external app instead of
			// this view.
			if (path.contains("https://maps.google.com/?")) {

				btnMapApp.setVisibility(View.VISIBLE);
				btnMapApp.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(getIntent().getStringExtra("map")));
						startActivity(intent);

					}
				});

			}
			// This block reuses the same button. If a URL matches both checks, the download
			// listener and background set here replace the map ones.
			if (path.endsWith(".pdf")) {

				filename = path.substring(path.lastIndexOf("/") + 1,
						path.length()).replace("%20", " ");
				btnMapApp.setBackgroundResource(R.drawable.download);
				btnMapApp.setVisibility(View.VISIBLE);

				btnMapApp.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// The download starts only when the external storage state is
						// MEDIA_MOUNTED; any other state shows a toast and nothing is saved.
						Boolean mSDcheck = Environment
								.getExternalStorageState().equals(
										Environment.MEDIA_MOUNTED);

						if (mSDcheck)
							new DownloadFileFromURL().execute(path);
						else {
							Toast.makeText(getApplicationContext(),
									"Device is mounted. please unmount it.",
									3000).show();
						}

					}
				});

				// The PDF is shown through an online viewer, with the original URL appended as its
				// url parameter.
				web.loadUrl("http://docs.google.com/gview?embedded=true&url="
						+ path);

			} else
				web.loadUrl(path);

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A link fetch may still be running when the activity is destroyed; its callback returns
		// early on isFinishing, so the dialog is dismissed here instead.
		if (pd != null)
			pd.dismiss();
	}

	private void showPDF(String url) {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Dismiss Dialog
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						pd.dismiss();
					}
				});
			}
		}).start();
	}
		/** Method to get Twitter Link */
		private void getTwtLink() {
			pd = ProgressDialog.show(this, "", getString(R.string.loading));
			pd.setCancelable(true);
			new Thread(new Runnable() {

				@Override
				public void run() {
					// path is written on this worker thread and read in the UI-thread runnable,
					// which runs after this assignment.
					path = KsopDAO.getTwtLink();

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// If the activity is finishing, the runnable returns before touching
							// the dialog or the web view.
							if (isFinishing())
								return;
							pd.dismiss();
							// A null link loads nothing, and the view stays blank.
							if ((path != null)
									&& (!path.equalsIgnoreCase(null))) {
								if (!path.startsWith("http://")
										&& !path.startsWith("https://"))
									path = "http://" + path;

								Log.d("path ", "path " + path);

								web.loadUrl(path);

							}
						}
					});
				}
			}).start();

		}

		/** Method to get Facebook link */
		private void getFbLink() {
			pd = ProgressDialog.show(this, "", getString(R.string.loading));
			pd.setCancelable(true);
			new Thread(new Runnable() {

				@Override
				public void run() {
					path = KsopDAO.getFBLink();

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							if ((path != null)
									&& (!path.equalsIgnoreCase(null))) {
								if (!path.startsWith("http://")
										&& !path.startsWith("https://"))
									path = "http://" + path;

								Log.d("path ", "path " + path);

								web.loadUrl(path);

							}
						}
					});
				}
			}).start();

		}

		/** Method to get Membership link */
		public void getMembershipLink() {
			pd = ProgressDialog.show(this, "", getString(R.string.loading));
			pd.setCancelable(true);
			new Thread(new Runnable() {

				@Override
				public void run() {
					path = KsopDAO.getMemebershipLink();

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							if ((path != null)
									&& (!path.equalsIgnoreCase(null))) {
								if (!path.startsWith("http://")
										&& !path.startsWith("https://"))
									path = "http://" + path;

								Log.d("path ", "path " + path);

								// Unlike the Twitter and Facebook links, a membership link ending
								// in ".pdf" goes through the online viewer.
								if (path.endsWith(".pdf")) {
									web.loadUrl("http://docs.google.com/gview?embedded=true&url="
											+ path);
								} else
									web.loadUrl(path);

							}
						}
					});
				}
			}).start();

		}

		/** Method to get Merchandise link */
		public void getMrchandiseLink() {
			pd = ProgressDialog.show(this, "", getString(R.string.loading));
			pd.setCancelable(true);
			new Thread(new Runnable() {

				@Override
				public void run() {
					// The merchandise list is fetched here and read on the UI thread below.
					merchandise = KsopDAO.getMechandaiseList();

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							// An empty list does nothing. Otherwise only the first entry decides
							// what happens: "weblink" (any case) loads its link, and any other
							// value shows a no-data dialog whose button closes this screen.
							if (merchandise.size() > 0) {
								if (merchandise.get(0).getShowontab()
										.equalsIgnoreCase("weblink")) {
									path = merchandise.get(0).getLinkname();

									/***
									 * to check whether the merchandise link is
									 * available
									 
									 */
									if ((path != null)
											&& (!path.equalsIgnoreCase(null))) {
										if (!path.startsWith("http://")
												&& !path.startsWith("https://"))
											path = "http://" + path;

										Log.d("path ", "path " + path);

										if (path.endsWith(".pdf")) {
											web.loadUrl("http://docs.google.com/gview?embedded=true&url="
													+ path);
										} else
											web.loadUrl(path);

									}
								} else {
									Utils.showDialog(
											WebLinkPage.this,
											""
													+ getString(R.string.no_data),
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													finish();
												}
											}).show();
								}
							}
						}
					});
				}
			}).start();

		}

		@Override
		protected Dialog onCreateDialog(int id) {
			switch (id) {
			// showDialog calls this only when it first creates the dialog with this id; max 100
			// matches the percentages from the download.
			case progress_bar_type: // we set this to 0
				pDialog = new ProgressDialog(this);
				pDialog.setMessage("Downloading file. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setMax(100);
				pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pDialog.setCancelable(true);
				pDialog.show();
				return pDialog;
			default:
				return null;
			}
		}

		/**
		 * Background Async Task to download file
		 * */

		class DownloadFileFromURL extends AsyncTask<String, String, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The progress dialog is shown on the UI thread before doInBackground starts.
				showDialog(progress_bar_type);
			}

			@Override
			protected String doInBackground(String... f_url) {
				int count;
				try {
					URL url = new URL(f_url[0]);
					URLConnection conection = url.openConnection();
					conection.connect();

					// getContentLength returns -1 when the server doesn't send a length; the
					// progress step below is skipped in that case.
					int lenghtOfFile = conection.getContentLength();

					// download the file
					InputStream input = new BufferedInputStream(url.openStream(),
							8192);

					// Output stream

					File direct = new File(Environment.getExternalStorageDirectory()
							+ "/SportsClub");

					if (!direct.exists()) {
						// mkdir creates only the SportsClub folder itself, directly under the
						// external storage root.
						direct.mkdir();

					}

					OutputStream output = new FileOutputStream(Environment
							.getExternalStorageDirectory().toString()
							+ "/SportsClub/" + filename);

					byte data[] = new byte[1024];

					long total = 0;

					while ((count = input.read(data)) != -1) {
						total += count;

						// total is a long, so total * 100 stays in range for large files. For
						// example, 512000 of 1024000 bytes gives 50.
						if (lenghtOfFile > 0)
							publishProgress("" + (int) ((total * 100) / lenghtOfFile));

						output.write(data, 0, count);
					}

					// flushing output
					output.flush();

					// closing streams
					output.close();
					input.close();
					// The URL is returned only as a success marker. Any exception falls through to
					// null, which onPostExecute treats as a failed download.
					return f_url[0];

				} catch (Exception e) {
					Log.e("Error: ", "" + e.getMessage());
				}

				return null;
			}

			protected void onProgressUpdate(String... progress) {

				// Runs on the UI thread and turns the published percentage string back into an int
				// for the bar.
				pDialog.setProgress(Integer.parseInt(progress[0]));
			}

			@Override
			protected void onPostExecute(String file_url) {
				// If the activity is finishing, it returns before touching the dialog or starting
				// the viewer.
				if (isFinishing())
					return;

				dismissDialog(progress_bar_type);

				// Only a non-null result opens the saved file; a null result shows the failure
				// toast.
				if (file_url != null)
					openBook();
				else
					Toast.makeText(WebLinkPage.this, "Download failed. Please try again.",
							Toast.LENGTH_SHORT).show();

			}

		}

		/**
		 * To open the pdf file from sd card
		 * 
		 * */
		private void openBook() {

			Intent intent;
			// Uses the same folder and filename as the download, so it opens the file just
			// written.
			File file = new File(Environment.getExternalStorageDirectory()
					.toString()
					+ "/SportsClub/" + filename);

			intent = new Intent(Intent.ACTION_VIEW);
			// A file Uri typed as application/pdf; if no installed app handles it, startActivity
			// throws ActivityNotFoundException, which the catch below turns into a toast.
			intent.setDataAndType(Uri.fromFile(file), "application/pdf");

			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No application found to open this file",
						Toast.LENGTH_SHORT).show();
			}

		}
	}
