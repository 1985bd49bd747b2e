/*
 * Plays a looping notification sound and an optional repeating vibration for an event while
 * running as a foreground service. onStartCommand reads the id and extras from the intent, looks
 * up the vibration setting in "MY_PREFS_NAME", builds a notification whose Stop action broadcasts
 * to EventAction, enters the foreground and then starts vibration and sound. onDestroy stops both;
 * a new start releases the player of the previous one. The system is asked to redeliver the intent
 * if it kills the service.
 */
package com.example.clockwallpaper.Services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.IBinder
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import com.example.clockwallpaper.Activity.RingActivity
import com.example.clockwallpaper.BroadcastReciever.EventAction
import com.example.clockwallpaper.R

class EventService: Service()  {

    private lateinit var mediaPlayer: MediaPlayer
    var vibrate: Boolean? = null
    private var vibrator : Vibrator? = null
    override fun onCreate() {
        super.onCreate()
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
    }
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A missing extra is formatted by String.format as the text "null".
        val title = String.format("%s", intent.getStringExtra(TITLE))
        // Defaults to 0 when absent. The id forms the preference keys, e.g. id 7 reads "7" for the
        // sound name and "Vibrate7" for vibration.
        val alarmId = intent.getIntExtra("alarm", 0)
        val prefs = this.applicationContext.getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE)
        // Falls back to "No name defined" when no entry is stored for this id.
        val name = prefs.getString(alarmId.toString(), "No name defined")
        val rec = intent.getBooleanExtra("rec", true)
        vibrate = prefs.getBoolean("Vibrate$alarmId", true)
        // Both branches pick the default notification sound, so the stored name never changes
        // which sound plays. A sound still playing from an earlier start is released first.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        if (name == "No name defined") {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            mediaPlayer = MediaPlayer.create(this, notification)
            mediaPlayer.isLooping = true
        } else {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            mediaPlayer = MediaPlayer.create(this, notification)
            mediaPlayer.isLooping = true
        }


        val noteText = intent.getStringExtra("time")
        val ringIntent = Intent(this, RingActivity::class.java)
        ringIntent.putExtra("time", noteText)
        ringIntent.putExtra("title", title)
        ringIntent.putExtra("alarm", alarmId)
        ringIntent.putExtra("rec", rec)

        // EventAction gets the id under "id", not "alarm", and only this Stop intent carries
        // "rec".
        val stopIntent = Intent(this, EventAction::class.java)
        stopIntent.putExtra("action", "Stop")
        stopIntent.putExtra("id", alarmId)
        stopIntent.putExtra("rec", rec)

        val snoozeIntent = Intent(this, EventAction::class.java)
        snoozeIntent.putExtra("action", "Snooze")
        snoozeIntent.putExtra("id", alarmId)

        // Without FLAG_UPDATE_CURRENT, a PendingIntent already existing for request code 1 and an
        // equal intent is returned with its earlier extras, since extras are ignored when matching
        // intents.
        val stopPI: PendingIntent = PendingIntent.getBroadcast(this, 1, stopIntent, PendingIntent.FLAG_IMMUTABLE)
        PendingIntent.getBroadcast(this, 2, snoozeIntent, PendingIntent.FLAG_IMMUTABLE)
        PendingIntent.getActivity(
            this, 0,
            ringIntent, PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, "ALARM_SERVICE_CHANNEL")
            .setContentTitle(title)
            .setContentText(noteText)
            .setSmallIcon(R.drawable.ic_baseline_alarm_black)
            .addAction(R.drawable.counter, "Stop", stopPI)
            .build()

        startForeground(1, notification)

        // Waits 0 ms, vibrates 100 ms, pauses 1000 ms, so one short buzz about every 1.1 seconds.
        val pattern = longArrayOf(0, 100, 1000)
        // Repeats the pattern from index 0 until cancelled
        if (vibrate == true) {
            vibrator!!.vibrate(pattern, 0)
        }
        mediaPlayer.start()


        // Asks the system to recreate the service if it is killed while started, with this same
        // intent rather than none.
        return START_REDELIVER_INTENT

    }
    /**
     * Stops the event sound and the vibration.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stopped before release so playback ends before the player's resources are freed.
        mediaPlayer.stop()
        mediaPlayer.release()
        vibrator!!.cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        private val TITLE = "TITLE"
        var snooze1 = 0
        var alarmsnooze = 1
    }
}
