/*
 * Writes a single event and an optional alert reminder into the device calendar through the
 * ContentResolver, taking user-facing labels for the repeat and reminder choices. The static maps
 * turn those labels into recurrence frequencies and reminder minutes, and the lists hold the same
 * labels in a fixed display order. addCalanderEvent resolves the provider base URI and replaces
 * any earlier event row. It then updates, inserts or deletes the reminder row and stores the new
 * row ids back on the bean so a later call can find them.
 */
package com.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.util.Log;

import com.beans.addEventBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

public class EventManager {

    /**
     * Maps a label to minutes before the start; -1 means no reminder, which makes addCalanderEvent
     * delete any stored reminder instead of writing one.
     */
    public static final HashMap<String, Integer> REMINDERS = new HashMap<String, Integer>();
    static {
        REMINDERS.put("None", -1);
        REMINDERS.put("On time", 0);
        REMINDERS.put("Before 1 min", 1);
        REMINDERS.put("Before 5 mins", 5);
        REMINDERS.put("Before 10 mins", 10);
        REMINDERS.put("Before 30 mins", 30);
        REMINDERS.put("Before 1 hour", 60);
        REMINDERS.put("Before 2 hours", 120);
        REMINDERS.put("Before 12 hours", 720);
        REMINDERS.put("Before 1 day", 1440);
        REMINDERS.put("Before 2 days", 2880);
        REMINDERS.put("Before 1 week", 10080);
    }
    public static final HashMap<String, String> REPEATS = new HashMap<String, String>();
    static {
        REPEATS.put("None", "NONE");
        REPEATS.put("Daily", "DAILY");
        REPEATS.put("Weekly", "WEEKLY");
        REPEATS.put("Monthly", "MONTHLY");
        REPEATS.put("Yearly", "YEARLY");
    }
    
    /**
     * Same keys as REPEATS in menu order, which the HashMap cannot give since its iteration order
     * is unspecified.
     */
    public static final ArrayList<String> REPEATS_LIST = new ArrayList<String>();
    static {
    	REPEATS_LIST.add("None");
    	REPEATS_LIST.add("Daily");
    	REPEATS_LIST.add("Weekly");
    	REPEATS_LIST.add("Monthly");
    	REPEATS_LIST.add("Yearly");
}
    
    public static final ArrayList<String> REM_LIST = new ArrayList<String>();
    static {
    	REM_LIST.add("None");
    	REM_LIST.add("On time");
    	REM_LIST.add("Before 1 min");
    	REM_LIST.add("Before 5 mins");
    	REM_LIST.add("Before 10 mins");
    	REM_LIST.add("Before 30 mins");
    	REM_LIST.add("Before 1 hour");
    	REM_LIST.add("Before 2 hours");
    	REM_LIST.add("Before 12 hours");
    	REM_LIST.add("Before 1 day");
    	REM_LIST.add("Before 2 days");
    	REM_LIST.add("Before 1 week");
}
    /*
     * Calendar events related code
     */

    private static String getCalendarUriBase(Activity act) {
        String calendarUriBase = null;
        Uri calendars = null;
        try {
            // Tries the android.provider.Calendar class by reflection; if the class or its field
            // cannot be read, the exception falls back to CalendarContract.CONTENT_URI.
            Class<?> calendarClass = Class.forName("android.provider.Calendar");
            Field calendarField = calendarClass.getField("CONTENT_URI");
            calendars = (Uri) calendarField.get(null);
            calendarUriBase = calendars.toString();

        } catch (Exception e) {
            calendarUriBase = CalendarContract.CONTENT_URI.toString();
        }

        return calendarUriBase;
    }

    public static addEventBean addCalanderEvent(Activity act,addEventBean ev){
    	  try{
   String EVENTS_URI = getCalendarUriBase(act)+"/events";
   ContentResolver cr = act.getContentResolver();
   
   ContentValues values = new ContentValues();
   // Every event is written to calendar row 1.
   values.put(
       Events.CALENDAR_ID, 1);
   values.put(
       Events.TITLE, ev.getTitle());
   values.put(
       Events.ALL_DAY, 0);
  
   values.put(
       Events.DTSTART, ev.getStartMills());
   values.put(
       Events.DTEND, ev.getEndMills());
   values.put(
       Events.DESCRIPTION, ev.getDescription());
   values.put(
       Events.EVENT_LOCATION, ev.getLocation());
   values.put(
       "visibility", 1);
   values.put(
       Events.HAS_ALARM, 1);
   // For example "Weekly" becomes FREQ=WEEKLY, while "None" writes no recurrence rule at all.
   if(!"None".equals(ev.getFrequency()))
   values.put(Events.RRULE,"FREQ="+REPEATS.get(ev.getFrequency()));
   values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
   
   
   int update = -1;
   
   // An existing event is removed and inserted again
   if(ev.getEventId()!=null){
	   Uri single = Uri.withAppendedPath(Uri.parse(EVENTS_URI), ev.getEventId());
	   cr.delete(single,null, null );
   }
   // update is still -1 here, so the insert always runs and the new event id is the last path
   // segment of the returned URI.
   if(update ==-1 || update <=0){
   
   Uri eventUri = cr.insert(Uri.parse(EVENTS_URI), values);
   
   ev.setEventId(eventUri.getLastPathSegment());
   
   Log.e("Update", eventUri.toString()+"--"+ev.getEventId());
   }
   String REMINDERS_URI = getCalendarUriBase(act)+"/reminders";
  // Unboxes the looked-up minutes, so a label missing from REMINDERS throws and the method returns
  // null through the catch below.
  if(REMINDERS.get(ev.getReminder())>=0)
  {	  
   ContentValues reminderValues = new ContentValues();
   reminderValues.put(
       Reminders.EVENT_ID,
       Long.parseLong(ev.getEventId()));
   reminderValues.put(
       Reminders.METHOD,
       Reminders.METHOD_ALERT);
   reminderValues.put(
       Reminders.MINUTES,
       REMINDERS.get(ev.getReminder()));
   update=-1;
   if(ev.getReminderId()!=null)
	   update = cr.update(Uri.withAppendedPath(Uri.parse(REMINDERS_URI), ev.getReminderId()), reminderValues, null, null);
   
   // update holds the row count from the update call: 0 when the stored reminder row no longer
   // exists, -1 when no id was stored, and either case inserts a fresh reminder.
   if(update <=0 ){
   Uri reminderUri =cr.insert(Uri.parse(REMINDERS_URI), reminderValues);
  
   ev.setReminderId(reminderUri.getLastPathSegment());
   }
   
  } 
  else 
  {
	  if(ev.getReminderId()!=null){
		  
	  Uri single = Uri.withAppendedPath(Uri.parse(REMINDERS_URI), ev.getReminderId());
	  cr.delete(single,null, null );
	  
	  }
  }
}
catch (Exception e) {
// Any failure, including a null URI from an insert, leaves the bean partly updated and is reported
// only by returning null.
e.printStackTrace();
return null;
}
return ev;}
}
