/*
 * Keeps alarms and calendar events in one SQLite database whose version stays at 1; both tables
 * are created on first open. Alarms are written whole, replacing any row with the same id, and are
 * switched on or off through the started column. They are read back as raw cursors or as Alarm
 * objects through readAlarm, which depends on the column order set in onCreate. Events have no
 * unique key and are looked up by id or deleted by date string.
 */
package com.example.clockwallpaper.Database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.clockwallpaper.Alarm

/**
 * The app's alarms and calendar events. Readers take alarm columns by index: 0 id, 1 title,
 * 2 hour, 3 minute, 4 started, 5-11 Monday to Sunday, 12 recurring; and event columns: 0 date
 * key, 1 event, 2 "year,month,day", 3 "hour,minute".
 */
class DatabaseHandler(context: Context) : SQLiteOpenHelper(context, "ClockWallpaper.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // readAlarm's column indexes follow this order, so adding or reordering a column shifts
        // every index there.
        db.execSQL(
            "CREATE TABLE alarms (id INTEGER PRIMARY KEY, title TEXT, hour INTEGER, minute INTEGER, " +
                "started INTEGER, monday INTEGER, tuesday INTEGER, wednesday INTEGER, thursday INTEGER, " +
                "friday INTEGER, saturday INTEGER, sunday INTEGER, recurring INTEGER)"
        )
        db.execSQL("CREATE TABLE events (id TEXT, event TEXT, date TEXT, time TEXT)")
    }

    /**
     * With the version fixed at 1 this never runs, and onCreate runs only when the database does
     * not exist yet. A change to a table here therefore never reaches databases that already
     * exist.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun addAlarm(alarm: Alarm, context: Context) {
        val values = ContentValues()
        values.put("id", alarm.alarmId)
        values.put("title", alarm.title)
        values.put("hour", alarm.hour)
        values.put("minute", alarm.minute)
        values.put("started", if (alarm.isStarted) 1 else 0)
        values.put("monday", if (alarm.isMonday) 1 else 0)
        values.put("tuesday", if (alarm.isTuesday) 1 else 0)
        values.put("wednesday", if (alarm.isWednesday) 1 else 0)
        values.put("thursday", if (alarm.isThursday) 1 else 0)
        values.put("friday", if (alarm.isFriday) 1 else 0)
        values.put("saturday", if (alarm.isSaturday) 1 else 0)
        values.put("sunday", if (alarm.isSunday) 1 else 0)
        values.put("recurring", if (alarm.isRecurring) 1 else 0)
        // Saving an alarm whose id is already stored overwrites that row; for example, saving id 7
        // twice leaves one row holding the later values.
        writableDatabase.insertWithOnConflict("alarms", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun readalldata(): Cursor = readableDatabase.rawQuery("SELECT * FROM alarms", null)

    /** The first stored alarm at this hour and minute, or null. */
    fun getConflictingAlarm(hour: Int, minute: Int): Alarm? {
        // The arguments are bound as text, and SQLite turns them into numbers to match the INTEGER
        // columns, so hour 7 and minute 5 match a stored 7 and 5. use closes the cursor on both
        // return paths.
        readableDatabase.rawQuery(
            "SELECT * FROM alarms WHERE hour = ? AND minute = ?",
            arrayOf(hour.toString(), minute.toString())
        ).use { c -> return if (c.moveToFirst()) readAlarm(c) else null }
    }

    /** The alarm in the cursor's current row of the alarms table. */
    fun readAlarm(c: Cursor): Alarm = Alarm(
        c.getInt(0), c.getInt(2), c.getInt(3), c.getInt(4) > 0, c.getInt(12) > 0,
        c.getInt(5) > 0, c.getInt(6) > 0, c.getInt(7) > 0, c.getInt(8) > 0,
        c.getInt(9) > 0, c.getInt(10) > 0, c.getInt(11) > 0, c.getString(1)
    )

    /** Marks the alarm stopped. */
    fun update(id: String) = setStarted(id, 0)

    /** Marks the alarm started. */
    fun updateAlarm(id: String) = setStarted(id, 1)

    private fun setStarted(id: String, started: Int) {
        val values = ContentValues()
        values.put("started", started)
        // The text id is compared against the integer key in the same way, so "7" updates row 7.
        // An id with no matching row changes nothing.
        writableDatabase.update("alarms", values, "id = ?", arrayOf(id))
    }

    fun delete(id: String) {
        writableDatabase.delete("alarms", "id = ?", arrayOf(id))
    }

    fun addevents(id: String?, event: String?, date: String?, time: String?) {
        val values = ContentValues()
        values.put("id", id)
        values.put("event", event)
        values.put("date", date)
        values.put("time", time)
        // A plain insert: repeating the same id and date adds another row instead of replacing the
        // first.
        writableDatabase.insert("events", null, values)
    }

    fun readallevents(): Cursor = readableDatabase.rawQuery("SELECT * FROM events", null)

    /**
     * Can return several rows, because id is not unique. The caller owns the cursor and must close
     * it.
     */
    fun getdate(id: String?): Cursor =
        readableDatabase.rawQuery("SELECT * FROM events WHERE id = ?", arrayOf(id))

    /** Deletes the events of a "year,month,day" date. */
    fun deleteEvent(date: String?) {
        // Removes every row with exactly this date text, so all of a day's events go together.
        writableDatabase.delete("events", "date = ?", arrayOf(date))
    }
}
