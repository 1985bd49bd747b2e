/*
 * Opens the named database with the given factory and version. It creates and migrates nothing
 * itself, leaving every table to its callers.
 */
package com.example.clockwallpaper.Database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The calendar's own database; frag_calender creates its EventCalendar table itself.
 */
class mySQLiteDBHandler(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
