/*
 * Creates or edits one alarm: the user sets a time, name, repeat days, snooze length, ringtone and
 * vibration, and the alarm is then stored through DatabaseHandler and scheduled with AlarmManager.
 * onCreate attaches the listeners first; then, if the launching intent carries an "id" extra other
 * than 1, editor() fills the views from intent extras and preferences. Each weekday's selection
 * lives in two places that must change together: an isX boolean that SetAlarm reads, and a parity
 * counter that each click advances. Per-alarm settings go to SharedPreferences keyed by alarmId:
 * ringtone and vibrate flag in MY_PREFS_NAME, snooze minutes in Snooze11 under "<id>sn", and the
 * snooze list index in "snooze". The schedule button removes the alarm being edited, then SetAlarm
 * either merges the new alarm into one at the same time or stores and schedules it and finishes.
 */
package com.example.clockwallpaper.Activity

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.BroadcastReciever.AlarmBroadcastReceiver
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.R

import java.util.Calendar
import java.util.Locale
import java.util.Random

class Alarm_Selection : AppCompatActivity()
{

    lateinit var Mon:TextView
    lateinit var tue:TextView
    lateinit var wed:TextView
    lateinit var thu:TextView
    lateinit var fri:TextView
    lateinit var sat:TextView
    lateinit var sun:TextView
    lateinit var snooze_time:TextView
    lateinit var timePicker:TimePicker
    lateinit var picksound:TextView

    lateinit var repeatSwitch: SwitchCompat
    lateinit var vibrationSwitch: SwitchCompat
    lateinit var scheduleAlarm: Button
    lateinit var edt_name:EditText
    lateinit var back:ImageView
    /**
     * Replaced in onCreate by a random id before anything is saved. Every preference key and the
     * PendingIntent request code written by this screen come from it.
     */
    var alarmId = 0
    /**
     * URI string of the tone picked in the ringtone picker or loaded by editor(). When it is null,
     * SetAlarm stores the device's default alarm tone instead.
     */
    var chosenRingtone : String? = null

    /**
     * Passed to Alarm as its started flag and not changed within this class, so every alarm saved
     * here is created switched on.
     */
    var  isStarted = true
    var  isMon = false
    var  isTue = false
    var  isWed = false
    var  isThu = false
    var  isFri = false
    var  isSat = false
    var  isSun = false
    var selectedPosition = 0
        private set
    /**
     * Index into the snooze choices 2, 3, 5 and 7 min (0..3). It preselects the dialog and is
     * saved in the "snooze" preferences by SetAlarm. The default 2 means 5 min.
     */
    var position = 2
    /**
     * Updated by the time listener. SetAlarm reads timePicker.hour and minute directly rather than
     * this field.
     */
    var hourOfDay:Int = 0

   /**
    * One parity counter per weekday, Monday to Sunday: odd means unselected, even means selected.
    * A click pre-increments and tests evenness; for example, i starts at 1, the first tap makes it
    * 2 (selected) and the next makes it 3 (unselected). editor() sets preselected days to 2, and
    * turning repeat off resets all counters to 1.
    */
   var i =1; var t = 1;  var w = 1 ;    var th = 1;    var f = 1;    var s = 1;     var su = 1;


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout inflates with the saved language.
        storelang();
        setContentView(R.layout.activity_alarm__selection)
        // The views are lateinit, so initViews must run before any listener setup or editor()
        // touches them.
        initViews()
        setClickListener()
        AlarmrepeatdaySelection();
        Vibration_Listener();

        // An "id" of 1, which is also the default when the extra is absent, means a new alarm. Any
        // other value is the id of the alarm being edited.
        val editedAlarmId = intent.getIntExtra("id" , 1);
        // Snooze index from the caller, defaulting to 2 (5 min). A value outside 0..3 leaves the
        // label as the layout set it, but it is still kept in position.
        val  snoozeChoice = this.intent.getIntExtra("s1",2);

        this.position = snoozeChoice
        if(snoozeChoice == 0) {
            snooze_time.text = "2 min"
        }
        else if(snoozeChoice ==1){
            snooze_time.text = "3 min"
        }
        else if(snoozeChoice ==2){
            snooze_time.text = "5 min"
        }
        else if(snoozeChoice ==3){
            snooze_time.text = "7 min"
        }

        // The id is drawn before editor() runs, so an edited alarm is saved under a new random
        // id in [0, Int.MAX_VALUE). The old entry is removed by the save button. Every preference
        // key written from here on (ringtone, vibration, snooze) uses this new id.
        alarmId= Random().nextInt(Int.MAX_VALUE)
        if(editedAlarmId != 1)
        {
            editor();
        }

        // Only the display is 12-hour. The picker still reports hours 0–23, for example 19 for 7
        // PM.
        timePicker.setIs24HourView(false)

        // Each change plays a tick through a fresh MediaPlayer, which releases itself when
        // playback completes so players do not pile up while the user scrolls.
        timePicker.setOnTimeChangedListener {_,hour,_->
            this.hourOfDay=hour
            Log.e("TESTTAG", "HOUR OF DAY "+hour.toString())
            val mp = MediaPlayer.create(applicationContext,R.raw.tick_new)
            mp.start()
            mp.setOnCompletionListener {

                it.release();
            }

        }

    }

    /**
     * Attaches the handlers for the seven day toggles, the ringtone picker, the save button, the
     * snooze label and the back arrow.
     */
    private fun setClickListener()
    {
        // Both drawables are loaded once and shared by all seven day views.
        val selectedDrawable = getDrawable(R.drawable.week_selected);
        val unselectedDrawable = getDrawable(R.drawable.unslected_button);
        Mon.setOnClickListener {
            Log.e("TESTTAG", "CLICKED")


            // Pre-increment then test evenness. The text colour is white in both branches, so only
            // the background shows the state.
            if (++i  % 2 == 0) {
                isMon = true
                Mon.background = selectedDrawable;
                Mon.setTextColor(Color.WHITE);
            } else {
                isMon = false
                Mon.background = unselectedDrawable;
                Mon.setTextColor(Color.WHITE);
            }

        }

        tue.setOnClickListener {
            if (++t % 2 == 0)
            {
                tue.background = selectedDrawable;
                isTue = true
                tue.setTextColor(Color.WHITE);

            } else {
                isTue = false
                tue.background = unselectedDrawable;
                tue.setTextColor(Color.WHITE);
            }

        }

        wed.setOnClickListener {

            if (++w % 2 == 0)
            {
                isWed = true
                wed.background = selectedDrawable;
                wed.setTextColor(Color.WHITE);

            } else {
                isWed = false
                wed.background = unselectedDrawable;
                wed.setTextColor(Color.WHITE);
            }

        }
        thu.setOnClickListener {
            if (++th % 2 == 0)
            {
                isThu = true
                thu.background = selectedDrawable;
                thu.setTextColor(Color.WHITE);

            } else {
                isThu = false
                thu.background = unselectedDrawable;
                thu.setTextColor(Color.WHITE);
            }

        }
        fri.setOnClickListener {
            if (++f % 2 == 0)
            {
                isFri = true
                fri.background = selectedDrawable;
                fri.setTextColor(Color.WHITE);

            } else {
                isFri = false
                fri.background = unselectedDrawable;
                fri.setTextColor(Color.WHITE);
            }

        }
        sat.setOnClickListener {

            if (++s % 2 == 0)
            {
                isSat = true
                sat.background = selectedDrawable;
                sat.setTextColor(Color.WHITE);

            } else {
                isSat = false
                sat.background = unselectedDrawable;
                sat.setTextColor(Color.WHITE);
            }
        }
        sun.setOnClickListener {
            if (++su % 2 == 0)
            {
                isSun = true
                sun.background = selectedDrawable;
                sun.setTextColor(Color.WHITE);

            } else {
                isSun = false
                sun.background = unselectedDrawable;
                sun.setTextColor(Color.WHITE);
            }

        }


        picksound.setOnClickListener {

            // From API 23 on, if the app may not write system settings, the tap opens that
            // permission screen for this package instead of the picker, and the user must tap
            // again afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.data = Uri.parse("package:" +getPackageName());
                startActivity(intent)
            }
            else
            {
                val intent1 = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                intent1.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
                intent1.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone")
                // A null existing URI opens the picker with no tone preselected.
                intent1.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Uri?);
                // Request code 5 matches the check in onActivityResult.
                startActivityForResult(intent1, 5)

            }

        }
        // Below API 23 the button does nothing, since SetAlarm needs M. When editing, the old
        // alarm's schedule and database row are removed before SetAlarm saves the alarm again
        // under the new random id.
        scheduleAlarm.setOnClickListener{

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val editedAlarmId = intent.getIntExtra("id" , 1);
                if(editedAlarmId != 1)
                {
                    val alarm = Alarm()
                    alarm.cancelAlarm(applicationContext, editedAlarmId)
                    val dbHelper = DatabaseHandler(applicationContext)
                    // DatabaseHandler.delete takes the id as a string.
                    dbHelper.delete(editedAlarmId.toString())
                }
                SetAlarm()
            }


        }

        snooze_time.setOnClickListener {
            // The dialog preselects from this.position.
            showAlertDialog(0)
        }
        back.setOnClickListener {
            onBackPressed()
        }
    }
    private fun initViews()
    {

         Mon = findViewById(R.id.monday);
         tue = findViewById(R.id.tues)
         wed = findViewById(R.id.wed)
         thu = findViewById(R.id.thu)
         fri = findViewById(R.id.Fri)
         sat = findViewById(R.id.Sat)
         sun = findViewById(R.id.Sun)
         snooze_time = findViewById(R.id.snoooze_time);
         timePicker = findViewById(R.id.datePicker1)
         picksound= findViewById(R.id.tv_soundpick)
         repeatSwitch = findViewById(R.id.repeatswitch)
         vibrationSwitch = findViewById(R.id.vibrate)
         scheduleAlarm = findViewById(R.id.addalarm)
         edt_name = findViewById(R.id.edt_alarmName);
         back=findViewById(R.id.backImg)
    }

    /**
     * Handles only the ringtone picker (request 5) returning OK. A cancelled pick leaves
     * chosenRingtone as it was. A null picked URI, which is the silent choice, clears
     * chosenRingtone so that SetAlarm falls back to the default alarm tone.
     */
    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 5) {
            val uri = data?.getParcelableExtra<Uri?>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            val soundTitle = RingtoneManager.getRingtone(this,uri).getTitle(this);
            if (uri != null) {

                chosenRingtone = uri.toString()
                this.picksound.text = soundTitle
                Toast.makeText(this, chosenRingtone,Toast.LENGTH_SHORT ).show();

            } else {

                chosenRingtone = null
            }
        }
    }


    /**
     * Schedules one daily broadcast to AlarmBroadcastReceiver. The weekday flags, title, id and
     * display time travel as extras so the receiver can decide on the day. repeatDays must hold at
     * least seven entries in Monday-to-Sunday order.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setRepeatingAlarm(
        context: Context,
        alarmId: Int,
        hour: Int,
        minute: Int,
        repeatDays: List<Boolean>,title:String
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)


        intent.putExtra("RECURRING", true)
        intent.putExtra("MONDAY", repeatDays[0])
        intent.putExtra("TUESDAY", repeatDays[1])
        intent.putExtra("WEDNESDAY", repeatDays[2])
        intent.putExtra("THURSDAY", repeatDays[3])
        intent.putExtra("FRIDAY", repeatDays[4])
        intent.putExtra("SATURDAY", repeatDays[5])
        intent.putExtra("SUNDAY", repeatDays[6])
        intent.putExtra("TITLE",title)
        intent.putExtra("alarm",alarmId)
        // Hour in 24-hour form with a two-digit minute; for example, hour 7 and minute 5 give
        // "7:05", and hour 19 gives "19:05".
        intent.putExtra("time1", String.format("%d:%02d", hour, minute))
        // Using alarmId as the request code keeps the PendingIntents of different alarms apart.
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
        val pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE)

        // Builds today's date at the chosen hour and minute with seconds zeroed.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val calendarInMillis = calendar.timeInMillis

        // A time that is not in the future moves to tomorrow. For example, at 14:30 an alarm for
        // 14:30 or 09:00 first fires the next day. Calendar is lenient by default, so day 31 + 1
        // rolls into the next month.
        if (calendarInMillis <= System.currentTimeMillis())
        {
            calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
        }

        // Fires every day; the receiver rings only on the chosen days.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }






    fun generateAlarmId():Int{
        return (IntRange(1,1000000).random())
    }


    /**
     * Order matters: the ringtone is stored under alarmId first, the Alarm is built from the
     * views, and a same-time alarm is checked before the new one is stored, its snooze index is
     * saved and it is scheduled.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun SetAlarm(){

               // The ringtone URI string is stored in MY_PREFS_NAME under the alarm id. editor()
               // reads it back with the same key. With no default alarm sound nothing is stored,
               // and AlarmService plays the default notification sound.
               if (chosenRingtone == null){
                   val sound2 = RingtoneManager.getActualDefaultRingtoneUri(
                       applicationContext,
                       RingtoneManager.TYPE_ALARM
                   )
                   val prefs = getSharedPreferences("MY_PREFS_NAME",MODE_PRIVATE)
                   val editor1 = prefs.edit();
                   editor1.putString(alarmId.toString(),sound2?.toString());
                   editor1.apply();
               }
               else{

                   val prefs = getSharedPreferences("MY_PREFS_NAME",MODE_PRIVATE)
                   val editor1 = prefs.edit();
                   editor1.putString(alarmId.toString(),chosenRingtone);
                   editor1.apply();
                   Log.e("TESTTAG", "id2 $alarmId")
               }

        // An empty name field saves the title "Alarm".
        val title  = if(edt_name.text.toString().length==0) "Alarm" else edt_name.text.toString()

            // Hour and minute come straight from the picker (hour 0–23), and the days from the isX
            // flags that the day toggles and the repeat switch maintain.
            val alarm = Alarm(alarmId,
                timePicker.hour,
                timePicker.minute,
                isStarted,
                repeatSwitch.isChecked,
                isMon,
                isTue,
                isWed,
                isThu,
                isFri,
                isSat,
                isSun,
                title
            )


            val context = this
            val dbHelper = DatabaseHandler(context)

            // An existing alarm at the same hour and minute absorbs this one: it takes the new
            // repeat setting (and, for a repeating alarm, its days) and is rescheduled. The new
            // alarm is not stored, and the method returns before the snooze index is saved and
            // before finish().
            val conflictingAlarm = dbHelper.getConflictingAlarm(alarm.hour, alarm.minute)
            if (conflictingAlarm != null) {
                // For a one-shot alarm only the repeat flag is copied, so the existing alarm keeps
                // its own days. Any PendingIntent under the new id is also cancelled.
                if (!alarm.isRecurring) {
                    conflictingAlarm.isRecurring = alarm.isRecurring
                    conflictingAlarm.schedule(context)
                    alarm.cancelAlarm(context, alarmId)
                    return
                } else {
                    // For a repeating alarm the seven day flags replace the existing alarm's days
                    // before it is rescheduled.
                    conflictingAlarm.isRecurring = alarm.isRecurring
                    conflictingAlarm.isMonday = alarm.isMonday
                    conflictingAlarm.isTuesday = alarm.isTuesday
                    conflictingAlarm.isWednesday = alarm.isWednesday
                    conflictingAlarm.isThursday = alarm.isThursday
                    conflictingAlarm.isFriday = alarm.isFriday
                    conflictingAlarm.isSaturday = alarm.isSaturday
                    conflictingAlarm.isSunday = alarm.isSunday
                    conflictingAlarm.schedule(context)
                    return
                }
            }

            // Reached only when no alarm shares this hour and minute.
            dbHelper.addAlarm(alarm,context)


        // The list index (0..3) is kept here under the plain id, separate from the minutes that
        // the snooze dialog writes to Snooze11 under "<id>sn".
        val pref_snooze = getSharedPreferences("snooze", MODE_PRIVATE)
        val editor1 = pref_snooze.edit();
        editor1.putInt(alarmId.toString(),this.position);
        editor1.commit();
        editor1.apply();

        // A repeating alarm gets a daily AlarmManager entry. A one-shot alarm is scheduled through
        // Alarm.schedule.
        if(repeatSwitch.isChecked) {
            val repeatDays =
                listOf(isMon, isTue, isWed, isThu, isFri, isSat, isSun)

            setRepeatingAlarm(
                applicationContext,
                alarmId,
                timePicker.hour,
                timePicker.minute,
                repeatDays,title
            )
        }
        else{
            alarm.schedule(applicationContext);
        }

            // Closes the screen only on the non-merge path; after a merge the screen stays open.
            finish()



    }

    /**
     * Writes "Vibrate<alarmId>" on every change of the switch. Because onCreate attaches this
     * listener before editor() runs, a value that editor() sets and that differs from the switch's
     * current state is written here under the new id.
     */
    fun Vibration_Listener()
    {

        vibrationSwitch.setOnCheckedChangeListener {
            _, isChecked ->
            if(isChecked)
            {
                val pref = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                val editor1 = pref.edit();
                editor1.putBoolean("Vibrate$alarmId",true);
                editor1.apply();

            }
            else
            {
                val pref = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                val editor1 = pref.edit();
                editor1.putBoolean("Vibrate$alarmId",false);
                editor1.apply();
            }

        }

    }
    /**
     * Turning repeat off clears every day, so a one-shot alarm is saved with no days and the days
     * start unselected when repeat is turned on again. Turning it on with no day selected only
     * shows a toast, and saving is still allowed.
     */
    fun AlarmrepeatdaySelection()
    {
        // editor() turns the switch on after marking the days, so the toast appears there only
        // when the edited alarm had no day set.
        repeatSwitch.setOnCheckedChangeListener { _, isChecked ->

            if(!isChecked)
            {
                // Resetting the counters to 1 (odd) makes the next tap on any day select it.
                i = 1; t = 1; w = 1; th = 1; f = 1; s = 1; su = 1
                for (day in listOf(Mon, tue, wed, thu, fri, sat, sun)) day.background = getDrawable(R.drawable.unslected_button)
                isMon = false
                isTue = false
                isWed = false
                isThu = false
                isFri = false
                isSat = false
                isSun = false
                // Disabling the day views stops taps, and so stops counter changes, while repeat
                // is off.
                Mon.isEnabled = false
                tue.isEnabled = false
                wed.isEnabled = false
                thu.isEnabled = false
                fri.isEnabled = false
                sat.isEnabled = false
                sun.isEnabled = false
            }

            else
            {
                // Re-enabled days keep the unselected look set when repeat was turned off.
                Mon.isEnabled = true
                tue.isEnabled = true
                wed.isEnabled = true
                thu.isEnabled = true
                fri.isEnabled = true
                sat.isEnabled = true
                sun.isEnabled = true

                if (!(isMon || isTue || isWed || isThu || isFri || isSat || isSun)) {
                    Toast.makeText(
                        applicationContext,
                        "Please select at least one day for the repeating alarm.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }




    }


    /**
     * Shows the four snooze lengths with this.position preselected; the parameter is shadowed
     * inside the button handler. Only the positive button acts. It maps the checked index to
     * minutes (0→2, 1→3, 2→5, 3→7), saves them synchronously with commit, and updates the label
     * and position. Dismissing the dialog changes nothing.
     */
    private fun showAlertDialog( selectedPosition: Int) {
        val builder = AlertDialog.Builder(this);
        val items = arrayOf("2 min","3 min","5 min","7 min")
        builder.setTitle(resources.getString(R.string.selecttime))
            .setSingleChoiceItems(items,this.position,null)
            .setPositiveButton(resources.getString(R.string.yes)) {
                    dialog, _ ->
                val alertDialog = dialog as AlertDialog // for getting listview widget
                val listview = alertDialog.listView
               // Reads the checked row from the dialog's ListView. If no row were checked, the
               // result would be -1, no branch would match and nothing would be saved.
               val selectedPosition = listview.checkedItemPosition

                if (selectedPosition == 0){

                        snooze_time.text = "2 min"


                    val pref_snooze = applicationContext.getSharedPreferences("Snooze11", MODE_PRIVATE)

                    val editor = pref_snooze.edit();
                    // The key is the alarm id followed by "sn"; for example, id 42 with the first
                    // choice stores 2 under "42sn".
                    editor.putInt(alarmId.toString()+"sn", 2);
                    editor.commit();
                    this.position = selectedPosition

                }
                if (selectedPosition == 1){

                    snooze_time.text = "3 min"



                    val pref_snooze = applicationContext.getSharedPreferences("Snooze11", MODE_PRIVATE)

                    val editor = pref_snooze.edit();
                    editor.putInt("${alarmId}sn", 3);
                    editor.commit();
                    this.position = selectedPosition

                }
                if (selectedPosition == 2)
                {


                        snooze_time.text = "5 min"


                    val pref_snooze = applicationContext.getSharedPreferences("Snooze11", MODE_PRIVATE)

                    val editor = pref_snooze.edit();
                    editor.putInt("${alarmId}sn", 5);
                    editor.commit();
                    this.position = selectedPosition

                }
                if (selectedPosition == 3)
                {

                        snooze_time.text = "7 min"


                    val pref_snooze = applicationContext.getSharedPreferences("Snooze11", MODE_PRIVATE)

                    val editor = pref_snooze.edit();
                    editor.putInt("${alarmId}sn", 7);
                    editor.commit();
                    this.position = selectedPosition

                }

            }
            val dialog = builder.create();
        dialog.show()
    }




    /**
     * Fills the screen from the launching intent's extras. Missing extras give hour 1, minute 1
     * and all day and repeat flags true. Runs after alarmId has already been replaced by the new
     * random id.
     */
    private fun editor(): Unit {

         val oldAlarmId = intent.getIntExtra("id" , 1);
         val hour = intent.getIntExtra("timeh", 1);
         val minute = intent.getIntExtra("timem", 1);
         val name = intent.getStringExtra("name");
         val mon = intent.getBooleanExtra("mon", true);
         val tuesday = intent.getBooleanExtra("tue", true);
         val wednesday = intent.getBooleanExtra("wed", true);
         val thursday = intent.getBooleanExtra("thu", true);
         val friday = intent.getBooleanExtra("fri", true);
         val saturday = intent.getBooleanExtra("sat", true);
         val sunday = intent.getBooleanExtra("sun", true);
         val recurring = intent.getBooleanExtra("rec", true);


            timePicker.hour = hour
            timePicker.minute = minute
            edt_name.setText(name)
        // Edited days use R.drawable.button, a different selected look from the week_selected
        // drawable used by clicks.
        val drawable = getDrawable(R.drawable.button)
        val prefs = getSharedPreferences("MY_PREFS_NAME",MODE_PRIVATE)
        // The ringtone, vibrate flag and snooze minutes are read under the old alarm id and kept
        // for the new one unless the user changes them.
        chosenRingtone = prefs.getString(oldAlarmId.toString(), null)
        val soundUri = chosenRingtone ?: "No name defined"
        vibrationSwitch.isChecked = prefs.getBoolean("Vibrate$oldAlarmId", true)
        val sn = getSharedPreferences("Snooze11", MODE_PRIVATE)
        // The snooze minutes are copied from "<oldId>sn" to "<newId>sn", with 1 when the old key
        // is missing.
        sn.edit().putInt("${alarmId}sn", sn.getInt("${oldAlarmId}sn", 1)).apply()
        val soundTitle = RingtoneManager.getRingtone(this, Uri.parse(soundUri)).getTitle(this);
        picksound.text = soundTitle
            // Days are restored only for a repeating alarm. A one-shot alarm opens with no day
            // selected and the repeat switch left as the layout sets it.
            if (recurring)
            {
                Mon.isEnabled = true
                tue.isEnabled = true
                wed.isEnabled = true
                thu.isEnabled = true
                fri.isEnabled = true
                sat.isEnabled = true
                sun.isEnabled = true

                if(mon)
                {
                    // Setting the counter to 2 (even) matches the selected state, so the next tap
                    // moves it to 3 and deselects the day.
                    i = 2;
                    isMon = true;
                    Mon.background = drawable;
                    Mon.setTextColor(Color.WHITE);
                }
                if(tuesday)
                {
                    tue.background = drawable;
                    isTue = true
                    tue.setTextColor(Color.WHITE);
                    t = 2;
                }
                if(wednesday)
                {
                    w = 2;
                    isWed = true
                    wed.background = drawable;
                    wed.setTextColor(Color.WHITE);
                }
                if(thursday)
                {
                    th = 2
                    isThu = true
                    thu.background = drawable;
                    thu.setTextColor(Color.WHITE);

                }
                if(friday)
                {
                    f = 2
                    isFri = true
                    fri.background = drawable;
                    fri.setTextColor(Color.WHITE);
                }
                if(saturday)
                {
                    s = 2
                    isSat = true
                    sat.background = drawable;
                    sat.setTextColor(Color.WHITE);
                }
                if(sunday)
                {
                    su = 2
                    isSun = true
                    sun.background = drawable;
                    sun.setTextColor(Color.WHITE);
                }
                // Set last, so the repeat listener sees the already restored day flags.
                repeatSwitch.isChecked = true
            }

    }

    /**
     * Applies the language to the base context's resources and saves it under "My_lang" in the
     * "Settings" preferences, so storelang reapplies it on later launches.
     */
    private fun setLocale(language: String)
    {

        val locale = Locale(language);
        Locale.setDefault(locale)
        val config = Configuration();
        config.locale=locale;
        baseContext.resources.updateConfiguration(config,baseContext.resources.displayMetrics)
        val preferences = getSharedPreferences("Settings", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("My_lang", language);
        editor.apply()

    }

    /**
     * Reapplies a saved language. A missing or empty value leaves the system locale in place.
     */
    private fun storelang()
    {
        val preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        val language = preferences.getString("My_lang","")
        if (!language.isNullOrEmpty()) {
            setLocale(language);
        }
    }

}
