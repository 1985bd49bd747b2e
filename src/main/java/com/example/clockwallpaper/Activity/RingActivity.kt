/*
 * Full-screen alarm screen that reads the alarm's title, time, id and recurrence flag from the
 * launching intent and shows them with a ringing bell GIF. Dismiss stops AlarmService and, for a
 * one-off alarm, updates its database row. Snooze schedules a new one-off Alarm a stored number of
 * minutes ahead, sets the AlarmService flags and stops the service. The saved language is applied
 * before any layout is inflated.
 */
package com.example.clockwallpaper.Activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.R
import com.example.clockwallpaper.Services.AlarmService
import java.util.Calendar
import java.util.Locale
import java.util.Random

class RingActivity : AppCompatActivity() {
    var time: TextView? = null
    var titleView: TextView? = null
    var snooze: Button? = null
    var clock: ImageView? = null
    var dismiss: Button? = null
    /**
     * Copy of the snooze length worked out in onCreate; the snooze listener itself uses the local
     * minute.
     */
    var snoozeMinutes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout's strings load with the saved locale.
        storelang()
        setContentView(R.layout.activity_ring)
        ButterKnife.bind(this@RingActivity)
        // The local time shadows the field of the same name. Later uses of time inside this
        // method refer to the intent string.
        val name = intent.getStringExtra("title")
        val time = intent.getStringExtra("time")
        val time2 = intent.getStringExtra("time2")
        val alarm = intent.getIntExtra("alarm", 0)
        // Missing extras give alarm id 0 and rec true, so with no "rec" extra dismiss never
        // touches the database.
        val rec = intent.getBooleanExtra("rec", true)
        titleView = findViewById(R.id.title)
        titleView!!.text = name
        this.time = findViewById(R.id.time)
        this.time!!.text = String.format("%s ", time)
        dismiss = findViewById(R.id.Stop)
        dismiss!!.setOnClickListener {
            val rt = DatabaseHandler(applicationContext)
            val intent1 = Intent(applicationContext, AlarmService::class.java)
            applicationContext.stopService(intent1)
            // Only non-recurring alarms are updated, keyed by the alarm id as a string, and the
            // handler is closed before finish.
            if (!rec) {
                rt.update(alarm.toString())
            }
            rt.close()
            finish()
        }
        snooze = findViewById(R.id.snooze)

        val sharedPreferences = applicationContext.getSharedPreferences("Snooze11", MODE_PRIVATE)
        // The key is the alarm id plus "sn", so id 42 uses "42sn". An absent key returns 1 and 1
        // is mapped to 5, so an unset alarm snoozes for five minutes while a stored 10 stays 10. A
        // stored 1 also becomes 5.
        var  minute : Int = sharedPreferences.getInt(alarm.toString() + "sn", 1)
        if (minute == 1){
            minute=5;
        }
        this.snoozeMinutes = minute
        snooze!!.setOnClickListener {

                var calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Calendar carries over the day boundary: at 23:58 with five minutes, the new
                // alarm gets hour 0 and minute 3.
                calendar.add(Calendar.MINUTE, minute);

                // The id is random in [0, Int.MAX_VALUE). With repeat and every day false, this
                // alarm does not repeat. Here name is the local title string.
                val snooze = Alarm(
                    Random().nextInt(Int.MAX_VALUE),
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE], true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    name
                )
                // Both flags are set before the alarm is scheduled and the service is stopped.
                AlarmService.alarmsnooze=1;
                AlarmService.snooze1=1;
                snooze.schedule(applicationContext)
                val intent1 = Intent(applicationContext, AlarmService::class.java)
                applicationContext.stopService(intent1)
                finish()



        }

        animateClock();
    }

    private fun animateClock() {
        clock = findViewById(R.id.clock);

        // asGif makes Glide decode R.drawable.bell as an animated GIF and play it in the clock
        // view.
        val builder: RequestBuilder<GifDrawable> = Glide.with(this).asGif().load(R.drawable.bell)
        builder.into(clock!!)
    }

    private fun setLocale(lang: String) {

        // Sets the JVM default locale and the base context's resources. It then saves the code
        // under "My_lang" in "Settings", where storelang reads it next time.
        val locale = Locale(lang)

        Locale.setDefault(locale)

        val config = Configuration()

        config.locale = locale

        baseContext.resources.updateConfiguration(

            config,

            baseContext.resources.displayMetrics

        )

        //saving data to shared preference

        val editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()

        editor.putString("My_lang", lang)

        editor.apply()

    }

    private fun storelang() {

        val prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE)

        val language = prefs.getString("My_lang", "")

        // A null or empty saved value leaves the current locale untouched.
        if (!language.isNullOrEmpty()) {
            setLocale(language)
        }

    }
}
