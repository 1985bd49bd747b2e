/*
 * Shows the current time and date and lists saved alarms read from DatabaseHandler. Each onResume
 * refreshes the clock text and rebuilds the alarm list and its Adapter. It then passes any
 * "AlarmStop" value from PrefUtil to that new adapter, so getdata must run before that call. A
 * per-minute time-tick receiver keeps the clock text current while the screen is in the
 * foreground, and onPause removes it. The add button opens Alarm_Selection.
 */
package com.example.clockwallpaper.Activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.clockwallpaper.Adapter.Adapter
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.databinding.ActivityAlarmBinding
import com.example.clockwallpaper.utils.PrefUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AlarmActivity : AppCompatActivity() {
    /**
     * A new receiver is created on every onResume and unregistered in onPause, so each
     * registration has one matching removal.
     */
    private var mTimeTickReceiver: BroadcastReceiver? = null
    lateinit var adapter: Adapter
    val binding: ActivityAlarmBinding by lazy {
        ActivityAlarmBinding.inflate(layoutInflater)
    }
    var dataholder: ArrayList<Alarm>? = null
    var alarm:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerviewAlarms.layoutManager = LinearLayoutManager(this)
        binding.btnAddalarm.setOnClickListener {
            startActivity(Intent(this,Alarm_Selection::class.java))
        }
    }

    /**
     * Rebuilds the list from every database row. The Alarm arguments take column 12 right after
     * column 4, ahead of columns 5 to 11, and each of those integer columns becomes true only when
     * it is greater than zero.
     */
    fun getdata() {
        dataholder = ArrayList()
        dataholder!!.clear()
        val db = DatabaseHandler(this)
        val cursor = db.readalldata()
        while (cursor.moveToNext()) {
            Log.d("sam", cursor.getString(4))
            val alarm = Alarm(
                cursor.getInt(0),
                cursor.getInt(2),
                cursor.getInt(3),
                cursor.getInt(4) > 0,
                cursor.getInt(12) > 0,
                cursor.getInt(5) > 0,
                cursor.getInt(6) > 0,
                cursor.getInt(7) > 0,
                cursor.getInt(8) > 0,
                cursor.getInt(9) > 0,
                cursor.getInt(10) > 0,
                cursor.getInt(11) > 0,
                cursor.getString(1)
            )
            dataholder!!.add(alarm)
        }
        cursor.close()
        db.close()
        // The placeholder image is shown only when the table has no rows.
        if(dataholder!!.isEmpty()){

            binding.image.visibility=View.VISIBLE
        }
        else{
            binding.image.visibility=View.GONE
        }
        // Each call replaces the previous Adapter with a new one, so the lateinit adapter is
        // initialized only after getdata has run once.
        adapter = Adapter(dataholder!!, this)
        binding.recyclerviewAlarms.adapter = adapter


    }

    override fun onResume() {
        super.onResume()
        locationAndTime()
        getdata()
        val id = PrefUtil(this).getString("AlarmStop");
        Log.e("TESTTAG", "ID1 ${id}")

        // This must follow getdata, which initializes the adapter. If the preference is absent,
        // the call is skipped.
        id?.let { adapter.updateData(it) }

        mTimeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                locationAndTime()
            }
        }

        registerReceiver(mTimeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))

    }


    /**
     * Uses "hh:mm a" for a 12-hour clock, so 15:07 shows as "03:07 PM", and writes the weekday
     * name ahead of the day-month-year date.
     */
    private fun locationAndTime() {
        val calender = Calendar.getInstance()
        val dateformat = SimpleDateFormat("hh:mm a")
        binding.time.text = dateformat.format(calender.time)
        var simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = simpleDateFormat.format(calender.time)
        simpleDateFormat = SimpleDateFormat("EEEE")
        val day = simpleDateFormat.format(Date())
        binding.date.text = "$day $date"
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(mTimeTickReceiver)
    }
}
