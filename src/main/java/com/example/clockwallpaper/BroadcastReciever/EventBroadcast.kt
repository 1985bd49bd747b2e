package com.example.clockwallpaper.BroadcastReciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.example.clockwallpaper.Services.EventService
import com.example.clockwallpaper.Services.RescheduleEventService

/**
 * Fires a calendar reminder: starts EventService with the event's text. After a boot it starts
 * RescheduleEventService, which sets the stored reminders that are still to come again.
 */
class EventBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val service = if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            Intent(context, RescheduleEventService::class.java)
        } else {
            Intent(context, EventService::class.java)
                .putExtra("alarm", intent.getIntExtra("alarm", 0))
                .putExtra("rec", intent.getBooleanExtra("RECURRING", false))
                .putExtra("TITLE", intent.getStringExtra("TITLE"))
                .putExtra("time", intent.getStringExtra("Time"))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service)
        } else {
            context.startService(service)
        }
    }
}
