package com.example.clockwallpaper.Services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Vibrator
import android.util.Log

import androidx.core.app.NotificationCompat

import com.example.clockwallpaper.Activity.RingActivity
import com.example.clockwallpaper.BroadcastReciever.ActionReceiver
import com.example.clockwallpaper.R

/**
 * Foreground service that plays a looping sound, optionally vibrates, and shows a notification
 * with Stop and Snooze actions. It runs until something stops it.
 */
class AlarmService : Service() {
    private lateinit var mediaPlayer: MediaPlayer
    var vibrate: Boolean? = null
    private var vibrator: Vibrator? = null
    override fun onCreate() {
        super.onCreate()
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // If the TITLE extra is missing, formatting turns it into the text "null" rather than
        // null.
        val title = String.format("%s", intent.getStringExtra(TITLE))
        val alarmId = intent.getIntExtra("alarm", 0)
        Log.e("TESTTAG", "id2 $alarmId")
        val prefs = this.applicationContext.getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE)
        val soundUri = prefs.getString(alarmId.toString(), null)
        val rec = intent.getBooleanExtra("rec", true)

        // alarmsnooze starts at 1 and is shared by every instance. While it is 1, each start
        // schedules its own automatic stop after 660000 ms (11 × 60 000), removed in onDestroy.
        if (alarmsnooze == 1) {
            // stopHandler is replaced on every start, so it only refers to the handler of the
            // latest start.
            stopHandler = Handler()
            // Stops the service after 11 minutes
            stopHandler.postDelayed({
                val i = Intent(this.applicationContext, AlarmService::class.java)
                this.applicationContext.stopService(i)
            }, 660000)
        }

        vibrate = prefs.getBoolean("Vibrate$alarmId", true)
        // A stored sound URI is used only when it is non-empty, not the placeholder and still
        // playable. Otherwise the default notification sound plays. A sound still playing from an
        // earlier start is released first.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        if (soundUri!=null && soundUri.isNotEmpty() && soundUri!="No name defined") {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(soundUri))
                ?: MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            mediaPlayer.isLooping = true
        }
        else {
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

        val stopIntent = Intent(this, ActionReceiver::class.java)
        stopIntent.putExtra("action", "Stop")
        stopIntent.putExtra("alarm", alarmId)
        stopIntent.putExtra("rec", rec)
        stopIntent.putExtra("title", title)

        val snoozeIntent = Intent(this, ActionReceiver::class.java)
        snoozeIntent.putExtra("action", "Snooze")
        snoozeIntent.putExtra("alarm", alarmId)
        snoozeIntent.putExtra("title", title)

        // Request codes 1 and 2 keep the Stop and Snooze PendingIntents apart. FLAG_UPDATE_CURRENT
        // overwrites the extras of an existing one, so the latest alarm id wins.
        val stopPI: PendingIntent = PendingIntent.getBroadcast(
            this,
            1,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val snoozePI: PendingIntent = PendingIntent.getBroadcast(
            this,
            2,
            snoozeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            ringIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, "ALARM_SERVICE_CHANNEL")
            .setContentTitle(title)
            .setContentText(noteText)
            .setSmallIcon(R.drawable.ic_baseline_alarm_black)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.counter, "Stop", stopPI)
            .addAction(R.drawable.counter, "Snooze", snoozePI)
            .build()
        startForeground(1, notification)
        // Waits 0 ms, vibrates for 100 ms, then pauses for 1000 ms, so each cycle lasts 1.1 s.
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
     * Stops the alarm sound, the vibration and the pending automatic stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopHandler.removeCallbacksAndMessages(null)
        mediaPlayer.stop()
        mediaPlayer.release()
        vibrator!!.cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        private val TITLE = "TITLE"
        lateinit var stopHandler : Handler
        lateinit var  runn : Runnable
        var snooze1 = 0
        var alarmsnooze = 1
        var eventreboot = 0
        var reboot = 0
    }


}
