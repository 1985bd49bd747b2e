/*
 * Hosts the app's main screen. It has a side drawer whose header holds share, rate, privacy and
 * settings rows, a bottom bar that swaps fragments into one container, and a language picker that
 * saves a locale code and recreates the activity. onCreate applies the stored language first, then
 * inflates the layout, hides the banner container for verified installs on a monthly or year plan,
 * wires the header and toolbar buttons, and loads Home. The language lives in the "Settings"
 * preferences under "My_lang"; storelang and the picker read it, and setLocale writes it.
 */
package com.example.clockwallpaper.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.example.clockwallpaper.App
import com.example.clockwallpaper.Fragments.StopWatchFragment
import com.example.clockwallpaper.Fragments.Home
import com.example.clockwallpaper.Fragments.frag_calender
import com.example.clockwallpaper.Fragments.frag_counter
import com.example.clockwallpaper.R
import com.example.clockwallpaper.databinding.ActivityNavigationBinding
import com.example.clockwallpaper.utils.InfoUtil
import com.example.clockwallpaper.utils.PrefUtil
import com.example.clockwallpaper.utils.VerificationCheck
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Acts as the drawer's item listener itself, while the bottom bar uses the separate listener
 * object held in mOnNavigationItemSelectedListener.
 */
class Navigation : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    private lateinit var actionBarToggle: ActionBarDrawerToggle
    /**
     * Assigned in initView, which must run before clicklistener, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btmview: BottomNavigationView
    lateinit var ad_view_container: LinearLayout
    lateinit var img: ImageView
    lateinit var privacy: ConstraintLayout
    lateinit var rate: ConstraintLayout
    lateinit var share: ConstraintLayout
    var id: Int = 0
    lateinit var settingg: ConstraintLayout
    var imageBack: ImageView? = null
    private lateinit var binding: ActivityNavigationBinding
    /**
     * Used only in onCreate, to read the stored plan under the key "subsPlan".
     */
    var prefUtil = PrefUtil(this)
    companion object {
        // width starts at 0, but height has no default: reading height before sendScreenSize has
        // run throws IllegalStateException.
        var width = 0
        var height by Delegates.notNull<Int>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language must be applied before the layout is inflated, or the views will pick
        // up the previous locale's strings. setLocale also writes the same value back to prefs.
        storelang()

        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ad_view_container = findViewById(R.id.framelayoutbanner);
        // The banner is hidden only when the verification passes and the plan equals exactly
        // "monthly" or "year"; any other stored value leaves it visible.
        if (VerificationCheck.playStoreAppVerification(this)) {
            if (prefUtil.getString("subsPlan")
                    .equals("monthly")
            ) {
                ad_view_container.visibility = View.GONE
            } else if (prefUtil.getString("subsPlan").equals("year")) {
                ad_view_container.visibility = View.GONE
            }
        }

        drawerLayout = findViewById(R.id.my_drawer_layout)
        navView = findViewById(R.id.nav_navigation)
        // The back image and the share, rate, privacy and settings rows are looked up inside this
        // first header view of the NavigationView, not in the activity layout.
        val headerLayout: View = navView.getHeaderView(0)
        imageBack = headerLayout.findViewById<ImageView>(R.id.image_back_header)
        imageBack!!.setOnClickListener {
            binding.myDrawerLayout.closeDrawer(GravityCompat.START)

        }

        binding.includeFragments.premium.setOnClickListener {
            startActivity(Intent(this, PurchaseActivity::class.java))
        }

        share = headerLayout.findViewById(R.id.share)
        rate = headerLayout.findViewById(R.id.rate)
        privacy = headerLayout.findViewById(R.id.privacy)
        settingg = headerLayout.findViewById(R.id.settinggg)

        share.setOnClickListener {
            InfoUtil(this).inviteFriends()
        }
        privacy.setOnClickListener {
            InfoUtil(this).privacy()
        }
        rate.setOnClickListener {
            InfoUtil(this).supportUs()
        }

        settingg.setOnClickListener {
            // The popup is anchored to the settings row. Only change_lang is handled, yet the
            // listener returns true for every item, so every click counts as consumed.
            val popupMenu: PopupMenu = PopupMenu(this, settingg)
            popupMenu.getMenuInflater().inflate(R.menu.settings, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->

                if (item.itemId == R.id.change_lang) {
                    val dialog = AlertDialog.Builder(this)
                    // The order here is the index contract. The mapping to `check` and the
                    // checkedItemPosition branches below both assume English=0 through Chinese=5.
                    val myList = arrayOf<CharSequence>(
                        "English",
                        "Français",
                        "اردو\n",
                        "हिंदी",
                        "عربى",
                        "Chinese"
                    )
                    val check: Int
                    val prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE)
                    val select = prefs.getString("My_lang", "")
                    // These codes must match exactly what setLocale stores, including the capital
                    // "En". A missing or unknown value maps to 0, so picking English then counts
                    // as already applied.
                    check = when (select) {
                        "En" -> 0
                        "fr" -> 1
                        "ur" -> 2
                        "hi" -> 3
                        "ar" -> 4
                        "zh" -> 5
                        else -> 0
                    }
                    // The null item listener means the list view alone tracks the choice, and it
                    // is read only when Yes is pressed. Example: stored "fr" gives check 1, so
                    // Français is preselected; the user taps the fourth entry, index 3, which
                    // differs from 1, so setLocale("hi") runs and the activity recreates.
                    dialog.setTitle(resources.getString(R.string.selectLanguage))
                        .setSingleChoiceItems(myList, check, null)
                        .setPositiveButton(
                            resources.getString(R.string.yes)
                        ) { dialog, which ->
                            val checkedItemPosition = (dialog as AlertDialog).listView.checkedItemPosition
                            // Leaving the preselected entry untouched only shows the toast;
                            // nothing is saved and nothing recreates.
                            if (checkedItemPosition == check) {

                                Toast.makeText(
                                    App.context,
                                    "Language Already Applied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {


                                // Each branch saves the code, then recreates, so onCreate runs
                                // again and storelang applies the new locale before inflation.
                                if (checkedItemPosition == 0) {
                                    setLocale("En")
                                    recreate()

                                }
                                if (checkedItemPosition == 1) {
                                    setLocale("fr")
                                    recreate()

                                }
                                if (checkedItemPosition == 2) {
                                    setLocale("ur")
                                    recreate()


                                }
                                if (checkedItemPosition == 3) {
                                    setLocale("hi")
                                    recreate()

                                }

                                if (checkedItemPosition == 4) {
                                    setLocale("ar")
                                    recreate()

                                }
                                if (checkedItemPosition == 5) {
                                    setLocale("zh")
                                    recreate()

                                }

                            }
                        }

                    val alertDialog = dialog.create()
                    // The dialog has only a positive button and can't be cancelled, so back or
                    // outside taps don't close it; only Yes does.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }

                true
            })
            popupMenu.show()
        }

        // The toggle is built without a Toolbar, so it works through the activity's action bar;
        // syncState after adding the listener matches its indicator to the drawer's current state.
        actionBarToggle =
            ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close)

        drawerLayout.addDrawerListener(actionBarToggle)
        actionBarToggle.syncState()
        navigationDrawer()
        initView()
        clicklistener()

        // Home is loaded on every onCreate, including after a language recreate; unlike the bottom
        // bar handler, this call doesn't set the title text.
        loadFragment(Home())
        sendScreenSize()
        // The token is fetched asynchronously and is only logged; on failure a message is printed
        // and the callback returns.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    System.out.println("Fetching FCM registration token failed");
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                // Log token
                Log.d("abc", token.toString())
            })
    }

    fun navigationDrawer() {
        navView.bringToFront()
        navView.setNavigationItemSelectedListener(this)
        // A null itemIconTintList makes the drawer show its icons in their own colors instead of
        // the menu tint.
        navView.setCheckedItem(R.id.menu_share)
        navView.itemIconTintList = null
        // isDrawerVisible is also true while the drawer is sliding, so a tap mid-animation closes
        // it.
        binding.includeFragments.drawerBtn.setOnClickListener {
            if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun sendScreenSize() {
        val size = Point()
        val w = windowManager
        // getSize reports the size available to the app window, which can be smaller than the
        // physical screen; the else branch uses the older width and height getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            w.defaultDisplay.getSize(size)
            width = size.x
            height = size.y
        } else {
            val d = w.defaultDisplay
            width = d.width
            height = d.height
        }
    }

    /**
     * Binds the bottom bar view that clicklistener then attaches the item listener to.
     */
    private fun initView() {
        btmview = findViewById(R.id.bottomnav)
    }

    private fun clicklistener() {

        btmview!!.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
    }

    private fun setLocale(lang: String) {


        // The Locale constructor lowercases the language, so the stored "En" still yields English.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // Only resources loaded after this update use the new locale, which is why it runs before
        // inflation or is followed by recreate.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        val editor = getSharedPreferences("Settings", MODE_PRIVATE).edit()
        // The code is written even when storelang calls this, so at startup the same value is
        // written back unchanged.
        editor.putString("My_lang", lang)
        editor.apply()
    }

    private fun storelang() {

        val prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val lang = prefs.getString("My_lang", "")
        // A missing or empty value leaves the device's default locale in place.
        if (!lang.isNullOrEmpty()) {
            setLocale(lang)
        }

    }

    /**
     * Back always opens the exit dialog and never calls super, so it neither pops fragments nor
     * closes the drawer.
     */
    override fun onBackPressed() {
        customExitDialog()
    }

    /**
     * Each selection sets the header title and builds a new fragment instance, so a fragment's
     * state is not kept when switching tabs. Returning true marks the item selected; an unknown id
     * returns false and leaves the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_alarm -> {
                    binding.includeFragments.title.setText(getString(R.string.analog_clock))
                    loadFragment(Home())
                    return@OnNavigationItemSelectedListener true
                }

                R.id.nav_calender -> {
                    binding.includeFragments.title.setText(getString(R.string.calendar))
                    loadFragment(frag_calender())
                    return@OnNavigationItemSelectedListener true
                }
                R.id.nav_counter -> {
                    binding.includeFragments.title.setText(getString(R.string.timer1))
                    loadFragment(frag_counter())
                    return@OnNavigationItemSelectedListener true
                }
                R.id.nav_timer -> {
                    binding.includeFragments.title.setText(getString(R.string.counter))
                    loadFragment(StopWatchFragment())
                    return@OnNavigationItemSelectedListener true
                }

            }
            false
        }


    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }


    /**
     * replace removes whatever is in frame_nav; with no back stack entry, the previous fragment is
     * not restored later.
     */
    private fun loadFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_nav, fragment)
        fragmentTransaction.commit()

    }

    /* open exit dialog */
    fun customExitDialog() {
        // Inflated with a null root, because the dialog supplies the container once setView
        // attaches the view.
        val viewExit = LayoutInflater.from(this)
            .inflate(R.layout.exit, null, false)

        //Creating Dialog
        val builder = AlertDialog.Builder(this)
        builder.setView(viewExit)

        //Creating Dialog box with it's background clear
        val alertDialog = builder.create()
        // window is non-null once create() has run; the transparent background lets the custom
        // layout's own shape show instead of the default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        //Initializing Widgets
        val btnExit = viewExit.findViewById<TextView>(R.id.btn_yes)
        val btnNo = viewExit.findViewById<TextView>(R.id.btn_no)
        // Dismissing only closes the dialog and leaves the activity running.
        btnNo.setOnClickListener { //Dismissing the dialog
            alertDialog.dismiss()
        }
        btnExit.setOnClickListener {
            //Quiting the whole app
            finishAffinity()
            alertDialog.dismiss()
        }
    }

    /**
     * Only menu_privacy closes the drawer; every item returns true, so it is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_privacy) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button tap to open or close the drawer; other items fall
        // through to the default handling.
        if (actionBarToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
