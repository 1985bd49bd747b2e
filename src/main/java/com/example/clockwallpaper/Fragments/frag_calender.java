/*
 * Shows a month calendar where the user picks a day, types an event, and saves, edits or deletes
 * it, optionally with a one-time alarm reminder. A date click fills three string forms of the day,
 * then ReadDatabase loads that day's text from the EventCalendar table into the edit field. Saving
 * runs saveEvent, then findDifferenceInDate, then InsertDatabase, which writes to both the
 * EventCalendar table and the DatabaseHandler store, plus SetEvent when the switch is on.
 * markEvent then redraws the event marks from DatabaseHandler. The selected day and the picked
 * hour and minute live in shared fields, so a day click and a time pick must come before a save
 * with the reminder on.
 */
package com.example.clockwallpaper.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.clockwallpaper.BroadcastReciever.EventBroadcast;
import com.example.clockwallpaper.Database.DatabaseHandler;
import com.example.clockwallpaper.Database.mySQLiteDBHandler;
import com.example.clockwallpaper.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import sun.bob.mcalendarview.listeners.OnDateClickListener;
import sun.bob.mcalendarview.listeners.OnMonthChangeListener;
import sun.bob.mcalendarview.views.ExpCalendarView;
import sun.bob.mcalendarview.vo.DateData;

public class frag_calender extends Fragment {

    SwitchCompat event_switch;
    TextView save, del, edit;
    EditText editText;
    /**
     * hour1 and minute1 hold the time from the picker, 0 until one is set. year1, mont1 and day1
     * hold the last day clicked in the expandable calendar, with mont1 in 1-12, and all are 0
     * before the first click.
     */
    int hour1, minute1, day1, mont1, year1;
    ExpCalendarView calendarView;
    CalendarView calendarView1;
    private mySQLiteDBHandler dbHandler;
    /**
     * The date key, such as "20240315", used in EventCalendar queries, in delete calls and as the
     * alarm request code. It stays null until a day is picked, and the edit and save paths check
     * for that null.
     */
    private String selectedDate;
    private String selectedDate1;
    private String selectedDate2;
    TextView month1;
    String m = "";

    /**
     * Rebuilt from scratch by each markEvent call, so days whose events were deleted are not
     * marked again.
     */
    ArrayList<DateData> dates = new ArrayList<DateData>();

    int p = 0;
    int x = 0;
    private SQLiteDatabase sqLiteDatabase;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Number of EventCalendar rows found for the current day by the last ReadDatabase call. The
     * delete button opens the confirmation dialog only when this is above zero.
     */
    private int count;

    private String mParam1;
    private String mParam2;

    public frag_calender() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle, so onCreate can read them back after the system
     * recreates the fragment.
     */
    public static frag_calender newInstance(String param1, String param2) {
        frag_calender fragment = new frag_calender();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the selection mark so that only event marks remain when the fragment comes back,
        // and marks the event days again in case the selected day was one.
        calendarView.unMarkDate(year1, mont1, day1);
        markEvent();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_frag_calender, container, false);
        editText = view.findViewById(R.id.edt_event);
        calendarView1 = view.findViewById(R.id.calendarView);
        save = view.findViewById(R.id.buttonSave);
        month1 = view.findViewById(R.id.textView);
        calendarView = view.findViewById(R.id.calendar_exp);
        del = view.findViewById(R.id.delete);
        edit = view.findViewById(R.id.edit);
        event_switch = view.findViewById(R.id.eventswitch);
        // Marks the stored event days as soon as the view exists, before any day has been clicked.
        ButterKnife.bind(getActivity());
        markEvent();

        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);

        // Calendar.MONTH counts from 0, so 0 is January here, while the month listener below
        // receives 1-12.
        if (month == 0) m = getString(R.string.january);
        if (month == 1) m = getString(R.string.feburay);
        if (month == 2) m = getString(R.string.march);
        if (month == 3) m = getString(R.string.april);
        if (month == 4) m = getString(R.string.may);
        if (month == 5) m = getString(R.string.june);
        if (month == 6) m = getString(R.string.july);
        if (month == 7) m = getString(R.string.august);
        if (month == 8) m = getString(R.string.september);
        if (month == 9) m = getString(R.string.october);
        if (month == 10) m = getString(R.string.novemver);
        if (month == 11) m = getString(R.string.decem);

        // For example, in March 2024 the header reads "2024 " followed by the March string.
        month1.setText(Integer.toString(year) + " " + m);

        setupUI(view.findViewById(R.id.container));
        // Sets the marked-day style on the expandable calendar, which applies both to the
        // selection mark and to the event marks drawn by markEvent.
        calendarView.setMarkedStyle(2);
        calendarView.setOnDateClickListener(new OnDateClickListener() {

            @Override
            public void onDateClick(View view, DateData date) {
                // Three encodings of the same day. For 15 March 2024: selectedDate "20240315" (month
                // and day padded, so each date has its own key) is the EventCalendar key and the
                // alarm id, selectedDate1 "2024,3,15" is split back by saveEvent and markEvent, and
                // selectedDate2 "15-3-2024" feeds the dd-MM-yyyy parser.
                selectedDate = String.format("%d%02d%02d", date.getYear(), date.getMonth(), date.getDay());
                selectedDate1 = String.format("%d,%d,%d", date.getYear(), date.getMonth(), date.getDay());
                selectedDate2 = String.format("%d-%d-%d", date.getDay(), date.getMonth(), date.getYear());

                // Clears the previous selection mark before marking the new day, then marks the
                // event days again. Before the first click year1, mont1 and day1 are all 0.
                calendarView.unMarkDate(year1, mont1, day1);
                year1 = date.getYear();
                mont1 = date.getMonth();
                day1 = date.getDay();
                calendarView.markDate(date.getYear(), date.getMonth(), date.getDay());
                markEvent();

                ReadDatabase(view);
            }
        });

        // The platform CalendarView sets only the three date strings and not year1, mont1 or day1.
        // A reminder saved after picking a day here is therefore timed from the last day clicked
        // in the expandable calendar.
        calendarView1.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year1, int month, int day) {
                // The platform CalendarView reports month as 0-11, so it is made 1-12 first.
                month++;
                selectedDate = String.format("%d%02d%02d", year1, month, day);
                selectedDate1 = String.format("%d,%d,%d", year1, month, day);
                selectedDate2 = String.format("%d-%d-%d", day, month, year1);

                ReadDatabase(calendarView);
            }
        });
        try {
            // getWritableDatabase is assigned before the CREATE TABLE runs. When the table already
            // exists, execSQL throws and the catch swallows the error, but sqLiteDatabase is still
            // set and usable.
            dbHandler = new mySQLiteDBHandler(getContext(), "CalendarDatabase", null, 1);
            sqLiteDatabase = dbHandler.getWritableDatabase();
            sqLiteDatabase.execSQL("CREATE TABLE EventCalendar(Date TEXT, Event TEXT)");
        } catch (Exception e) {
            e.printStackTrace();
        }

        event_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch on opens the picker. Turning it off leaves hour1 and
                // minute1 as they were and only changes what findDifferenceInDate chooses.
                if (isChecked) {
                    final Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);

                    // Launch Time Picker Dialog
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT,
                            new TimePickerDialog.OnTimeSetListener() {

                                @SuppressLint({"DefaultLocale", "RestrictedApi"})
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay,
                                                      int selectedminute) {
                                    // These fields are read later by InsertDatabase, which builds
                                    // the "hour,minute" key, and by SetEvent, which sets the
                                    // trigger time. Setting them schedules nothing yet.
                                    hour1 = hourOfDay;
                                    minute1 = selectedminute;
                                }
                            }, hour, minute, true);
                    timePickerDialog.setTitle(getResources().getString(R.string.select_t));
                    // Dismissed without a time, the reminder stays off.
                    timePickerDialog.setOnCancelListener(dialog -> event_switch.setChecked(false));
                    timePickerDialog.show();

                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEvent();
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > 0)
                    customExitDialog();
                else
                    Toast.makeText(getContext(), "No Pending Events", Toast.LENGTH_SHORT).show();
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedDate == "") {
                    Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
                } else {
                    // Shows the full event text in a read-only dialog. An empty field opens
                    // nothing.
                    if (!editText.getText().toString().equals("")) {
                        AlertDialog.Builder build = new AlertDialog.Builder(getContext());
                        @SuppressLint("InflateParams") View view1 = getLayoutInflater().inflate(R.layout.tv_dialog, null);
                        TextView ev = view1.findViewById(R.id.tv_eventname);
                        ImageButton cancel = view1.findViewById(R.id.cancel);
                        ev.setText(editText.getText().toString());
                        build.setView(view1);
                        final AlertDialog alertDialog = build.create();
                        // Touching outside does not close the dialog, so the cancel button is the
                        // only way out.
                        alertDialog.setCanceledOnTouchOutside(false);
                        cancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {


                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }
                }

            }
        });
        edit.setOnClickListener(v -> {

            if (selectedDate == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
            } else {
                if (editText.getText().toString().equals("")) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_event), Toast.LENGTH_SHORT).show();
                } else {
                    // Fetches the stored text first, so an edit whose trimmed text equals the
                    // stored row writes nothing and only shows a toast.
                    String select = "Select Event from EventCalendar where Date = " + selectedDate;
                    try {
                        Cursor cursor = sqLiteDatabase.rawQuery(select, null);
                        cursor.moveToFirst();

                        // When the day has no row, moveToFirst fails and getString throws, so the
                        // catch reports that there is no event.
                        if (cursor.getString(0).equals(editText.getText().toString().trim())) {
                            Toast.makeText(getContext(), R.string.no_change, Toast.LENGTH_SHORT).show();
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("Event", editText.getText().toString().trim());
                            // Unlike the query above, the update binds the key as an argument. The
                            // new text is trimmed before it is written, while InsertDatabase
                            // writes the text untrimmed.
                            sqLiteDatabase.update("EventCalendar", values, "Date = ?", new String[]{selectedDate});
                            Toast.makeText(getContext(), getResources().getString(R.string.e_up), Toast.LENGTH_SHORT).show();
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), getResources().getString(R.string.no_event), Toast.LENGTH_SHORT).show();

                    }
                }

            }
        });
        calendarView.setOnMonthChangeListener(new OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The expandable calendar reports months as 1-12, so 1 is January here, one more
                // than the mapping used at start-up.
                if (month == 1) m = getString(R.string.january);
                if (month == 2) m = getString(R.string.feburay);
                if (month == 3) m = getString(R.string.march);
                if (month == 4) m = getString(R.string.april);
                if (month == 5) m = getString(R.string.may);
                if (month == 6) m = getString(R.string.june);
                if (month == 7) m = getString(R.string.july);
                if (month == 8) m = getString(R.string.august);
                if (month == 9) m = getString(R.string.september);
                if (month == 10) m = getString(R.string.october);
                if (month == 11) m = getString(R.string.novemver);
                if (month == 12) m = getString(R.string.decem);
                month1.setText(Integer.toString(year) + " " + m);
            }
        });
        return view;
    }

    /**
     * Rejects a selected year before the current one, or the same year with a smaller month
     * number. Any other date goes to findDifferenceInDate for the day-level check.
     */
    private void saveEvent() {
        final Calendar c = Calendar.getInstance();
        int newyear = c.get(Calendar.YEAR);
        int newmonth = c.get(Calendar.MONTH);
        int newday = c.get(Calendar.DATE);

        // selectedDate1 and selectedDate2 are set together by both date listeners, so checking one
        // of them is enough before selectedDate1 is split.
        if (selectedDate2 == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
        } else {
            // selectedDate1 splits as year, month, day. For "2024,3,15" that gives "2024", "3" and
            // "15".
            String[] datearray = selectedDate1.split(",");

            if (newyear > Integer.parseInt(datearray[0])) {
                Toast.makeText(getContext(), "Cannot add event on Past date", Toast.LENGTH_SHORT).show();
            } else if (newyear == Integer.parseInt(datearray[0]) && newmonth > Integer.parseInt(datearray[1])) {
                Toast.makeText(getContext(), "Cannot add event on Past date", Toast.LENGTH_SHORT).show();
            } else {
                findDifferenceInDate(selectedDate2);
            }
        }


    }

    /**
     * Ignores both arguments and schedules from the current fields, so the reminder for an
     * existing day uses the newly picked hour1 and minute1.
     */
    private void check(String date, String time) {
        SetEvent(getContext());
    }

    /**
     * Writes the event to two stores. DatabaseHandler gets the padded key, the text, the comma
     * date and an unpadded "hour,minute" key, so 9:05 becomes "9,5". EventCalendar gets the padded
     * key and the untrimmed text.
     */
    public void InsertDatabase() {
        DatabaseHandler dbh;
        dbh = new DatabaseHandler(getContext());
        String key = hour1 + "," + minute1;
        dbh.addevents(selectedDate, editText.getText().toString(), selectedDate1, key);
        ContentValues values = new ContentValues();
        values.put("Date", selectedDate);
        values.put("Event", editText.getText().toString());
        sqLiteDatabase.insert("EventCalendar", null, values);
    }

    @SuppressLint("SetTextI18n")
    public void ReadDatabase(View view) {
        // The date key is concatenated into the SQL as a bare number. When no row matches,
        // moveToFirst fails, getString throws, and the catch empties the text field and resets
        // count.
        String select = "Select Event from EventCalendar where Date = " + selectedDate;
        try {
            Cursor cursor = sqLiteDatabase.rawQuery(select, null);
            cursor.moveToFirst();
            // Only the first row is shown. count still gets the full number of rows that share
            // this date.
            Log.d("TAG", cursor.getString(0));
            editText.setText(cursor.getString(0));
            count = cursor.getCount();
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
            editText.setText("");
            count = 0;
        }
    }

    /**
     * Removes every EventCalendar row for the current key. The view argument is not read.
     */
    public void DeleteDatabase(View view) {
        String date = selectedDate;
        sqLiteDatabase.delete("EventCalendar", "Date=?", new String[]{date});
    }

    /**
     * Each call removes the mark from the last clicked day only. Event marks on other days are not
     * touched.
     */
    public void delete() {
        calendarView.unMarkDate(year1, mont1, day1);
        calendarView.unMarkDate(year1, mont1, day1);
        calendarView.unMarkDate(year1, mont1, day1);
    }

    public void markEvent() {
        dates.clear();
        DatabaseHandler dbh;
        dbh = new DatabaseHandler(getContext());
        // The third column holds the comma date written by InsertDatabase, such as "2024,3,15". It
        // splits into year, month and day in the order DateData takes them.
        Cursor data = dbh.readallevents();
        while (data.moveToNext()) {
            String[] splitDate = data.getString(2).split(",");
            DateData dateData = new DateData(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
            dates.add(dateData);
        }
        data.close();
        // Marks are added but never removed here, so a day whose event was deleted loses its mark
        // only through the unMarkDate calls made elsewhere.
        for (int i = 0; i < dates.size(); i++) {
            calendarView.markDate(dates.get(i).getYear(), dates.get(i).getMonth(), dates.get(i).getDay());
        }
    }

    public void SetEvent(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, EventBroadcast.class);

        // Every weekday flag is false and RECURRING is false, so the receiver gets a one-time
        // reminder.
        alarmIntent.putExtra("RECURRING", false);
        alarmIntent.putExtra("MONDAY", false);
        alarmIntent.putExtra("TUESDAY", false);
        alarmIntent.putExtra("WEDNESDAY", false);
        alarmIntent.putExtra("THURSDAY", false);
        alarmIntent.putExtra("FRIDAY", false);
        alarmIntent.putExtra("SATURDAY", false);
        alarmIntent.putExtra("SUNDAY", false);

        // The fixed title goes with the alarm, while the event text travels in the "Time" extra
        // below.
        alarmIntent.putExtra("TITLE", "Reminder");

        // The date key is the PendingIntent request code and the SharedPreferences key, as in
        // Delete and RescheduleEventService. Integer.parseInt throws if selectedDate is null or
        // not numeric.
        int alarm_id = Integer.parseInt(selectedDate);
        Uri defaultAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        // The ringtone URI and an event flag are stored under the same alarm_id that is sent as
        // the "alarm" extra, so the receiver can look them up. With no default alarm sound only
        // the flag is stored.
        SharedPreferences.Editor editor = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        editor.putString(String.valueOf(alarm_id), defaultAlarmUri == null ? null : defaultAlarmUri.toString());
        editor.putBoolean(alarm_id + "event", true);
        editor.apply();
        alarmIntent.putExtra("URI", "");
        alarmIntent.putExtra("alarm", alarm_id);
        alarmIntent.putExtra("Time", editText.getText().toString());
        // Because the request code is the date key, scheduling a second reminder for the same day
        // produces a matching PendingIntent. The second set call then replaces the first alarm
        // rather than adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm_id,
                alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        // trigger time: the selected date at the picked hour and minute
        Calendar calendar = Calendar.getInstance();

        // Calendar months start at 0, so the 1-based mont1 is lowered by one. For 15 March 2024 at
        // 9:30 this sets (2024, 2, 15, 9, 30, 0). A time already in the past makes AlarmManager
        // fire at once.
        calendar.set(year1, mont1 - 1, day1, hour1, minute1, 0);
        Toast.makeText(context, getResources().getString(R.string.reminder_added), Toast.LENGTH_LONG).show();
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }


    /**
     * Uses the fragment's own root view for the window token, so it must be called only while the
     * view exists.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(
                    getView().getWindowToken(), 0);
        }
    }

    /**
     * Walks the whole view tree from the root it is given. Every view that is not an EditText
     * hides the keyboard when touched.
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so buttons and the calendar
                    // still receive their clicks.
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {


            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);

            }

        }

    }

    /**
     * Asks the user to confirm before deleting. Only "yes" removes the event, its marks and its
     * alarm, and "no" just closes the dialog.
     */
    public void customExitDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        // Size and background are set on the window after setContentView, so the dialog spans the
        // full width with the layout's own height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(getResources()
                .getDrawable(android.R.color.transparent));

        dialog.show();
        TextView yes = dialog.findViewById(R.id.btn_yes);
        TextView no = dialog.findViewById(R.id.btn_no);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DatabaseHandler databaseHandler = new DatabaseHandler(getContext());
                if (selectedDate == "") {
                    Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
                } else {
                    // count is reset at once, so another press of the delete button shows the
                    // no-events toast until ReadDatabase finds a row again.
                    count = 0;
                    delete();
                    delete();
                    delete();
                    editText.getText().clear();

                    if (selectedDate != null) {
                        // DatabaseHandler rows are deleted by the comma date, while EventCalendar
                        // rows are deleted by the padded key. These are the same two forms
                        // InsertDatabase wrote.
                        databaseHandler.deleteEvent(selectedDate1);
                        DeleteDatabase(v);
                        editText.setText("");
                        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent = new Intent(getContext(), EventBroadcast.class);
                        // PendingIntent matching ignores extras, so this bare intent matches the
                        // scheduled one only when the request code is also equal: the plain date
                        // key, as in SetEvent.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(selectedDate), intent, PendingIntent.FLAG_IMMUTABLE);
                        alarmManager.cancel(pendingIntent);
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    /**
     * Both dates are parsed at midnight. The current time is formatted and parsed back, so only
     * the calendar day counts and hours and minutes drop out.
     */
    private void findDifferenceInDate(String endDate) {

        SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date now = new Date();
            Date date1 = myFormat.parse(endDate);
            String sDate = myFormat.format(now);
            Date today = myFormat.parse(sDate);
            // Positive when the selected day lies before today. For example, today 20-3-2024
            // against 15-3-2024 gives 5 days, so the date is rejected, while today or a later day
            // gives zero or less.
            long diff = today.getTime() - date1.getTime();

            long seconds = diff / 1000 % 60;
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000) % 24;
            long years = diff / (365L * 24 * 60 * 60 * 1000);
            long days = diff / (24 * 60 * 60 * 1000) % 365;

            // Only days is tested. The other parts are computed just for the log line at the end.
            if (days > 0) {
                Toast.makeText(getContext(), "Cannot add event on Past date", Toast.LENGTH_SHORT).show();
            } else {
                DatabaseHandler dbh;
                dbh = new DatabaseHandler(getContext());
                if (selectedDate == null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
                } else {
                    // Looks up the key in DatabaseHandler, not in EventCalendar. With no row for
                    // the day a new event is inserted, otherwise the branch below only reschedules
                    // or warns.
                    Cursor data = dbh.getdate(selectedDate);
                    data.moveToFirst();
                    if (data.getCount() == 0) {
                        if (selectedDate == null) {
                            Toast.makeText(getContext(), getResources().getString(R.string.date_first), Toast.LENGTH_SHORT).show();
                        } else {
                            if (event_switch.isChecked()) {
                                InsertDatabase();
                                SetEvent(getContext());
                                markEvent();
                            } else {
                                InsertDatabase();
                                editText.setText("");
                                Toast.makeText(getContext(), getResources().getString(R.string.e_added), Toast.LENGTH_SHORT).show();
                                markEvent();
                            }
                        }
                    } else {
                        if (event_switch.isChecked()) {
                            // Splits the stored fourth column at its comma. The parsed second part
                            // goes to x, and p is set from the picked minute. Neither value is
                            // used by check.
                            String[] splitDate = data.getString(3).split(",");
                            String date = splitDate[0];
                            // Throws ArrayIndexOutOfBoundsException when the stored value has no
                            // comma, and only ParseException is caught below.
                            String time = splitDate[1];
                            p = minute1 + 9;
                            x = Integer.parseInt(time);
                            check(date, time);
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.already_s), Toast.LENGTH_LONG).show();
                        }
                    }
                    data.close();
                }
            }
            System.out.print("Difference between two dates is: ");
            System.out.println(years + " years, " + days + " days, " + hours + " hours, " + minutes + " minutes, " + seconds + " seconds");
        } catch (ParseException e) {
            e.printStackTrace();

        }
    }

}
