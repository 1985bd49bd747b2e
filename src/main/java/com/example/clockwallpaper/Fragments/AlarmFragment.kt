/*
 * Shows the saved alarms in a list under a live clock header that gives the time, weekday and
 * date. Each time the fragment resumes, getdata reloads every alarm row through DatabaseHandler
 * into dataholder and puts a new Adapter on the RecyclerView. After that, a stored "AlarmStop"
 * preference value is passed to the adapter, and a minute-tick receiver is registered to refresh
 * the header; onPause unregisters it. The add button opens Alarm_Selection, and alarms added there
 * show up because the reload runs in onResume.
 */
package com.example.clockwallpaper.Fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.clockwallpaper.Activity.Alarm_Selection
import com.example.clockwallpaper.Adapter.Adapter
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.databinding.FragmentAlarmBinding
import com.example.clockwallpaper.utils.PrefUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AlarmFragment : Fragment() {

    /**
     * Replaced by a new list on every getdata call, so each resume hands the adapter a fresh list
     * rather than a mutated one.
     */
    var dataholder: ArrayList<Alarm>? = null
    lateinit var adapter: Adapter
    /**
     * A new receiver is made in each onResume and unregistered in onPause, so registration and
     * unregistration stay paired per resume/pause cycle.
     */
    private var mTimeTickReceiver: BroadcastReceiver? = null
    var alarm: String = ""

    lateinit var binding: FragmentAlarmBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAlarmBinding.inflate(inflater)

        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the layout manager is set here; the adapter is attached later, in getdata.
        binding.recyclerviewAlarms.layoutManager = LinearLayoutManager(requireContext())

        binding.btnAddalarm.setOnClickListener {
            startActivity(Intent(requireContext(), Alarm_Selection::class.java))
        }
    }

    /**
     * Maps each integer flag to a Boolean by testing above zero (1 gives true, 0 gives false),
     * shows or hides the empty image, then binds a new adapter.
     */
    fun getdata() {
        dataholder = ArrayList()
        dataholder!!.clear()
        // Cursor column order read below: 0 id, 1 name, 2 hours, 3 minutes, 4 started, 5 to 11
        // Monday to Sunday, 12 recurring. Any value above zero becomes true.
        val cursor = DatabaseHandler(requireContext()).readalldata()
        while (cursor.moveToNext()) {
            Log.d("sam", cursor.getString(4))
            val id =
                cursor.getInt(0)
            val hours = cursor.getInt(2)
            val minutes = cursor.getInt(3)
            val started = cursor.getInt(4)
            val recurring = cursor.getInt(12)
            val mon = cursor.getInt(5)
            val tue = cursor.getInt(6)
            val wed = cursor.getInt(7)
            val thu = cursor.getInt(8)
            val fri = cursor.getInt(9)
            val sat = cursor.getInt(10)
            val sun = cursor.getInt(11)
            val name = cursor.getString(1)

            // The argument order differs from the column order: recurring (column 12) comes right
            // after started, and the seven days follow it.
            val alarm = Alarm(
                id,
                hours,
                minutes,
                started > 0,
                recurring > 0,
                mon > 0,
                tue > 0,
                wed > 0,
                thu > 0,
                fri > 0,
                sat > 0,
                sun > 0,
                name
            )
            dataholder!!.add(alarm)
        }
        cursor.close()
        // The image shows only when no rows were read, for example when the table is empty.
        if (dataholder!!.isEmpty()) {
            binding.image.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.GONE
        }
        adapter = Adapter(dataholder!!, requireContext())
        binding.recyclerviewAlarms.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        locationAndTime()
        // Must run before the AlarmStop step, because adapter is lateinit and is first assigned
        // inside getdata.
        getdata()
        val prefs = PrefUtil(requireContext())
        val alarmStop = prefs.getString("AlarmStop")
        Log.e("TESTTAG", "ID1 $alarmStop")

        // Skipped when the preference returns null.
        alarmStop?.let { adapter.updateData(it) }
        mTimeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                locationAndTime()
            }
        }
        requireContext().registerReceiver(
            mTimeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK)
        )

    }

    private fun locationAndTime() {
        val calendar = Calendar.getInstance()
        // Twelve-hour time with an AM/PM marker, so 14:05 is shown as "02:05 PM" in the default
        // locale.
        val simpleDateFormat = SimpleDateFormat("hh:mm a")


        binding.time.text = simpleDateFormat.format(calendar.time)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val simpleDateFormat2 = SimpleDateFormat("EEEE")
        val dayName = simpleDateFormat2.format(Date())
        val currentDate = sdf.format(calendar.time)
        // The weekday name, a space, then the day, month and year separated by dashes.
        val date = "$dayName $currentDate"

        binding.date.text = date

    }

    override fun onPause() {
        super.onPause()
        // Releases the receiver that this cycle's onResume registered.
        requireContext().unregisterReceiver(mTimeTickReceiver)
    }
}
