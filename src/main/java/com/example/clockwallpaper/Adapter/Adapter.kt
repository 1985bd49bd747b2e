/*
 * Shows a list of alarms in a RecyclerView and lets each row change the alarm behind it. Each bind
 * fills a row from the Alarm at that position and attaches listeners that act on that same item.
 * The switch schedules or cancels the alarm through a fresh Alarm object and updates its row in
 * DatabaseHandler. The delete button and a long press confirm through a dialog, then remove the
 * alarm from the database, the list and the schedule. A tap opens Alarm_Selection with the alarm's
 * fields, and the items list passed in shrinks in place on delete.
 */
package com.example.clockwallpaper.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.clockwallpaper.Activity.Alarm_Selection
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.R

/**
 * items is read by position on every bind and by getItemCount, so each removal from it must be
 * followed by a notify call, as both delete paths do.
 */
class Adapter (private val items: ArrayList<Alarm>, var context: Context) : RecyclerView.Adapter<Adapter.ViewHolder>() {
    var isChecked : Boolean = false
    private var itemLayout : Int = 0
    var p: Int =0
    private var bindMode : Int =0
    var y: Int =0
    var alarmId :String =""
    var adapter: Adapter? = null
    private var clickedAlarmPosition = -1

    /**
     * Looks up every child view of an alarms row once, when the row is inflated, so that binds
     * only set text, visibility and listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        lateinit var title: TextView
        lateinit var time :TextView
        lateinit var delete: ImageButton
        lateinit var edit :ImageButton
        lateinit var aSwitch : SwitchCompat
        lateinit var card: ConstraintLayout
        lateinit var mon : TextView
        lateinit var tue : TextView
        lateinit var wed : TextView
        lateinit var thu : TextView
        lateinit var fri : TextView
        lateinit var sat : TextView
        lateinit var sun : TextView
        lateinit var once : TextView


        init {
            title = itemView.findViewById(R.id.name)
            mon = itemView.findViewById(R.id.mon)
            tue = itemView.findViewById(R.id.tu)
            wed = itemView.findViewById(R.id.wed)
            thu = itemView.findViewById(R.id.th)
            fri = itemView.findViewById(R.id.fri)
            sat = itemView.findViewById(R.id.sa)
            sun = itemView.findViewById(R.id.su)
            once = itemView.findViewById(R.id.once)
            time = itemView.findViewById(R.id.alarm_time)
            aSwitch = itemView.findViewById(R.id.onoff)
            card = itemView.findViewById(R.id.card_alarm)
            edit = itemView.findViewById(R.id.edit)
            delete = itemView.findViewById(R.id.delete)
        }
    }
    /**
     * The row is inflated against parent for its layout parameters but not attached; RecyclerView
     * attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.alarms, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (y == 0) {
            y = 1
            bindMode = 1
            p = 1
        } else if (p == 1) {
            y = 1
            bindMode = 2
            p = 3
        } else if (bindMode == 2) {
            y = 0
            bindMode = 2
            p = 3
        }
        val item = items[position]
        holder.title.text = item.title
        // This instance is used only to call cancelAlarm and reschedule for the bound item's id.
        val alarm = Alarm()

        // Pads both parts to two digits, so hour 7 and minute 5 show as 07:05.
        val time = StringBuilder()
            .append(String.format("%02d", item.hour))
            .append(":")
            .append(String.format("%02d", item.minute)).toString()

        holder.time.text = time
        adapter = this@Adapter

        // Only the weekdays that are set are made visible, and the one-time label is hidden for
        // recurring alarms. A recycled row starts from no days and the one-time label.
        for (day in listOf(holder.mon, holder.tue, holder.wed, holder.thu, holder.fri, holder.sat, holder.sun)) day.visibility = View.GONE
        holder.once.visibility = View.VISIBLE
        if (item.isRecurring){
            if (item.isMonday) holder.mon.visibility = View.VISIBLE
            if (item.isTuesday) holder.tue.visibility = View.VISIBLE
            if (item.isWednesday) holder.wed.visibility = View.VISIBLE
            if (item.isThursday) holder.thu.visibility = View.VISIBLE
            if (item.isFriday) holder.fri.visibility = View.VISIBLE
            if (item.isSaturday) holder.sat.visibility = View.VISIBLE
            if (item.isSunday) holder.sun.visibility = View.VISIBLE
            holder.once.visibility=View.GONE
        }

        val started = item.isStarted
        // A recycled row still holds the listener of the alarm it showed before.
        holder.aSwitch.setOnCheckedChangeListener(null)
        // The state is set while no listener is attached, so restoring the stored state does not
        // trigger scheduling or database writes.
        holder.aSwitch.isChecked = started
        // A long press offers the same confirm dialog and delete steps as the delete button.
        holder.card.setOnLongClickListener{
            v ->
            val b = AlertDialog.Builder(v.context)
            val dialogView = LayoutInflater.from(v.context).inflate(R.layout.custom_dialog,holder.card,false)
            b.setView(dialogView)

            val dialog = b.create()
            val yes = dialogView.findViewById<TextView>(R.id.btn_yes)
            // Deletes in this order: the database row by the id as text, the list entry at the
            // bound position, a full redraw, then the scheduled alarm for that id, and last closes
            // the dialog.
            yes.setOnClickListener {

                val db = DatabaseHandler(context)
                db.delete(item.alarmId.toString())
                items.removeAt(position)
                notifyDataSetChanged()
                alarm.cancelAlarm(context,item.alarmId )
                dialog.dismiss()

            }
            val cancel = dialogView.findViewById<TextView>(R.id.btn_no)
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()

            // Returning true consumes the long press, so the card's click listener does not fire
            // on release.
            return@setOnLongClickListener true
        }

        // Here the dialog's yes and no views are looked up as Button, so custom_dialog must
        // declare them as Buttons for this path, while the long-press path only needs TextViews.
        holder.delete.setOnClickListener{
            v ->
            val b = AlertDialog.Builder(v.context)
            val view = LayoutInflater.from(v.context).inflate(R.layout.custom_dialog,holder.card,false)
            b.setView(view)
            val d = b.create()
            val yes = view.findViewById<Button>(R.id.btn_yes)
            yes.setOnClickListener {
                val db = DatabaseHandler(context)
                db.delete(item.alarmId.toString())
                items.removeAt(position)
                notifyDataSetChanged()
                alarm.cancelAlarm(context,item.alarmId )
                d.dismiss()
            }

            val cancel = view.findViewById<Button>(R.id.btn_no)
            cancel.setOnClickListener {
                d.dismiss()
            }
            d.show()
        }
        holder.aSwitch.isChecked = started
        // The switch is disabled while the schedule and database work runs and is enabled again
        // after it. Turning on reschedules with every stored field of the item and needs a
        // non-null title, since title!! throws otherwise; turning off cancels by id.
        // item.isStarted then records the new state, so the next bind of this row shows it.
        holder.aSwitch.setOnCheckedChangeListener{_ , isChecked ->
            holder.aSwitch.isEnabled = false
            if (holder.aSwitch.isChecked) {
                // turned on
                val db = DatabaseHandler(context)

                alarm.reschedule(context,item.alarmId,item.hour, item.minute,item.isRecurring,item.isMonday,item.isTuesday,item.isWednesday,item.isThursday,item.isFriday,item.isSaturday,item.isSunday,item.title!!)
                db.updateAlarm(item.alarmId.toString())

            } else {
                // turned off
                val db = DatabaseHandler(context)
                alarm.cancelAlarm(context, item.alarmId)
                db.update(item.alarmId.toString())
                Log.e("alarm","monday off "  +item.isMonday )
            }
            holder.aSwitch.isEnabled = true
            holder.aSwitch.isChecked = isChecked
            item.isStarted = isChecked

        }

        // Logs the last id passed to updateData and the formatted time of this row.
        Log.e("TESTTAG","time1 $alarmId")
        Log.e("TESTTAG","time2 $time")


        // Opens Alarm_Selection with the alarm's fields as extras. The snooze value comes from the
        // snooze preferences keyed by the alarm id as text, and is 2 when nothing is stored for
        // that id.
        holder.card.setOnClickListener {
            val snoozePrefs = context.getSharedPreferences("snooze", Context.MODE_PRIVATE)
            val s1 = snoozePrefs.getInt(item.alarmId.toString(),2)
            val intent = Intent(context , Alarm_Selection::class.java)
            intent.putExtra("id",item.alarmId)
            intent.putExtra("timeh",item.hour)
            intent.putExtra("timem",item.minute)
            intent.putExtra("name",item.title)
            intent.putExtra("mon",item.isMonday)
            intent.putExtra("tue",item.isTuesday)
            intent.putExtra("wed",item.isWednesday)
            intent.putExtra("thu",item.isThursday)
            intent.putExtra("fri",item.isFriday)
            intent.putExtra("sat",item.isSaturday)
            intent.putExtra("sun",item.isSunday)
            intent.putExtra("rec",item.isRecurring)
            intent.putExtra("s1",s1)
            it.context.startActivity(intent)

        }
    }

    /**
     * Only stores the string; the adapter reads it back only in the bind log.
     */
    fun updateData(stop: String) {
        alarmId = stop
    }

    /**
     * Follows the list passed in, so the count drops by one after each confirmed delete.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
