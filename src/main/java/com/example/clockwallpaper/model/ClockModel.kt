/*
 * Holds one mutable integer, clockIcon, as a data class with value equality.
 */
package com.example.clockwallpaper.model

data class ClockModel(
    var clockIcon: Int,
)
