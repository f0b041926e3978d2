/*
 * Shows a form for adding a calendar event, prefilled from EventDetail.obj. initializeViews takes
 * the start time from that object's start string, or uses now if it is empty, and sets the end to
 * one day later. The date and time buttons open pickers that rewrite sDateTime or eDateTime
 * through the shared Calendar cal, then relabel their button. Save copies the spinners and text
 * fields into fields and checks title and location with isEmpty. It then hands an addEventBean to
 * EventManager.addCalanderEvent and closes the screen only if that call returns non-null.
 */
package com.veldanix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.beans.addEventBean;
import com.utils.EventManager;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class NewEvent extends Activity implements View.OnClickListener {

	EditText etTitle, etLoc, etNote;
	Button butCancel, butSave, butStDate, butStTime, butEndDate, butEndTime;
	Spinner spinRepeat, spinAlert;

	/**
	 * Scratch calendar shared by both picker dialogs; each dialog reloads it from the value it
	 * edits before showing, so the fields not being picked come from that value.
	 */
	Calendar cal;

	String detail, title, loc;

	int year, month, day, hour, minute, am_pm;

	/**
	 * alert and repeat start as "None" and are overwritten from the spinners on every save.
	 */
	String sDate, eDate, sTime, eTime, alert = "None", repeat = "None";

	ArrayList<String> freqList;

	ArrayList<String> alertList;

	/**
	 * Start and end as epoch milliseconds; these, not the button labels, are what the saved bean
	 * receives, and the labels are always derived from them.
	 */
	long sDateTime, eDateTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_event);
		initializeViews();

	}

	private void initializeViews() {
		cal = Calendar.getInstance();

		TextView txtTitle = (TextView) findViewById(R.id.txtScreenTitle);
		txtTitle.setText("Add Event");

		butCancel = (Button) findViewById(R.id.btn_cancel);
		butSave = (Button) findViewById(R.id.btn_save);

		butStDate = (Button) findViewById(R.id.btnSDate);
		butEndDate = (Button) findViewById(R.id.btnEDate);

		butStTime = (Button) findViewById(R.id.btnSTime);
		butEndTime = (Button) findViewById(R.id.btnETime);

		spinRepeat = (Spinner) findViewById(R.id.spinRepeat);
		spinAlert = (Spinner) findViewById(R.id.spinAlert);

		etTitle = (EditText) findViewById(R.id.txtTitle);
		etLoc = (EditText) findViewById(R.id.txtLoc);
		etNote = (EditText) findViewById(R.id.txtNote);

		freqList = EventManager.REPEATS_LIST;
		alertList = EventManager.REM_LIST;

		// Default start is the current time, kept when the detail object's start string is empty.
		sDateTime = System.currentTimeMillis();

		String date = EventDetail.obj.getStart().trim();

		Log.d("date", date);
		if (date != null && date.length() > 0) {
			// Each pair of spaces becomes one before parsing; a run of three spaces still leaves
			// two.
			if (date.contains("  ")) {
				date = date.replace("  ", " ");
			}
			sDateTime = Utils.dateToMillis(date);
		}

		// 24 * 3600000 = 86,400,000 ms, so a start at 10:00 gives an end at 10:00 on the next
		// calendar day.
		eDateTime = sDateTime + (24 * 3600000);// add 1 day

		sDate = Utils.getDate(sDateTime);
		sTime = Utils.getTime(sDateTime);

		eDate = Utils.getDate(eDateTime);

		eTime = Utils.getTime(eDateTime);

		butStDate.setText(sDate);
		butStTime.setText(sTime);

		butEndDate.setText(eDate);
		butEndTime.setText(eTime);

		// Title, location and note are prefilled from the same detail object that supplied the
		// start time.
		etTitle.setText(EventDetail.obj.getName());
		etLoc.setText(EventDetail.obj.getAddress());
		etNote.setText(EventDetail.obj.getDetail());

		// Spinner entries come straight from EventManager's lists, and the selected entry's text
		// is what gets stored as frequency and reminder.
		ArrayAdapter<String> repAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, freqList);
		repAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinRepeat.setAdapter(repAdapter);

		ArrayAdapter<String> alertAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, alertList);
		alertAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinAlert.setAdapter(alertAdapter);

		butCancel.setOnClickListener(this);
		butSave.setOnClickListener(this);
		butStDate.setOnClickListener(this);
		butEndDate.setOnClickListener(this);
		butStTime.setOnClickListener(this);
		butEndTime.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			finish();
			break;

		case R.id.btn_save:
			// Inputs are captured into fields before validation so isEmpty checks the text as it
			// is at the moment of saving.
			repeat = spinRepeat.getSelectedItem().toString();
			alert = spinAlert.getSelectedItem().toString();
			title = etTitle.getText().toString();
			loc = etLoc.getText().toString();
			detail = etNote.getText().toString();
			if (!isEmpty()) {

				addEventBean eBean = new addEventBean();
				eBean.setDescription(detail);
				eBean.setEndMills(eDateTime);
				eBean.setFrequency(repeat);
				eBean.setLocation(loc);
				eBean.setReminder(alert);
				eBean.setStartMills(sDateTime);
				eBean.setTitle(title);

				// A null result counts as failure; breaking here leaves the form open with its
				// input so the user can retry, while success closes it.
				if (EventManager.addCalanderEvent(NewEvent.this, eBean) == null) {
					Toast.makeText(NewEvent.this, "Event not added",
							Toast.LENGTH_SHORT).show();
					break;
				}
				Toast.makeText(NewEvent.this, "New Event Added",
						Toast.LENGTH_SHORT).show();
				finish();
			}

			break;

		case R.id.btnSDate:
			// Each picker is opened on the current value of the field it edits, and the flag
			// chooses whether the start or the end field and button are updated.
			showDateDialog(sDateTime, true);
			break;
		case R.id.btnSTime:
			showTimeDialog(sDateTime, true);
			break;
		case R.id.btnEDate:
			showDateDialog(eDateTime, false);
			break;
		case R.id.btnETime:
			showTimeDialog(eDateTime, false);
			break;
		default:
			break;
		}
	}

	public void showDateDialog(long dateTime, boolean start) {
		// Loading cal first makes the dialog open on this value's date, and keeps its hour and
		// minute when only the date is changed.
		cal.setTimeInMillis(dateTime);
		DatePickerDialog dpd = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						// Only year, month and day change; monthOfYear is zero-based like
						// Calendar.MONTH, so it passes through unchanged.
						cal.set(year, monthOfYear, dayOfMonth);

						if (start) {
							sDateTime = cal.getTimeInMillis();
							butStDate.setText(Utils.getDate(sDateTime));
						} else {
							eDateTime = cal.getTimeInMillis();
							butEndDate.setText(Utils.getDate(eDateTime));
						}

					}

				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		dpd.show();
	}

	public void showTimeDialog(long dateTime, boolean start) {
		// The date and seconds come from the loaded value; only hour and minute are replaced. The
		// final false argument makes the picker use a 12-hour clock.
		cal.setTimeInMillis(dateTime);
		TimePickerDialog tpd = new TimePickerDialog(this,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {

						cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
						cal.set(Calendar.MINUTE, minute);

						if (start) {
							sDateTime = cal.getTimeInMillis();
							butStTime.setText(Utils.getTime(sDateTime));
						} else {
							eDateTime = cal.getTimeInMillis();
							butEndTime.setText(Utils.getTime(eDateTime));
						}

					}
				}, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),
				false);
		tpd.show();
	}

	/**
	 * Returns true when title or location is empty; the note is optional. Both checks always run,
	 * so both error messages can show at once, and text made only of spaces counts as filled.
	 */
	private boolean isEmpty() {
		boolean empty = false;

		if (title == null || title.length() == 0) {
			etTitle.setError("Please Enter Title");
			empty = true;
		}

		if (loc == null || loc.length() == 0) {
			etLoc.setError("Please Enter Location / Address");
			empty = true;
		}

		return empty;
	}

}
