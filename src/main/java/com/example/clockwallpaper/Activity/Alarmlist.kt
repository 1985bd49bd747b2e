/*
 * Lists saved alarms from DatabaseHandler in a RecyclerView and gates ads and alarm creation on
 * the stored "subsPlan" preference. onCreate binds the views and click handlers once, while
 * onResume reloads the list so alarms added in Alarm_Selection appear on return. The banner
 * container is hidden only when VerificationCheck passes and the plan is "monthly" or "year". The
 * add button opens Alarm_Selection only for those same two plan values.
 */
package com.example.clockwallpaper.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.clockwallpaper.Adapter.Adapter
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.R
import com.example.clockwallpaper.utils.PrefUtil
import com.example.clockwallpaper.utils.VerificationCheck

class Alarmlist : AppCompatActivity() {

    lateinit var alarmsRecyclerView: RecyclerView
    lateinit var empty:LinearLayout
    var add_alarm: Button? = null
    var dataholder: ArrayList<Alarm>? = null
    /**
     * The ad check and the add-alarm click handler share this instance, and both read the
     * "subsPlan" key.
     */
    var prefUtil = PrefUtil(this)


    lateinit var ad_view_container: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_alarmlist)
        alarmsRecyclerView = findViewById(R.id.recyclerview_alarms)
        empty=findViewById(R.id.image)
        alarmsRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        ad_view_container=findViewById(R.id.framelayoutbanner)

        // Any other plan value, or a failed verification, leaves the banner container as the
        // layout declares it.
        if (VerificationCheck.playStoreAppVerification(this)) {
            if (prefUtil.getString("subsPlan").equals("monthly")) {
                ad_view_container.visibility = View.GONE
            } else if (prefUtil.getString("subsPlan").equals("year")) {
                ad_view_container.visibility = View.GONE
            }
        }
        val btnBack = findViewById<ImageButton>(R.id.back)
        // Starts Navigation explicitly and finishes this screen rather than relying on the back
        // stack.
        btnBack.setOnClickListener {
            startActivity(Intent(this, Navigation::class.java))
            finish()
        }

        add_alarm = findViewById<Button>(R.id.btn_addalarm)
        // For any other plan value, including an absent one, the click does nothing.
        add_alarm!!.setOnClickListener{
            // Only subscribers can open the alarm selection
            if (prefUtil.getString("subsPlan").equals("monthly")) {
                toAlarmSelection()
            } else if (prefUtil.getString("subsPlan").equals("year")) {
                toAlarmSelection()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getdata()
    }

    private fun toAlarmSelection() {
        startActivity(Intent(this, Alarm_Selection::class.java))
    }

    /**
     * Builds one Alarm per database row with the same column order as AlarmActivity. Column 12 is
     * passed right after column 4, and boolean fields are true only for values above zero.
     */
    fun getdata() {
        dataholder = ArrayList()
        dataholder!!.clear()
        val db = DatabaseHandler(applicationContext)
        var cursor = db.readalldata()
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
        // The empty placeholder and the list are toggled opposite to each other, so exactly one of
        // them is visible.
        if (dataholder!!.size == 0) {
            empty.visibility = View.VISIBLE
        } else {
            empty.visibility = View.GONE
        }
        if (dataholder!!.size > 0) {
            alarmsRecyclerView.visibility = View.VISIBLE
        } else {
            alarmsRecyclerView.visibility = View.GONE
        }
        // Each reload replaces the adapter with a fresh one built on the new list and the
        // application context.
        val adapter = Adapter(dataholder!!, applicationContext)
        alarmsRecyclerView.adapter = adapter
    }


}
