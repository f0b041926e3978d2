/*
 * Wraps operations of a club SOAP web service in static methods that each build a request, send
 * it, and turn the JSON text carried in the SOAP response into beans, lists, strings or raw
 * JSONObjects. Each method runs the same path: set the shared soapAction and methodName, add typed
 * parameters, call the transport, parse the reply, and, when ReplyCode is Success, walk
 * Response.Result. Most methods take the club id from userBean.getClubid(), so that value must be
 * stored as a numeric string before they are called. Many record types carry a showontab value
 * that chooses between a short link form and a full detail form of the same row. Failures inside
 * each try block are printed and become an empty or partial list, null, false or an empty string,
 * while the stored ids are parsed before that block and can throw to the caller.
 */
package com.utils;

import android.util.Log;

import com.beans.bannerBean;
import com.beans.committeBean;
import com.beans.eventBean;
import com.beans.fixtureBean;
import com.beans.galleryBean;
import com.beans.groundsBean;
import com.beans.imageBean;
import com.beans.ladderBean;
import com.beans.membershipBean;
import com.beans.merchandiseBean;
import com.beans.newsBean;
import com.beans.notificationBean;
import com.beans.playerBean;
import com.beans.resultBean;
import com.beans.resultPlayer;
import com.beans.sponsorBeen;
import com.beans.statisticsBean;
import com.beans.tabBean;
import com.beans.teamListBean;
import com.beans.teamdetailListBean;
import com.beans.trainingBean;
import com.beans.twitterBean;
import com.beans.userBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class KsopDAO {
	/**
	 * Read once, when the class is initialised, from the system property clubservice.url, with the
	 * built-in address as the fallback. Setting the property after the first use of KsopDAO has no
	 * effect, because the static final value is already fixed. Every transport in this class is
	 * created with this address.
	 */
	private static final String URL = System.getProperty("clubservice.url", "https://clubservice.example/SportsClubWebservice.asmx");

	/**
	 * Serves two roles: it is the namespace of every request element and, joined with the
	 * operation name, it forms the SOAP action header value. For example, NAMESPACE +
	 * "GetClubList" is the action sent by GetClubList.
	 */
	private static final String NAMESPACE = "http://Sportsclub.com/webservices/";
	/**
	 * Shared by all methods as scratch state. Each method assigns both fields at its start and
	 * reads them a few lines later, so neither carries a meaningful value from one call to the
	 * next.
	 */
	private static String methodName;
	private static String soapAction;

	/**
	 * Sends username and password together with the stored club id to SportsClubUserLogin and
	 * returns the whole parsed reply. ReplyCode is not checked here, so the caller has to inspect
	 * the returned object to tell success from rejection. The result is null when the network
	 * call, the SOAP layer or the JSON parse throws.
	 */
	public static JSONObject sportsClubUserLogin(String user, String pass) {
		JSONObject res = null;
		soapAction = NAMESPACE + "SportsClubUserLogin";
		methodName = "SportsClubUserLogin";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// The dotNet flag makes ksoap2 write the parameters in the namespaced form that ASP.NET
		// web services expect; every method in this class sets it the same way before the call.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		// A new transport is built for every call and is never reused or shared between methods.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo picallToken = new PropertyInfo();
		picallToken.setName("username");
		picallToken.setValue(user);
		picallToken.setType(String.class);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubId");
		// The club id is logged first and then parsed on the next line; that parse sits outside
		// the try block, so a null or non-numeric stored id throws NumberFormatException straight
		// to the caller instead of yielding null.
		Log.d("Club Id", "id  "+userBean.getClubid());
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		// ksoap2 serialises properties in the order they are added, so this request carries clubId
		// first, then username, then password.
		Request.addProperty(ID);

		Request.addProperty(picallToken);

		PropertyInfo piuserID = new PropertyInfo();
		piuserID.setName("password");
		piuserID.setValue(pass);
		piuserID.setType(String.class);
		Request.addProperty(piuserID);
		try {
			// The call does blocking network I/O, so callers must run it off the UI thread;
			// Android rejects network access on the main thread with an exception that the catch
			// below would turn into a null result.
			androidHttpTransport.call(soapAction, envelope);
			// getResponse returns the single result value of the SOAP body; its text must be a
			// JSON object, otherwise the JSONException is caught below and null is returned.
			res = new JSONObject(envelope.getResponse().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Fetches the app tab configuration for the stored club and maps each result row to a tabBean.
	 * The reply is expected in the shape {"ReplyCode": ..., "Response": {"Result": [ ... ]}},
	 * which all list methods share. Any ReplyCode other than Success leaves the returned list
	 * empty rather than null.
	 */
	public static ArrayList<tabBean> getClubApptabsList() {

		soapAction = NAMESPACE + "GetClubApptabsList";
		methodName = "GetClubApptabsList";

		ArrayList<tabBean> tab = new ArrayList<tabBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		// The parameter name is lowercase clubid here while the login request uses clubId; each
		// name must match what the named operation expects, so they cannot be unified.
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			// ret.get throws when ReplyCode is missing, which lands in the catch; the comparison
			// ignores case, so "success" also passes.
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				// The cast requires Response to be a JSON object; if the service sends it as text,
				// the ClassCastException is caught and the empty list is returned.
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				// Beans are added inside the loop, so a failure part way keeps earlier rows: if
				// the third element lacks tabnewname, the JSONException ends the loop and the list
				// holds the first two tabs only.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					tabBean obj = new tabBean();
					obj.setName("" + result.getString("tabnewname"));
					obj.setId(result.getInt("apptabid"));
					obj.setOrder(result.getInt("orderno"));
					// display and isHeading are read as booleans while name, title and showontab
					// are read as strings; a missing key in any row stops parsing at that row like
					// every other getter here.
					obj.setDisplay(result.getBoolean("display"));
					obj.setTitle("" + result.getString("tabtitle"));
					obj.setHeading(result.getBoolean("isHeading"));
					obj.setShowontab("" + result.getString("showonapp"));
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches club events, with id sent as clubEventId alongside the stored club id. Each row
	 * becomes an eventBean whose filled fields depend on showontab: link rows carry only a title,
	 * a link and a time, while all other rows carry the full event detail including its numeric
	 * id.
	 */
	public static ArrayList<eventBean> getClubEventList(int id) {
		soapAction = NAMESPACE + "GetClubEventList";
		methodName = "GetClubEventList";

		ArrayList<eventBean> tab = new ArrayList<eventBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("clubEventId");
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					eventBean obj = new eventBean();
					// showontab is read first because its value selects which other keys are read;
					// the test ignores case, so "weblink" and "WebLink" both take the link branch.
					obj.setShowontab("" + result.getString("showontab"));
					// Link rows store the title under name and the link under url and never call
					// setId, so their id stays at whatever default eventBean gives it.
					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setName("" + result.getString("title"));
						obj.setUrl("" + result.getString("linkname"));
						obj.setStart("" + result.getString("eventdatetime"));
					} else {
						obj.setName("" + result.getString("eventname"));
						obj.setId(result.getInt("id"));
						obj.setAddress("" + result.getString("address"));
						obj.setCity("" + result.getString("city"));
						obj.setCost("" + result.getString("cost"));
						obj.setCountry("" + result.getString("country"));
						obj.setDetail("" + result.getString("description"));
						obj.setLat("" + result.getString("latitude"));
						obj.setLongi("" + result.getString("longitude"));
						obj.setPin("" + result.getString("pincode"));
						// Only the detail branch trims the event time, so " 19:30 " becomes
						// "19:30" here but keeps its spaces in the link branch.
						obj.setStart("" + result.getString("eventdatetime")
								.trim());
						obj.setState("" + result.getString("state"));
						obj.setImage("" + result.getString("eventimage"));
						obj.setVenue("" + result.getString("venue"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches news for the stored club, with id sent as newsid. Every row supplies id, title and
	 * articledate; showontab then decides whether url holds a link or a thumbnail and whether
	 * detail is set at all.
	 */
	public static ArrayList<newsBean> getNewsList(int id) {
		soapAction = NAMESPACE + "GetNewsByid";
		methodName = "GetNewsByid";

		ArrayList<newsBean> tab = new ArrayList<newsBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubId");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("newsid");
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					newsBean obj = new newsBean();
					obj.setShowontab("" + result.getString("showontab"));
					// The id arrives as a string and is parsed here, so "42" becomes 42; a
					// non-numeric id throws NumberFormatException inside the try, which ends the
					// loop and returns the rows already parsed.
					obj.setId(Integer.parseInt(result.getString("id")));
					obj.setTitleNews("" + result.getString("title"));
					obj.setArticledate("" + result.getString("articledate"));
					// url means different things by branch: the link target for link rows, the
					// thumbnail for detail rows, so callers must check showontab before using it.
					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setUrl("" + result.getString("linkname"));
					} else {
						obj.setUrl("" + result.getString("thumbnail"));
						obj.setDetail("" + result.getString("description"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches news for one sub-team of the stored club, with id sent as subTeamId. Parsing matches
	 * getNewsList except that detail rows also carry three image variants, read under the keys
	 * thumbIamge, OriginalImage and MediamIamge.
	 */
	public static ArrayList<newsBean> getNewsListBySubteamID(int id) {
		soapAction = NAMESPACE + "GetNewsBySubTeamID";
		methodName = "GetNewsBySubTeamID";

		ArrayList<newsBean> tab = new ArrayList<newsBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubId");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		Log.d("Club Id", "Club Id"+Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("newsId");
		// newsId is always sent as 0 by this method; only subTeamId comes from the caller.
		eID.setValue(0);
		eID.setType(int.class);
		Request.addProperty(eID);

		PropertyInfo sID = new PropertyInfo();
		sID.setName("subTeamId");
		sID.setValue(id);
		Log.d("Sub Team Id", "id "+id);
		sID.setType(int.class);
		Request.addProperty(sID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					newsBean obj = new newsBean();
					obj.setShowontab("" + result.getString("showontab"));
					obj.setId(Integer.parseInt(result.getString("id")));
					obj.setTitleNews("" + result.getString("title"));
					obj.setArticledate("" + result.getString("articledate"));
					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setUrl("" + result.getString("linkname"));
					} else {
						obj.setUrl("" + result.getString("thumbnail"));
						obj.setDetail("" + result.getString("description"));
						// getString matches keys exactly and case-sensitively, so these three
						// spellings must stay as the service sends them; a differently spelled key
						// throws and truncates the list at that row.
						obj.setThumbIamge(result.getString("thumbIamge"));
						obj.setOriginalImage(result.getString("OriginalImage"));
						obj.setMediamIamge(result.getString("MediamIamge"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches sponsors of the stored club, with type sent as the string parameter sponserType.
	 * Link rows keep only showontab, title and the link, stored in the website field; detail rows
	 * fill id, images, contact, location and the sponsor type.
	 */
	public static ArrayList<sponsorBeen> getSponserList(String type) {
		soapAction = NAMESPACE + "GetSponsersList";
		methodName = "GetSponsersList";

		ArrayList<sponsorBeen> tab = new ArrayList<sponsorBeen>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("sponserType");
		eID.setValue(type);
		eID.setType(String.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					sponsorBeen obj = new sponsorBeen();
					obj.setShowontab("" + result.getString("showontab"));
					obj.setTitle("" + result.getString("title"));
					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						// For link rows the link is stored in website, the same field that detail
						// rows fill from the website key, so website is set whichever branch runs.
						obj.setWebsite("" + result.getString("linkname"));
					} else {
						obj.setId(result.getInt("id"));
						obj.setBannerimage("" + result.getString("bannerimage"));
						// spins is kept as a string here, whereas getBannerList reads the same key
						// with getInt into an int.
						obj.setSpins("" + result.getString("spins"));
						obj.setWebsite("" + result.getString("website"));
						obj.setAddress("" + result.getString("address"));
						obj.setCity("" + result.getString("city"));
						obj.setLogoimage("" + result.getString("logoimage"));
						obj.setCountry("" + result.getString("country"));
						obj.setDescription("" + result.getString("description"));
						obj.setSponsertype("" + result.getString("sponsertype"));
						obj.setLat("" + result.getString("latitude"));
						obj.setLongi("" + result.getString("longitude"));
						obj.setPin("" + result.getString("postcode"));
						obj.setState("" + result.getString("state"));
					}

					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches the images attached to one news item; the id is the only parameter and userBean is
	 * not read, so this call does not depend on a stored club id. Each row gives imagetitle as
	 * name and imagename as path.
	 */
	public static ArrayList<galleryBean> getNewsImages(int id) {
		soapAction = NAMESPACE + "GetNewsImages";
		methodName = "GetNewsImages";

		ArrayList<galleryBean> tab = new ArrayList<galleryBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("id");
		ID.setValue(id);
		ID.setType(int.class);
		Request.addProperty(ID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					galleryBean obj = new galleryBean();
					obj.setName("" + result.getString("imagetitle"));
					obj.setPath("" + result.getString("imagename"));
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches membership entries for the stored club, with id sent as membershipId. Link rows keep
	 * only the link in url; detail rows fill type name, price, description and id, and the id is
	 * kept as a string here.
	 */
	public static ArrayList<membershipBean> getMemebershipList(int id) {
		soapAction = NAMESPACE + "GetMembershipList";
		methodName = "GetMembershipList";

		ArrayList<membershipBean> tab = new ArrayList<membershipBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("membershipId");
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					membershipBean obj = new membershipBean();
					obj.setShowontab("" + result.getString("showontab"));
					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setUrl("" + result.getString("linkname"));
					} else {
						obj.setName("" + result.getString("membershiptype"));
						obj.setCost("" + result.getString("price"));
						obj.setDesc("" + result.getString("description"));
						obj.setId(result.getString("id"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Calls the same operation as getMemebershipList with membershipId fixed at 0 and returns only
	 * the linkname of the first result row. An empty string is returned when there are no rows,
	 * ReplyCode is not Success, the first row has no linkname, or the call fails, so callers
	 * cannot tell these cases apart.
	 */
	public static String getMemebershipLink() {
		soapAction = NAMESPACE + "GetMembershipList";
		methodName = "GetMembershipList";

		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("membershipId");
		eID.setValue(0);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					// The return inside the loop means only index 0 is ever read; later rows are
					// ignored.
					return "" + result.getString("linkname");
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Fetches fixtures for one sub-team of the stored club, with id sent as subTeamid. Link rows
	 * keep team name, link and title; every other row fills match time, both teams, venue,
	 * description and address and location fields.
	 */
	public static ArrayList<fixtureBean> getFixtureList(int id) {
		soapAction = NAMESPACE + "GetFixturesListBySubTeamId";
		methodName = "GetFixturesListBySubTeamId";

		ArrayList<fixtureBean> tab = new ArrayList<fixtureBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("subTeamid");
		Log.d("vlaue", "id"+id);
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					fixtureBean obj = new fixtureBean();
					obj.setShowontab("" + result.getString("showontab"));

					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setTeamname("" + result.getString("teamname"));
						obj.setLinkname("" + result.getString("linkname"));
						obj.setTitle("" + result.getString("title"));
					} else {
						obj.setId("" + result.getString("id"));
						obj.setMatchdatetime(""
								+ result.getString("matchdatetime"));
						obj.setTeam1("" + result.getString("team1"));
						// org.json's getString never returns null for a present key, so fields set
						// without the empty-string prefix hold the same text as those set with it.
						obj.setTeam2(result.getString("team2"));
						obj.setVenue(result.getString("venue"));
						obj.setDesc(result.getString("description"));
						obj.setAddress("" + result.getString("address"));
						obj.setCity(result.getString("city"));
						obj.setCountry(result.getString("country"));
						obj.setPostcode(result.getString("postcode"));
						obj.setState(result.getString("state"));
						obj.setLati(result.getString("latitude"));
						obj.setLongi(result.getString("longitude"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches grounds for the stored club, with id sent as groundId. Unlike most methods here, the
	 * branch tests for "detail" rather than for "Weblink": a row whose showontab is "Detail" takes
	 * the detail branch, while "Weblink" or any other value is read as a link row with title,
	 * teamname and linkname.
	 */
	public static ArrayList<groundsBean> getGroundListt(int id) {

		soapAction = NAMESPACE + "GetGroundListForLInk";
		methodName = "GetGroundListForLInk";

		ArrayList<groundsBean> tab = new ArrayList<groundsBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("groundId");
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					groundsBean obj = new groundsBean();
					obj.setShowontab("" + result.getString("showontab"));

					if (obj.getShowontab().equalsIgnoreCase("detail")) {
						obj.setId("" + result.getString("id"));
						// melwayreference is read only for detail rows and stored as text next to
						// the venue and opposition club name.
						obj.setMelwayreference(""
								+ result.getString("melwayreference"));
						obj.setVenue("" + result.getString("venue"));
						obj.setDescription(result.getString("description"));
						obj.setOppositionclubname(result
								.getString("oppositionclubname"));
						obj.setAddress(result.getString("address") + "");
						obj.setCity(result.getString("city"));
						obj.setCountry(result.getString("country"));
						obj.setLatitude(result.getString("latitude") + "");
						obj.setLongitude(result.getString("longitude") + "");
						obj.setPostcode(result.getString("postcode") + "");
						obj.setState(result.getString("state"));
					} else {
						obj.setTitle(result.getString("title"));
						obj.setTeamname(result.getString("teamname"));
						obj.setLinkname(result.getString("linkname"));

					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches the club's teams; unlike most methods, the caller's id is sent as clubId and
	 * userBean is not read. Each row maps its ID to id and its Name to title, with no showontab
	 * branch.
	 */
	public static ArrayList<teamListBean> getTeamList(int id) {
		soapAction = NAMESPACE + "ClubTeamsByID";
		methodName = "ClubTeamsByID";

		ArrayList<teamListBean> tab = new ArrayList<teamListBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubId");
		ID.setValue(id);
		ID.setType(int.class);
		Request.addProperty(ID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					teamListBean obj = new teamListBean();
					obj.setId(result.getInt("ID"));
					obj.setTitle(result.getString("Name"));

					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches team rows from ClubTeamsByIDWS, again sending the caller's id as clubId. Detail rows
	 * carry match time, player names, opposition, venue, address and a new team id; any other
	 * showontab value is read as a link row with title and linkname only.
	 */
	public static ArrayList<teamListBean> getTeamListTeam(int id) {
		soapAction = NAMESPACE + "ClubTeamsByIDWS";
		methodName = "ClubTeamsByIDWS";

		ArrayList<teamListBean> tab = new ArrayList<teamListBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubId");
		ID.setValue(id);
		ID.setType(int.class);
		Request.addProperty(ID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					teamListBean obj = new teamListBean();
					obj.setShowontab("" + result.getString("showontab"));
					if (obj.getShowontab().equalsIgnoreCase("detail")) {
						obj.setAddress("" + result.getString("address"));
						obj.setMatchdatetime(""
								+ result.getString("matchdatetime"));
						obj.setPlayernames("" + result.getString("playernames"));
						obj.setOpposition("" + result.getString("opposition"));
						// The detail branch takes its title from teamname, while the link branch
						// takes it from title.
						obj.setTitle("" + result.getString("teamname"));
						obj.setVenue("" + result.getString("venue"));
						// newTeamId arrives as a number and is stored as text, so 7 becomes "7".
						obj.setNewTeamId(""+result.getInt("newTeamId"));
					} else {
						obj.setTitle(result.getString("title"));
						obj.setLinkname(result.getString("linkname"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches the sub-teams of one team, with id sent as teamId and no club id. Rows map ID and
	 * Name exactly as in getTeamList, so both methods yield teamListBean entries with only id and
	 * title set.
	 */
	public static ArrayList<teamListBean> getSubTeamList(int id) {
		soapAction = NAMESPACE + "ClubSubTeamsByTeamID";
		methodName = "ClubSubTeamsByTeamID";

		ArrayList<teamListBean> tab = new ArrayList<teamListBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("teamId");
		ID.setValue(id);
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					teamListBean obj = new teamListBean();
					obj.setId(result.getInt("ID"));
					obj.setTitle(result.getString("Name"));

					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;

	}

	/**
	 * Calls CheckLogin with the caller's id as clubId and returns the parsed reply without
	 * checking ReplyCode. userBean is not read, so this can run before a club id is stored; the
	 * result is null when the call or parse fails.
	 */
	public static JSONObject getApplicationSetting(int id) {
		JSONObject res = null;
		soapAction = NAMESPACE + "CheckLogin";
		methodName = "CheckLogin";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo picallToken = new PropertyInfo();
		picallToken.setName("clubId");
		picallToken.setValue(id);
		picallToken.setType(int.class);
		Request.addProperty(picallToken);
		try {
			androidHttpTransport.call(soapAction, envelope);
			res = new JSONObject(envelope.getResponse().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Fetches player profiles for one sub-team of the stored club, with id sent as subTeamid.
	 * Detail rows fill the profile, social page keys and sponsor fields; link rows store their
	 * title in playername and the link in linkname.
	 */
	public static ArrayList<playerBean> getPlayerList(int id) {
		soapAction = NAMESPACE + "GetPlayerProfileListBySubTeamId";
		methodName = "GetPlayerProfileListBySubTeamId";

		ArrayList<playerBean> tab = new ArrayList<playerBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo palyerId = new PropertyInfo();
		palyerId.setName("subTeamid");
		palyerId.setValue(id);
		palyerId.setType(int.class);
		Request.addProperty(palyerId);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					playerBean obj = new playerBean();
					obj.setShowontab(result.getString("showontab"));
					// The test is for "Detail", ignoring case; any other showontab value, not only
					// "Weblink", falls into the link branch.
					if (obj.getShowontab().equalsIgnoreCase("Detail")) {
						obj.setId(result.getString("id"));
						obj.setCareerhighlight(result
								.getString("careerhighlight"));
						obj.setDescription(result.getString("description"));
						obj.setFacebookpage(result.getString("facebookpage"));
						obj.setNickname(result.getString("nickname"));
						obj.setPlayerimage(result.getString("playerimage"));
						obj.setPlayername(result.getString("playername"));
						obj.setSportinghero(result.getString("sportinghero"));
						obj.setTeamid(result.getString("teamid"));
						obj.setTeamname(result.getString("teamname"));
						obj.setTwitterpage(result.getString("twitterpage"));
						obj.setPlayersponser(result.getString("playersponser"));
						obj.setSponserlogo(result.getString("sponserlogo"));
						obj.setSponserlogolink(result
								.getString("sponserlogolink"));
					} else {
						// Link rows reuse playername for the row title, so a list can mix player
						// names and link titles in the same field.
						obj.setPlayername(result.getString("title"));
						obj.setLinkname(result.getString("linkname"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches ladder rows for a sub-team of the stored club, with type sent as devisionType.
	 * Detail rows carry team, id, image, played, won, lost, total points and two miscellaneous
	 * fields, all kept as strings; link rows carry title, team name, id and link.
	 */
	public static ArrayList<ladderBean> getLadderData(int id, String type) {
		ArrayList<ladderBean> ladder = new ArrayList<ladderBean>();
		soapAction = NAMESPACE + "GetLaddersListBySubTeamId";
		methodName = "GetLaddersListBySubTeamId";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		Log.d("Club Id", "Id is "+Integer.parseInt(userBean.getClubid()));
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo subTeam = new PropertyInfo();
		subTeam.setName("subTeamid");
		Log.d("Subteam Id", "Id is "+id);
		subTeam.setValue(id);
		subTeam.setType(int.class);
		Request.addProperty(subTeam);

		PropertyInfo typeP = new PropertyInfo();
		typeP.setName("devisionType");
		Log.d("typeP ", "typeP  is "+type);
		typeP.setValue(type);
		typeP.setType(String.class);
		Request.addProperty(typeP);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					ladderBean obj = new ladderBean();
					obj.setShowontab(result.getString("showontab"));
					if (obj.getShowontab().equalsIgnoreCase("Detail")) {
						obj.setTeam(result.getString("team"));
						obj.setId(result.getString("id"));
						obj.setLadderimage(result.getString("ladderimage"));
						obj.setLost(result.getString("lost"));
						obj.setMiscellaneous(result
								.getString("miscellaneous"));
						obj.setMiscellaneoustype(result
								.getString("miscellaneoustype"));
						obj.setPlayed(result.getString("played"));
						obj.setTotalpoint(result.getString("totalpoint"));
						obj.setWon(result.getString("won"));

					} else {

						// Link rows read their title from titlename, not from title as the other
						// link parsers in this class do; the service must use that key for this
						// operation.
						obj.setTitle(result.getString("titlename"));
						obj.setTeam(result.getString("teamname"));
						obj.setId(result.getString("id"));
						obj.setLinkname(result.getString("linkname"));

					}
					ladder.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ladder;
	}

    /**
     * Sends exactly the same three parameters as getLadderData and parses rows the same way, but
     * to the operation GetLaddersListBySubTeamId_V_1. The two parsers are separate copies, so a
     * change to one does not carry over to the other.
     */
    public static ArrayList<ladderBean> GetLaddersListBySubTeamId_V_1(int id, String type) {
        ArrayList<ladderBean> ladder = new ArrayList<ladderBean>();
        soapAction = NAMESPACE + "GetLaddersListBySubTeamId_V_1";
        methodName = "GetLaddersListBySubTeamId_V_1";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        PropertyInfo ID = new PropertyInfo();
        ID.setName("clubid");
        Log.d("Club Id", "Id is "+Integer.parseInt(userBean.getClubid()));
        ID.setValue(Integer.parseInt(userBean.getClubid()));
        ID.setType(int.class);
        Request.addProperty(ID);

        PropertyInfo subTeam = new PropertyInfo();
        subTeam.setName("subTeamid");
        Log.d("Subteam Id", "Id is "+id);
        subTeam.setValue(id);
        subTeam.setType(int.class);
        Request.addProperty(subTeam);

        PropertyInfo typeP = new PropertyInfo();
        typeP.setName("devisionType");
        Log.d("typeP ", "typeP  is "+type);
        typeP.setValue(type);
        typeP.setType(String.class);
        Request.addProperty(typeP);

        try {
            androidHttpTransport.call(soapAction, envelope);
            JSONObject ret = new JSONObject(envelope.getResponse().toString());
            Log.d("res", "res" + ret.toString());
            if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
                JSONObject res = (JSONObject) ret.get("Response");
                JSONArray jArray = res.getJSONArray("Result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject result = (JSONObject) jArray.get(i);
                    ladderBean obj = new ladderBean();
                    obj.setShowontab(result.getString("showontab"));
                    if (obj.getShowontab().equalsIgnoreCase("Detail")) {
                        obj.setTeam(result.getString("team"));
                        obj.setId(result.getString("id"));
                        obj.setLadderimage(result.getString("ladderimage"));
                        obj.setLost(result.getString("lost"));
                        obj.setMiscellaneous(result.getString("miscellaneous"));
                        obj.setMiscellaneoustype(result.getString("miscellaneoustype"));
                        obj.setPlayed(result.getString("played"));
                        obj.setTotalpoint(result.getString("totalpoint"));
                        obj.setWon(result.getString("won"));

                    } else {

                        obj.setTitle(result.getString("titlename"));
                        obj.setTeam(result.getString("teamname"));
                        obj.setId(result.getString("id"));
                        obj.setLinkname(result.getString("linkname"));

                    }
                    ladder.add(obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ladder;
    }
	/**
	 * Fetches statistics for one sub-team of the stored club. Detail rows fill team, achievement,
	 * opposition, player, round and a date; link rows fill title, team name and link.
	 */
	public static ArrayList<statisticsBean> getStaticsData(int id) {
		ArrayList<statisticsBean> stastics = new ArrayList<statisticsBean>();
		soapAction = NAMESPACE + "GetStatisticsListBySubTeamId";
		methodName = "GetStatisticsListBySubTeamId";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		Log.d("Club Id", "Id is "+Integer.parseInt(userBean.getClubid()));
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo subTeam = new PropertyInfo();
		subTeam.setName("subTeamid");
		Log.d("Subteam Id", "Id is "+id);
		subTeam.setValue(id);
		subTeam.setType(int.class);
		Request.addProperty(subTeam);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					statisticsBean obj = new statisticsBean();
					obj.setShowontab(result.getString("showontab"));
					if (obj.getShowontab().equalsIgnoreCase("Detail")) {
						obj.setTeamname(result.getString("teamname"));
						obj.setAchievement(result.getString("achievement"));
						// The date arrives under startdate but is stored through setCreatedate, so
						// the bean's create date holds the start date.
						obj.setCreatedate(result.getString("startdate"));
						obj.setOpposition(result.getString("opposition"));
						obj.setPlayername(result.getString("playername"));
						obj.setRound(result.getString("round"));

					} else {

						obj.setTitle(result.getString("title"));
						obj.setTeamname(result.getString("teamname"));
						obj.setLinkname(result.getString("linkname"));

					}
					stastics.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stastics;
	}

	/**
	 * Fetches match results for one sub-team of the stored club, with id sent as subTeamId with a
	 * capital I, unlike the subTeamid used by ladder and statistics requests.
	 */
	public static ArrayList<resultBean> getResultData(int id) {
		ArrayList<resultBean> ladder = new ArrayList<resultBean>();
		soapAction = NAMESPACE + "GetResultsListBySubTeamId";
		methodName = "GetResultsListBySubTeamId";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		Log.d("Club Id", "Id is "+Integer.parseInt(userBean.getClubid()));
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo subTeam = new PropertyInfo();
		subTeam.setName("subTeamId");
		Log.d("Subteam Id", "Id is "+id);
		subTeam.setValue(id);
		subTeam.setType(int.class);
		Request.addProperty(subTeam);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					resultBean obj = new resultBean();
					obj.setShowontab(result.getString("showontab"));
					if (obj.getShowontab().equalsIgnoreCase("Detail")) {
						obj.setResultdate(result.getString("resultdate"));
						// resultId is read as an int, while the scores stay strings, so a score
						// such as "3.4 (22)" passes through unchanged.
						obj.setResultid(result.getInt("resultId"));
						obj.setResultype(result.getString("resultype"));
						obj.setScore1(result.getString("score1"));
						obj.setScore2(result.getString("score2"));
						obj.setTitle(result.getString("title"));
						obj.setTeam1(result.getString("team1"));
						obj.setTeam2(result.getString("team2"));
					} else {

						// Link rows reuse title and also set teamname and linkname, leaving the
						// score and team fields unset.
						obj.setTitle(result.getString("title"));
						obj.setLinkname(result.getString("linkname"));
						obj.setTeamname(result.getString("teamname"));

					}
					ladder.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ladder;
	}

	/**
	 * Fetches training sessions for one sub-team of the stored club. Link rows keep team name,
	 * link and title; other rows fill id, session time, title, venue, description and address and
	 * location fields, mirroring the fixture parser.
	 */
	public static ArrayList<trainingBean> getTrainingList(int id) {
		soapAction = NAMESPACE + "GetTrainingListBySubTeamId";
		methodName = "GetTrainingListBySubTeamId";

		ArrayList<trainingBean> tab = new ArrayList<trainingBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("subTeamid");
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					trainingBean obj = new trainingBean();
					obj.setShowontab("" + result.getString("showontab"));

					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setTeamname("" + result.getString("teamname"));
						obj.setLinkname("" + result.getString("linkname"));
						obj.setTitle("" + result.getString("title"));
					} else {
						obj.setId("" + result.getString("id"));
						obj.setTrainingdatetime(""
								+ result.getString("trainingdatetime"));
						obj.setTitle("" + result.getString("title"));
						obj.setVenue(result.getString("venue"));
						obj.setDesc(result.getString("description"));
						obj.setAddress("" + result.getString("address"));
						obj.setCity(result.getString("city"));
						obj.setCountry(result.getString("country"));
						obj.setPostcode(result.getString("postcode"));
						obj.setState(result.getString("state"));
						obj.setLati(result.getString("latitude"));
						obj.setLongi(result.getString("longitude"));
					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches the detail of one sub-team and returns a single bean rather than a list. The bean is
	 * created only when ReplyCode is Success, so null means failure or a non-Success reply, while
	 * Success with an empty Result gives a bean with nothing set.
	 */
	public static teamListBean getTeamDeatail(int id) {

		soapAction = NAMESPACE + "GetSubTeamListBySubTeamId";
		methodName = "GetSubTeamListBySubTeamId";
		teamListBean obj = null;
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("subTeamid");
		eID.setValue(id);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				// One bean receives every row, so later rows overwrite the fields they set and
				// keep the rest: if row 0 is a detail row with venue "Oval" and row 1 is a link
				// row, the result has showontab "Weblink", row 1's title and link, and still venue
				// "Oval".
				obj = new teamListBean();
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);

					obj.setShowontab("" + result.getString("showontab"));

					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setLinkname("" + result.getString("linkname"));
						obj.setTitle("" + result.getString("title"));
					} else {
						obj.setMatchdatetime(""
								+ result.getString("matchdatetime"));
						obj.setTitle("" + result.getString("teamname"));
						obj.setVenue(result.getString("venue"));
						obj.setPlayernames(result.getString("playernames"));
						obj.setAddress("" + result.getString("address"));
						obj.setOpposition(result.getString("opposition") + "");
					}
				}
				// If a row throws part way, this return is skipped, the catch runs, and the final
				// return hands back the same bean with whatever fields were already written.
				return obj;

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * Fetches merchandise for the stored club, with merchandiseId fixed at 0. Link rows keep only
	 * linkname; other rows fill id, name, description, price, image, size, type and website.
	 */
	public static ArrayList<merchandiseBean> getMechandaiseList() {

		soapAction = NAMESPACE + "GetMerchandiseListByLink";
		methodName = "GetMerchandiseListByLink";

		ArrayList<merchandiseBean> tab = new ArrayList<merchandiseBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubid");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		Log.d("Club Id", "Club Id"+Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("merchandiseId");
		eID.setValue(0);
		eID.setType(int.class);
		Request.addProperty(eID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					merchandiseBean obj = new merchandiseBean();
					obj.setShowontab("" + result.getString("showontab"));

					if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
						obj.setLinkname("" + result.getString("linkname"));
					} else {
						obj.setId("" + result.getString("id"));
						obj.setName("" + result.getString("name"));
						obj.setDescription("" + result.getString("description"));
						// The price is stored with a "$ " prefix, so a price of "25" becomes "$
						// 25"; this field is display text and cannot be parsed back as a plain
						// number.
						obj.setPrice("$ " + result.getString("price"));
						obj.setProductimage(""
								+ result.getString("productimage"));
						obj.setSize("" + result.getString("size"));
						obj.setType("" + result.getString("type"));
						obj.setWebsite("" + result.getString("website"));
					}

					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches images for one sub-team of the stored club. There is no showontab branch, so every
	 * row must supply all eight keys; a row missing any of them ends parsing at that row.
	 */
	public static ArrayList<imageBean> getTeamImages(int id) {

		soapAction = NAMESPACE + "GetImagesListBySubTeamId";
		methodName = "GetImagesListBySubTeamId";

		ArrayList<imageBean> tab = new ArrayList<imageBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubid");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);

		PropertyInfo sID = new PropertyInfo();
		sID.setName("subTeamid");
		sID.setValue(id);
		sID.setType(int.class);
		Request.addProperty(sID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					imageBean obj = new imageBean();
					obj.setShowontab("" + result.getString("showontab"));
					obj.setDescription("" + result.getString("description"));
					obj.setFromlinkorfile(""
							+ result.getString("fromlinkorfile"));
					obj.setImagePath("" + result.getString("imagePath"));
					obj.setTitle("" + result.getString("title"));
					obj.setThumbImage("" + result.getString("thumbimage"));
					// The size keys use mixed spellings, thumbimage in lowercase but MediumImage
					// and OriginalImage capitalised, and getString matches them exactly.
					obj.setMediumImage("" + result.getString("MediumImage"));
					obj.setOriginalImage("" + result.getString("OriginalImage"));
					tab.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches videos for one sub-team of the stored club into imageBean objects. The video
	 * location goes into imagePath, and title, description and fromlinkorfile are set for every
	 * row.
	 */
	public static ArrayList<imageBean> getTeamVideos(int id) {

		soapAction = NAMESPACE + "GetVideoListBySubTeamId";
		methodName = "GetVideoListBySubTeamId";

		ArrayList<imageBean> tab = new ArrayList<imageBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubid");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);

		PropertyInfo sID = new PropertyInfo();
		sID.setName("subTeamid");
		sID.setValue(id);
		sID.setType(int.class);
		Request.addProperty(sID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					imageBean obj = new imageBean();
					obj.setShowontab("" + result.getString("showontab"));
					obj.setDescription("" + result.getString("description"));
					obj.setFromlinkorfile(""
							+ result.getString("fromlinkorfile"));
					// A row whose fromlinkorfile equals "From upload", ignoring case, uses
					// videoname as its path; any other value uses videolink, so a row marked "From
					// link" reads the link key.
					if (result.getString("fromlinkorfile").equalsIgnoreCase(
							"From upload"))
						obj.setImagePath("" + result.getString("videoname"));
					else
						obj.setImagePath("" + result.getString("videolink"));

					obj.setTitle("" + result.getString("title"));
					tab.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

    /**
     * Fetches the per-player entries of one result, with id sent as resultId and no club id. Each
     * row becomes one resultPlayer holding player name, attribute, value and team; entries keep
     * reply order and are not grouped by player.
     */
    public static ArrayList<resultPlayer> getResultTeamData(int id) {
        ArrayList<resultPlayer> ladder = new ArrayList<resultPlayer>();
        soapAction = NAMESPACE + "GetResultById";
        methodName = "GetResultById";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        PropertyInfo subTeam = new PropertyInfo();
        subTeam.setName("resultId");
        subTeam.setValue(id);
        subTeam.setType(int.class);
        Request.addProperty(subTeam);

        try {
            androidHttpTransport.call(soapAction, envelope);
            JSONObject ret = new JSONObject(envelope.getResponse().toString());
            Log.d("res", "res" + ret.toString());
            if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
                JSONObject res = (JSONObject) ret.get("Response");
                JSONArray jArray = res.getJSONArray("Result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject result = (JSONObject) jArray.get(i);
                    resultPlayer obj = new resultPlayer();
                    obj.setPlayerName(result.getString("PlayerName"));
                    obj.setAttribute(result.getString("Attribute"));
                    obj.setValue(result.getString("value"));
                    obj.setTeam(result.getString("Team"));
                    ladder.add(obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ladder;
    }

	/**
	 * Calls GetAboutTheDeveloper with no parameters and returns the parsed reply as it is, without
	 * checking ReplyCode; null means the call or parse failed.
	 */
	public static JSONObject getDeveloper() {
		soapAction = NAMESPACE + "GetAboutTheDeveloper";
		methodName = "GetAboutTheDeveloper";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		JSONObject res = null;

		try {
			androidHttpTransport.call(soapAction, envelope);
			res = new JSONObject(envelope.getResponse().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Sends the stored club id under the name id and returns the parsed reply without checking
	 * ReplyCode. The club id is parsed outside the try block, so a bad stored id throws rather
	 * than returning null.
	 */
	public static JSONObject GetClubList() {
		JSONObject res = null;
		soapAction = NAMESPACE + "GetClubList";
		methodName = "GetClubList";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo cID = new PropertyInfo();
		cID.setName("id");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			res = new JSONObject(envelope.getResponse().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Fetches sponsor types, sending the caller's id as clubid. Link rows keep the link in website
	 * plus a title; other rows keep only the sponsor type.
	 */
	public static ArrayList<sponsorBeen> getSponserTypeList(int id) {
		soapAction = NAMESPACE + "GetSponsersType_V_1";
		methodName = "GetSponsersType_V_1";

		ArrayList<sponsorBeen> tab = new ArrayList<sponsorBeen>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(id);
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					sponsorBeen obj = new sponsorBeen();

					// The branch is chosen from the raw row value before the bean has a showontab;
					// the value is copied into the bean after the branch.
					if (result.getString("showontab").equalsIgnoreCase(
							"Weblink")) {
						obj.setWebsite("" + result.getString("linkname"));
						obj.setTitle("" + result.getString("title"));
					} else {
						obj.setSponsertype(""
								+ result.getString("sponsertype"));
					}
					// showontab is set for both branches, so callers can still test it on every
					// bean as in getSponserList.
					obj.setShowontab("" + result.getString("showontab"));
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	// ======================= Get Banner List Club
	public static ArrayList<bannerBean> getBannerList() {

		// Fetches the stored club's sponsor banners from GetSponsersListbyClub. Every row supplies
		// spins, title, bannerimage and website, with no showontab branch.
		soapAction = NAMESPACE + "GetSponsersListbyClub";
		methodName = "GetSponsersListbyClub";
		ArrayList<bannerBean> banner = new ArrayList<bannerBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					bannerBean obj = new bannerBean();
					// spins must be a JSON number or a numeric value that getInt accepts; a value
					// that cannot be read as an int ends parsing at that row.
					obj.setSpin(result.getInt("spins"));
					obj.setTitle(result.getString("title"));
					obj.setBannerimage(result.getString("bannerimage"));
					obj.setWebsite(result.getString("website"));
					banner.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return banner;
	}

	/**
	 * Fetches archived notifications for the stored club, taking id, message and notifydatetime
	 * from each row. The time goes into the bean's date field.
	 */
	public static ArrayList<notificationBean> getArchivNotification() {
		soapAction = NAMESPACE + "GetArchiveListWS";
		methodName = "GetArchiveListWS";
		ArrayList<notificationBean> banner = new ArrayList<notificationBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					notificationBean obj = new notificationBean();
					obj.setId("" + result.getString("id"));
					obj.setMessage("" + result.getString("message"));
					obj.setDate(""+result.getString("notifydatetime"));
					banner.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return banner;
	}

	/**
	 * Registers a push registration id with the service together with the stored user id and club
	 * id. Returns true only when the reply's ReplyCode is Success, ignoring case, and false for
	 * any other code or any failure inside the try.
	 */
	public static boolean sendPushToken(String id) {
		soapAction = NAMESPACE + "GetKeyNotification";
		methodName = "GetKeyNotification";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("registrationId");
		ID.setValue(id);
		ID.setType(String.class);
		Request.addProperty(ID);
		
		PropertyInfo uid = new PropertyInfo();
		uid.setName("userid");
		Log.d("id  ", "uid "+userBean.getId() );
		// Both the user id here and the club id below are parsed outside the try block, so a null
		// or non-numeric stored value throws NumberFormatException to the caller instead of
		// returning false.
		uid.setValue(Integer.parseInt(userBean.getId()));
		uid.setType(int.class);
		Request.addProperty(uid);
		
		PropertyInfo ID1 = new PropertyInfo();
		ID1.setName("clubid");
		Log.d("id  ", "iud "+userBean.getClubid() );
		ID1.setValue(Integer.parseInt(userBean.getClubid()));
		ID1.setType(int.class);
		Request.addProperty(ID1);
		try {
			androidHttpTransport.call(soapAction, envelope);
			 Log.d("res", "res" + envelope.getResponse().toString());
			// getResponse is read a second time here; it returns the same stored result, so
			// logging before parsing does not consume it.
			return new JSONObject(envelope.getResponse().toString()).get("ReplyCode").toString().equalsIgnoreCase("Success");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Fetches committee members for the stored club, with committeeId fixed at 0. Every row must
	 * supply title, email, phonenumber, website and name; phonenumber is stored through setPhone.
	 */
	public static ArrayList<committeBean> getCommitteeList() {
		soapAction = NAMESPACE + "GetCommitteeList";
		methodName = "GetCommitteeList";

		ArrayList<committeBean> ladder = new ArrayList<committeBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo subTeam = new PropertyInfo();
		subTeam.setName("committeeId");
		subTeam.setValue(0);
		subTeam.setType(int.class);
		Request.addProperty(subTeam);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					committeBean obj = new committeBean();
					obj.setTitle(result.getString("title"));
					obj.setEmail(result.getString("email"));
					obj.setPhone(result.getString("phonenumber"));
					obj.setWebsite(result.getString("website"));
					obj.setName(result.getString("name"));
					ladder.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ladder;
	}
	/**
	 * Calls GetFacebookList with facebookId fixed at 0 and returns the facebookpage value of the
	 * first row only. An empty string covers no rows, a non-Success reply, a missing key and a
	 * failed call alike.
	 */
	public static String getFBLink() {
		soapAction = NAMESPACE + "GetFacebookList";
		methodName = "GetFacebookList";

		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo eID = new PropertyInfo();
		eID.setName("facebookId");
		eID.setValue(0);
		eID.setType(int.class);
		Request.addProperty(eID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					
					
					return ""+result.getString("facebookpage");
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Sends the same operation and parameters as getFBLink but returns the first row's twitterpage
	 * instead, so reading both values costs two identical round trips.
	 */
	public static String getTwtLink() {
		soapAction = NAMESPACE + "GetFacebookList";
		methodName = "GetFacebookList";

		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo eID = new PropertyInfo();
		eID.setName("facebookId");
		eID.setValue(0);
		eID.setType(int.class);
		Request.addProperty(eID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					return ""+result.getString("twitterpage");
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Fetches the division names for one sub-team, with id sent as subteamId in lowercase. One
	 * string per row is returned in reply order, and duplicates are kept.
	 */
	public static ArrayList<String> getDivisionList(int id) {

		soapAction = NAMESPACE + "GetLaddersType";
		methodName = "GetLaddersType";

		ArrayList<String> tab = new ArrayList<String>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubid");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);

		PropertyInfo sID = new PropertyInfo();
		sID.setName("subteamId");
		sID.setValue(id);
		sID.setType(int.class);
		Request.addProperty(sID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);

					tab.add("" + result.getString("division"));
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches fixture headings for the stored club. Only the heading is set on each fixtureBean,
	 * read from the key headding as the service spells it.
	 */
	public static ArrayList<fixtureBean> getFixtureType_V_1() {

		soapAction = NAMESPACE + "GetFixtureType_V_1";
		methodName = "GetFixtureType_V_1";

		ArrayList<fixtureBean> tab = new ArrayList<fixtureBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("getFixtureType_V_1 res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
                    fixtureBean obj = new fixtureBean();
                    obj.setHeading("" + result.getString("headding"));
                    tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

    /**
     * Fetches fixtures for a sub-team under one heading, sending subTeamId and headingType as
     * headdingType. Rows are parsed the same way as in getFixtureList, with link rows and detail
     * rows.
     */
    public static ArrayList<fixtureBean> getFixtureList_V_1(int subteamId, String headingType) {
        soapAction = NAMESPACE + "GetFixtureList_V_1";
        methodName = "GetFixtureList_V_1";
        ArrayList<fixtureBean> tab = new ArrayList<fixtureBean>();
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        PropertyInfo ID = new PropertyInfo();
        ID.setName("clubid");
        ID.setValue(Integer.parseInt(userBean.getClubid()));
        ID.setType(int.class);
        Request.addProperty(ID);

        PropertyInfo eID = new PropertyInfo();
        eID.setName("subTeamId");
        Log.d("vlaue", "id" + subteamId);
        eID.setValue(subteamId);
        eID.setType(int.class);
        Request.addProperty(eID);

        PropertyInfo HEADINGTYPE = new PropertyInfo();
        // This operation expects the parameter spelled headdingType, while getResultList_V_1 sends
        // headingType, so each name must match its own operation.
        HEADINGTYPE.setName("headdingType");
        Log.d("vlaue", "id" + headingType);
        HEADINGTYPE.setValue(headingType);
        HEADINGTYPE.setType(String.class);
        Request.addProperty(HEADINGTYPE);
        try {
            androidHttpTransport.call(soapAction, envelope);
            JSONObject ret = new JSONObject(envelope.getResponse().toString());
            Log.d("getFixtureList_V_1 res", "res" + ret.toString());
            if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
                JSONObject res = (JSONObject) ret.get("Response");
                JSONArray jArray = res.getJSONArray("Result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject result = (JSONObject) jArray.get(i);
                    fixtureBean obj = new fixtureBean();
                    obj.setShowontab("" + result.getString("showontab"));

                    if (obj.getShowontab().equalsIgnoreCase("Weblink")) {
                        obj.setTeamname("" + result.getString("teamname"));
                        obj.setLinkname("" + result.getString("linkname"));
                        obj.setTitle("" + result.getString("title"));
                    } else {
                        obj.setId("" + result.getString("id"));
                        obj.setMatchdatetime("" + result.getString("matchdatetime"));
                        obj.setTeam1("" + result.getString("team1"));
                        obj.setTeam2(result.getString("team2"));
                        obj.setVenue(result.getString("venue"));
                        obj.setDesc(result.getString("description"));
                        obj.setAddress("" + result.getString("address"));
                        obj.setCity(result.getString("city"));
                        obj.setCountry(result.getString("country"));
                        obj.setPostcode(result.getString("postcode"));
                        obj.setState(result.getString("state"));
                        obj.setLati(result.getString("latitude"));
                        obj.setLongi(result.getString("longitude"));
                    }
                    tab.add(obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tab;
    }

	/**
	 * Fetches result headings for the stored club; only the heading is set on each resultBean,
	 * from the key headding.
	 */
	public static ArrayList<resultBean> getResultType_V_1() {

		ArrayList<resultBean> ladder = new ArrayList<resultBean>();
		soapAction = NAMESPACE + "GetResultType_V_1";
		methodName = "GetResultType_V_1";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
                    resultBean obj = new resultBean();
                    obj.setHeading("" + result.getString("headding"));
                    ladder.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ladder;
	}

    /**
     * Fetches results for a sub-team under one heading. The sub-team goes under the name subTeam
     * and the heading under headingType; rows are parsed as in getResultData.
     */
    public static ArrayList<resultBean> getResultList_V_1(int subteamId, String headingType) {

        ArrayList<resultBean> resultList = new ArrayList<>();
        soapAction = NAMESPACE + "GetResultList_V_1";
        methodName = "GetResultList_V_1";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        PropertyInfo ID = new PropertyInfo();
        ID.setName("clubid");
        ID.setValue(Integer.parseInt(userBean.getClubid()));
        ID.setType(int.class);
        Request.addProperty(ID);

        PropertyInfo eID = new PropertyInfo();
        eID.setName("subTeam");
        Log.d("vlaue", "id" + subteamId);
        eID.setValue(subteamId);
        eID.setType(int.class);
        Request.addProperty(eID);

        PropertyInfo HEADINGTYPE = new PropertyInfo();
        HEADINGTYPE.setName("headingType");
        Log.d("vlaue", "id" + headingType);
        HEADINGTYPE.setValue(headingType);
        HEADINGTYPE.setType(String.class);
        Request.addProperty(HEADINGTYPE);

        try {
            androidHttpTransport.call(soapAction, envelope);
            JSONObject ret = new JSONObject(envelope.getResponse().toString());
            Log.d("res", "res" + ret.toString());
            if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
                JSONObject res = (JSONObject) ret.get("Response");
                JSONArray jArray = res.getJSONArray("Result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject result = (JSONObject) jArray.get(i);
                    resultBean obj = new resultBean();
                    obj.setShowontab(result.getString("showontab"));
                    if (obj.getShowontab().equalsIgnoreCase("Detail")) {
                        obj.setResultdate(result.getString("resultdate"));
                        obj.setResultid(result.getInt("resultId"));
                        obj.setResultype(result.getString("resultype"));
                        obj.setScore1(result.getString("score1"));
                        obj.setScore2(result.getString("score2"));
                        obj.setTitle(result.getString("title"));
                        obj.setTeam1(result.getString("team1"));
                        obj.setTeam2(result.getString("team2"));
                    } else {

                        obj.setTitle(result.getString("title"));
                        obj.setTeamname(result.getString("teamname"));
                        obj.setLinkname(result.getString("linkname"));

                    }
                    resultList.add(obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }

	/**
	 * Fetches statistics headings for the stored club; only the heading is set on each
	 * statisticsBean, from the key headding.
	 */
	public static ArrayList<statisticsBean> getstatisticsType_V_1() {

		soapAction = NAMESPACE + "GetstatisticsType_V_1";
		methodName = "GetstatisticsType_V_1";

		ArrayList<statisticsBean> tab = new ArrayList<statisticsBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("getstatisticsType_V_1 res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
                    statisticsBean obj = new statisticsBean();
                    obj.setHeading("" + result.getString("headding"));
                    tab.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

    /**
     * Fetches statistics for a sub-team. The second argument is sent under the name sponserType,
     * and rows are parsed as in getStaticsData, with startdate again stored as the create date.
     */
    public static ArrayList<statisticsBean> getstatisticsList_V_1(int subteamId, String sponserType) {

        ArrayList<statisticsBean> stastics = new ArrayList<>();
        soapAction = NAMESPACE + "GetstatisticsList_V_1";
        methodName = "GetstatisticsList_V_1";
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        PropertyInfo ID = new PropertyInfo();
        ID.setName("clubid");
        ID.setValue(Integer.parseInt(userBean.getClubid()));
        ID.setType(int.class);
        Request.addProperty(ID);

        PropertyInfo eID = new PropertyInfo();
        eID.setName("subTeam");
        Log.d("vlaue", "id" + subteamId);
        eID.setValue(subteamId);
        eID.setType(int.class);
        Request.addProperty(eID);

        PropertyInfo SPONSERTYPE = new PropertyInfo();
        SPONSERTYPE.setName("sponserType");
        Log.d("vlaue", "id" + sponserType);
        SPONSERTYPE.setValue(sponserType);
        SPONSERTYPE.setType(String.class);
        Request.addProperty(SPONSERTYPE);

        try {
            androidHttpTransport.call(soapAction, envelope);
            JSONObject ret = new JSONObject(envelope.getResponse().toString());
            Log.d("res", "res" + ret.toString());
            if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
                JSONObject res = (JSONObject) ret.get("Response");
                JSONArray jArray = res.getJSONArray("Result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject result = (JSONObject) jArray.get(i);
                    statisticsBean obj = new statisticsBean();
                    obj.setShowontab(result.getString("showontab"));
                    if (obj.getShowontab().equalsIgnoreCase("Detail")) {
                        obj.setTeamname(result.getString("teamname"));
                        obj.setAchievement(result.getString("achievement"));
                        obj.setCreatedate(result.getString("startdate"));
                        obj.setOpposition(result.getString("opposition"));
                        obj.setPlayername(result.getString("playername"));
                        obj.setRound(result.getString("round"));

                    } else {

                        obj.setTitle(result.getString("title"));
                        obj.setTeamname(result.getString("teamname"));
                        obj.setLinkname(result.getString("linkname"));

                    }
                    stastics.add(obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stastics;
    }

	/**
	 * Fetches sponsors with the caller's id sent as clubid. Link rows read the club id from
	 * clubid, detail rows from club_id, and only detail rows get an id, so link beans keep the
	 * bean's default id.
	 */
	public static ArrayList<sponsorBeen> getSponsersList_V_1(int id) {
		soapAction = NAMESPACE + "GetSponsersList_V_1";
		methodName = "GetSponsersList_V_1";
		ArrayList<sponsorBeen> tab = new ArrayList<sponsorBeen>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(id);
		ID.setType(int.class);
		Request.addProperty(ID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					sponsorBeen obj = new sponsorBeen();
					if (result.getString("showontab")
							.equalsIgnoreCase("Weblink")) {
						// getInt on clubid means link rows fail at this point if that key is
						// absent, even though the row's other fields are present.
						obj.setClub_id(result.getInt("clubid"));
						obj.setShowontab("" + result.getString("showontab"));
						obj.setTitle("" + result.getString("title"));
						obj.setWebsite("" + result.getString("linkname"));
					} else {
						obj.setId(result.getInt("id"));
						obj.setClub_id(result.getInt("club_id"));
						obj.setShowontab("" + result.getString("showontab"));
						obj.setTitle("" + result.getString("title"));
						obj.setSponsertype(""
								+ result.getString("sponsertype"));
						obj.setDescription(""
								+ result.getString("description"));
						obj.setLogoimage("" + result.getString("logoimage"));
						obj.setLat(result.getString("latitude"));
						obj.setLongi(""+result.getString("longitude"));
						obj.setAddress("" + result.getString("address"));
						obj.setPin("" + result.getString("postcode"));
						obj.setWebsite(""+result.getString("website"));
						obj.setBannerimage("" + result.getString("bannerimage"));
						obj.setCity("" + result.getString("city"));
						obj.setState(""+result.getString("state"));
						obj.setCountry(""+result.getString("country"));
						obj.setSpins(""+result.getString("spins"));

					}
					tab.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches the detail rows of a sub-team, taking the club id as an argument instead of from
	 * userBean. Each row supplies two header fields, a field name and value pair, contact fields,
	 * venue, player names, team name and opposition, with no showontab branch.
	 */
	public static ArrayList<teamdetailListBean> GetSubTeamListBySubTeamIdNewTeam(int clubid,int subTeamid) {
		soapAction = NAMESPACE + "GetSubTeamListBySubTeamIdNewTeam";
		methodName = "GetSubTeamListBySubTeamIdNewTeam";

		ArrayList<teamdetailListBean> teamdetailArrayList = new ArrayList<teamdetailListBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		Log.d("clubId",""+clubid);
		Log.d("subTeamid",""+subTeamid);
		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(clubid);
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo SUBTEAMID = new PropertyInfo();
		SUBTEAMID.setName("subTeamid");
		SUBTEAMID.setValue(subTeamid);
		SUBTEAMID.setType(int.class);
		Request.addProperty(SUBTEAMID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					teamdetailListBean obj = new teamdetailListBean();

					obj.setHeaderfield1("" + result.getString("headerfield1"));
					obj.setHeaderfield2("" + result.getString("headerfield2"));
					obj.setEmail("" + result.getString("Email"));
					obj.setFieldName("" + result.getString("fieldName"));
					obj.setFieldValue("" + result.getString("fieldValue"));
					obj.setVenue(result.getString("venue"));
					obj.setPlayernames(result.getString("playernames"));
					obj.setMobile(""+ result.getString("Mobile"));
					obj.setTeamName(""+ result.getString("teamname"));
					obj.setOpposition(""+ result.getString("opposition"));
					teamdetailArrayList.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return teamdetailArrayList;

	}

	/**
	 * Fetches link data for one tab and link data id of the stored club and joins every result
	 * link into one text block. Each row adds "- " + link + "\n", so rows "a" and "b" give "- a\n-
	 * b\n", and no rows or a failed call give an empty string.
	 */
	public static String GetliveLinkData(int tabid,int linkDataId){
		String response ="";
		soapAction = NAMESPACE + "GetliveLinkData";
		methodName = "GetliveLinkData";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo TABID = new PropertyInfo();
		TABID.setName("tabid");
		TABID.setValue(tabid);
		TABID.setType(int.class);
		Request.addProperty(TABID);

		PropertyInfo LINKDATAID = new PropertyInfo();
		LINKDATAID.setName("linkDataId");
		LINKDATAID.setValue(linkDataId);
		LINKDATAID.setType(int.class);
		Request.addProperty(LINKDATAID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					// If a later row throws, the links already appended stay in the returned text.
					response+="- "+result.getString("link")+"\n";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Requests the edit-profile key for a user of the stored club and returns the raw response
	 * text without JSON parsing or a ReplyCode check. The user id is parsed outside the try block,
	 * so a non-numeric userid throws NumberFormatException to the caller; a failed call returns an
	 * empty string.
	 */
	public static String GetEditProfileKey(String userid){
		String response ="";
		soapAction = NAMESPACE + "GetEditProfileKey";
		methodName = "GetEditProfileKey";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo uID = new PropertyInfo();
		uID.setName("userid");
		uID.setValue(Integer.parseInt(userid));
		uID.setType(int.class);
		Request.addProperty(uID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			response = envelope.getResponse().toString();
			// The log line carries fixed text, so the key itself is never written to the log.
			Log.d("res", "edit profile key received");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Fetches one user's details and returns the first object of Response.Result, or null when the
	 * reply is not Success, Result is empty, or the call fails. Rows after the first are ignored.
	 */
	public static JSONObject GetClubUserDetails(String userid){
		JSONObject jObj = null;
		soapAction = NAMESPACE + "ClubUserDetails";
		methodName = "ClubUserDetails";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo uID = new PropertyInfo();
		uID.setName("userid");
		uID.setValue(Integer.parseInt(userid));
		uID.setType(int.class);
		Request.addProperty(uID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			String response = envelope.getResponse().toString();
			Log.d("res", ""+ response);
			// The reply text is read again from the envelope and parsed here; the string logged
			// above is only used for logging.
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				if(res !=null){
					JSONArray jArr = res.getJSONArray("Result");
					if(jArr != null && jArr.length() > 0){
						jObj = jArr.getJSONObject(0);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jObj;
	}

	/**
	 * Fetches the club's feed as nested JSON, Response.Result.rss.channel.item, and maps each item
	 * to a twitterBean with date, title, description and link. item must be an array; if it
	 * arrives as a single object, getJSONArray throws and the list comes back empty.
	 */
	public static ArrayList<twitterBean> GettweetRSSfeed() {

		ArrayList<twitterBean> twitterArrayList = new ArrayList<>();
		soapAction = NAMESPACE + "GettweetRSSfeed";
		methodName = "GettweetRSSfeed";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject response = (JSONObject) ret.get("Response");
				JSONObject result = (JSONObject) response.get("Result");
				JSONObject rss = (JSONObject) result.get("rss");
				JSONObject channel = (JSONObject) rss.get("channel");
				JSONArray itemArray = channel.getJSONArray("item");
                for(int i=0; i<itemArray.length(); i++){
                    twitterBean tBean = new twitterBean();
                    tBean.setDatetime(itemArray.getJSONObject(i).getString("pubDateNew"));

                    // The title is the text before the first colon: "Club: game moved to 3pm"
                    // gives title "Club". An empty description or one without a colon leaves the
                    // title unset.
                    if(itemArray.getJSONObject(i).getString("description").length() > 0){
                        int end = itemArray.getJSONObject(i).getString("description").indexOf(":");
                        // the title is the part before the first colon, if there is one
                        if (end >= 0) {
                            tBean.setTitle(itemArray.getJSONObject(i).getString("description") .
                                    substring(0, end));
                        }
                     }
                    // The full description, colon part included, is always stored as the body.
                    tBean.setDesc(itemArray.getJSONObject(i).getString("description"));
                    tBean.setLinkname(itemArray.getJSONObject(i).getString("link"));
                    twitterArrayList.add(tBean);
                }
				Log.d("res", ""+ response.toString());
				// This return and the one below hand back the same list; on a mid-loop failure the
				// catch falls through to the final return, which keeps the items already added.
				return twitterArrayList;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return twitterArrayList;
	}

    /**
     * Fetches fixture headings for one sub-team; it differs from getFixtureType_V_1 only by the
     * extra sub-team parameter, sent as subteamId in lowercase.
     */
    public static ArrayList<fixtureBean> getFixtureType_V_2(int subteamid) {
        soapAction = NAMESPACE + "GetFixtureType_V_2";
        methodName = "GetFixtureType_V_2";
        ArrayList<fixtureBean> tab = new ArrayList<>();
        SoapObject Request = new SoapObject(NAMESPACE, methodName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        PropertyInfo ID = new PropertyInfo();
        ID.setName("clubid");
        ID.setValue(Integer.parseInt(userBean.getClubid()));
        ID.setType(int.class);
        Request.addProperty(ID);

        PropertyInfo eID = new PropertyInfo();
        eID.setName("subteamId");
        Log.d("vlaue", "id" + subteamid);
        eID.setValue(subteamid);
        eID.setType(int.class);
        Request.addProperty(eID);
        try {
            androidHttpTransport.call(soapAction, envelope);
            JSONObject ret = new JSONObject(envelope.getResponse().toString());
            Log.d("GetFixtureType_V_2 res", "res" + ret.toString());
            if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
                JSONObject res = (JSONObject) ret.get("Response");
                JSONArray jArray = res.getJSONArray("Result");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject result = (JSONObject) jArray.get(i);
                    fixtureBean obj = new fixtureBean();
                    obj.setHeading("" + result.getString("headding"));
                    tab.add(obj);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tab;
    }

	/**
	 * Fetches statistics headings for one sub-team, sending it as subTeamId with a capital I; the
	 * other V_2 heading methods use their own spelling of this name.
	 */
	public static ArrayList<statisticsBean> GetstatisticsType_V_2(int subteamid) {
		soapAction = NAMESPACE + "GetstatisticsType_V_2";
		methodName = "GetstatisticsType_V_2";

		ArrayList<statisticsBean> tab = new ArrayList<>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("subTeamId");
		Log.d("vlaue", "id" + subteamid);
		eID.setValue(subteamid);
		eID.setType(int.class);
		Request.addProperty(eID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("getstatisticsType_V_1 res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					statisticsBean obj = new statisticsBean();
					obj.setHeading("" + result.getString("headding"));
					tab.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches result headings for one sub-team, sent as subTeamId; only the heading is set on each
	 * resultBean.
	 */
	public static ArrayList<resultBean> GetResultType_V_2(int subteamid) {
		ArrayList<resultBean> ladder = new ArrayList<resultBean>();
		soapAction = NAMESPACE + "GetResultType_V_2";
		methodName = "GetResultType_V_2";
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);

		PropertyInfo eID = new PropertyInfo();
		eID.setName("subTeamId");
		Log.d("vlaue", "id" + subteamid);
		eID.setValue(subteamid);
		eID.setType(int.class);
		Request.addProperty(eID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					resultBean obj = new resultBean();
					obj.setHeading("" + result.getString("headding"));
					ladder.add(obj);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ladder;
	}

	/**
	 * Fetches the message list for one user of the stored club into notificationBean objects.
	 * Dates come from createdate here, whereas getArchivNotification reads notifydatetime into the
	 * same field.
	 */
	public static ArrayList<notificationBean> GetClubMessageListWS(int userid) {
		soapAction = NAMESPACE + "GetClubMessageListWS";
		methodName = "GetClubMessageListWS";
		ArrayList<notificationBean> banner = new ArrayList<notificationBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		PropertyInfo ID = new PropertyInfo();
		ID.setName("clubid");
		ID.setValue(Integer.parseInt(userBean.getClubid()));
		ID.setType(int.class);
		Request.addProperty(ID);
		
		PropertyInfo uID = new PropertyInfo();
		uID.setName("userid");
		uID.setValue(userid);
		uID.setType(int.class);
		Request.addProperty(uID);
		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					notificationBean obj = new notificationBean();
					obj.setId("" + result.getString("id"));
					obj.setMessage("" + result.getString("message"));
					obj.setDate(""+result.getString("createdate"));
					banner.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return banner;
	}

	/**
	 * Fetches team news for one user of the stored club. There is no showontab branch, so every
	 * row must carry thumbnail, description and the three image keys, and showontab is never set
	 * on these beans.
	 */
	public static ArrayList<newsBean> GetuserTeamNews(int userid) {
		soapAction = NAMESPACE + "GetuserTeamNews";
		methodName = "GetuserTeamNews";
		ArrayList<newsBean> tab = new ArrayList<newsBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		
		Log.d("Club Id", "Club Id"+Integer.parseInt(userBean.getClubid()));

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubid");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);
		
		PropertyInfo uID = new PropertyInfo();
		uID.setName("userid");
		uID.setValue(userid);
		uID.setType(int.class);
		Request.addProperty(uID);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					newsBean obj = new newsBean();
					// The id is parsed from text exactly as in getNewsList, and a non-numeric id
					// ends parsing at that row.
					obj.setId(Integer.parseInt(result.getString("id")));
					obj.setTitleNews("" + result.getString("title"));
					obj.setArticledate("" + result.getString("articledate"));
						obj.setUrl("" + result.getString("thumbnail"));
						obj.setDetail("" + result.getString("description"));
						obj.setThumbIamge(result.getString("thumbIamge"));
						obj.setOriginalImage(result.getString("OriginalImage"));
						obj.setMediamIamge(result.getString("MediamIamge"));
					tab.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}

	/**
	 * Fetches a user's team news for one sub-team of the stored club. Unlike GetuserTeamNews, rows
	 * carry showontab, so link rows keep only the link in url while other rows fill thumbnail,
	 * description and the three image variants.
	 */
	public static ArrayList<newsBean> GetuserTeamNewsBySubTeamID(int userid,int subTeamId) {
		soapAction = NAMESPACE + "GetuserTeamNewsBySubTeamID";
		methodName = "GetuserTeamNewsBySubTeamID";
		ArrayList<newsBean> tab = new ArrayList<newsBean>();
		SoapObject Request = new SoapObject(NAMESPACE, methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(Request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		
		Log.d("Club Id", "Club Id"+Integer.parseInt(userBean.getClubid()));

		PropertyInfo cID = new PropertyInfo();
		cID.setName("clubid");
		cID.setValue(Integer.parseInt(userBean.getClubid()));
		cID.setType(int.class);
		Request.addProperty(cID);
		
		PropertyInfo uID = new PropertyInfo();
		uID.setName("userid");
		uID.setValue(userid);
		uID.setType(int.class);
		Request.addProperty(uID);
		
		PropertyInfo sID = new PropertyInfo();
		sID.setName("subTeamId");
		sID.setValue(subTeamId);
		sID.setType(int.class);
		Request.addProperty(sID);
		Log.d("Sub Team Id", ""+userid+"   id "+subTeamId);

		try {
			androidHttpTransport.call(soapAction, envelope);
			JSONObject ret = new JSONObject(envelope.getResponse().toString());
			Log.d("res", "res" + ret.toString());
			if (ret.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
				JSONObject res = (JSONObject) ret.get("Response");
				JSONArray jArray = res.getJSONArray("Result");
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject result = (JSONObject) jArray.get(i);
					newsBean obj = new newsBean();
					obj.setId(Integer.parseInt(result.getString("id")));
					obj.setTitleNews("" + result.getString("title"));
					obj.setArticledate("" + result.getString("articledate"));
					obj.setShowontab(""+result.getString("showontab"));
					// The branch tests the raw row value rather than the bean, with the same
					// result, since showontab was copied into the bean on the line above.
					if (result.getString("showontab").equalsIgnoreCase(
							"Weblink")) {
						obj.setUrl("" + result.getString("linkname"));
					}
					else{
						obj.setUrl("" + result.getString("thumbnail"));
						obj.setDetail("" + result.getString("description"));
						obj.setThumbIamge(result.getString("thumbIamge"));
						obj.setOriginalImage(result.getString("OriginalImage"));
						obj.setMediamIamge(result.getString("MediamIamge"));

					}
					tab.add(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tab;
	}
}
