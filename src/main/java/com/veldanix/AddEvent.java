/*
 * Drives the new-event form: title, location and note fields, reminder and repeat spinners filled
 * from EventManager's lists, and four buttons that show and edit a start and an end time. onCreate
 * builds the views, then setData seeds the two Calendar objects and the text fields from an
 * addEventBean. Each button opens a date or time picker that writes into the matching Calendar and
 * redraws through setDateTimeText. Nothing in this class saves the form.
 */
package com.veldanix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.beans.addEventBean;
import com.utils.EventManager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public class AddEvent extends Activity implements View.OnClickListener {
	private Spinner spinAlert, spinRepeat;
	private Button sDate, sTime, eDate, eTime;
	/**
	 * Start and end of the event; setData must create them before any click handler or
	 * setDateTimeText runs.
	 */
	private Calendar sCal, eCal;
	private EditText txtTtl,txtLoc,txtNote;
	/**
	 * Source of the initial form values; on a new instance the field is null, so onCreate creates
	 * an empty bean.
	 */
	private addEventBean ev;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_event);
		if (ev == null) {
			ev = new addEventBean();
		}
		
		sDate = (Button) findViewById(R.id.btnSDate);
		sTime = (Button) findViewById(R.id.btnSTime);
		eDate = (Button) findViewById(R.id.btnEDate);
		eTime = (Button) findViewById(R.id.btnETime);
		sDate.setOnClickListener(this);
		sTime.setOnClickListener(this);
		eDate.setOnClickListener(this);
		eTime.setOnClickListener(this);
		
		spinAlert = (Spinner) findViewById(R.id.spinAlert);
		spinRepeat = (Spinner) findViewById(R.id.spinRepeat);

		ArrayList<String> list = EventManager.REM_LIST;
		ArrayAdapter<String> adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinAlert.setAdapter(adp);
		// The selection is looked up by string in the same list the adapter shows, so the bean's
		// reminder text must match an entry exactly.
		spinAlert.setSelection(list.indexOf(ev.getReminder()));

		// list is reused for the second spinner; the first adapter keeps its own reference to
		// REM_LIST.
		list = EventManager.REPEATS_LIST;
		ArrayAdapter<String> adp1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinRepeat.setAdapter(adp1);
		spinRepeat.setSelection(list.indexOf(ev.getFrequency()));

		txtTtl = (EditText) findViewById(R.id.txtTitle);
		txtLoc = (EditText) findViewById(R.id.txtLoc);
		txtNote = (EditText) findViewById(R.id.txtNote);
		
		// Called last because it writes into the EditTexts and buttons found above.
		setData();
	}

	private void setData() {
		sCal = Calendar.getInstance();
		// A stored value of 0 means no start was set; the default adds 1*60*60*1000 = 3,600,000 ms
		// to the current time.
		if (ev.getStartMills() != 0) {
			sCal.setTimeInMillis(ev.getStartMills());
		} else {
			// when new event then make default start and end date after 1 hour
			// and
			// 2 hour respectively
			sCal.setTimeInMillis(System.currentTimeMillis() + 1 * 60 * 60
					* 1000);
		}

		eCal = Calendar.getInstance();
		if (ev.getEndMills() != 0) {
			eCal.setTimeInMillis(ev.getEndMills());
		} else {
			// Two hours is 2*60*60*1000 = 7,200,000 ms, so a new event defaults to one hour long.
			eCal.setTimeInMillis(System.currentTimeMillis() + 2 * 60 * 60
					* 1000);
		}

		setDateTimeText();

		txtTtl.setText(ev.getTitle());
		txtLoc.setText(ev.getLocation());
		txtNote.setText(ev.getDescription());
	}

	private void setDateTimeText() {
		// compareTo is positive only when start is later, so equal times are left as they are; a
		// start of 15:00 and an end of 14:00 become start 14:00 and end 15:00.
		if (sCal.compareTo(eCal) >= 1) {
			// if start date is more then end date then swap it
			long l = sCal.getTimeInMillis();
			sCal.setTimeInMillis(eCal.getTimeInMillis());
			eCal.setTimeInMillis(l);
		}
		DateFormatSymbols df = new DateFormatSymbols();
		// getShortMonths is indexed by the zero-based Calendar.MONTH, so month 2 on day 5 shows
		// the locale's short name, e.g. "Mar 5", then the year.
		sDate.setText(df.getShortMonths()[sCal.get(Calendar.MONTH)] + " " + sCal.get(Calendar.DAY_OF_MONTH) + " " + sCal.get(Calendar.YEAR));
		eDate.setText(df.getShortMonths()[eCal.get(Calendar.MONTH)] + " " + eCal.get(Calendar.DAY_OF_MONTH) + " " + eCal.get(Calendar.YEAR));
		
		// Hours are not padded but minutes are, so 9 h 5 min shows as "9:05" and 14 h 30 min as
		// "14:30".
		sTime.setText(sCal.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", sCal.get(Calendar.MINUTE)));
		eTime.setText(eCal.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", eCal.get(Calendar.MINUTE)));
	}

	@Override
	public void onClick(View v) {
		if (v == sDate || v == eDate) {
			// The chosen Calendar object itself goes to the dialog, which changes it in place.
			showDateDia((v == sDate) ? sCal : eCal);
		} else if (v == sTime || v == eTime) {
			showTimeDia((v == sTime) ? sCal : eCal);
		}
	}

	/**
	 * The 24-hour picker opens at the calendar's current time; on confirm only the hour and minute
	 * change, and the redraw may swap start and end.
	 */
	private void showTimeDia(final Calendar cal) {
		TimePickerDialog dia = new TimePickerDialog(this,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {
						cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
						cal.set(Calendar.MINUTE, minute);
						setDateTimeText();
					}
				}, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
		dia.show();
	}

	/**
	 * Calendar.MONTH and the picker's month are both zero-based, so monthOfYear is stored without
	 * adjustment.
	 */
	private void showDateDia(final Calendar cal) {
		DatePickerDialog dia = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						cal.set(Calendar.YEAR, year);
						cal.set(Calendar.MONTH, monthOfYear);
						cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
						setDateTimeText();
					}
				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		dia.show();
	}

}
