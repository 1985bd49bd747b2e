/*
 * Shows the splash icon as the whole content view. After one second on the main looper it starts
 * MainActivity and finishes, so Back does not return to the splash.
 */
package com.example.clockwallpaper.Activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.clockwallpaper.R

/**
 * The launcher screen: shows the app icon briefly, then opens MainActivity and finishes.
 */
class SplashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply { setImageResource(R.mipmap.splash_icon) })
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1000)
    }
}
