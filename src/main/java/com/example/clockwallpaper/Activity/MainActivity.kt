/*
 * Runs the main screen: a clock line refreshed on every minute tick, four tiles that each open
 * another screen once an interstitial ad closes, a navigation drawer with rate, share, privacy and
 * language options, and the Play in-app review and flexible update flows. The chosen language is
 * stored under "My_lang" in the "Settings" preferences and re-applied by storelang at the start of
 * each onCreate. The time-tick receiver is created and registered in onResume and unregistered in
 * onPause. The install-state listener is registered only when an update can start, and it is
 * removed after the download snackbar appears, when the flow fails to start, or in onDestroy.
 */
package com.example.clockwallpaper.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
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
import android.view.Window
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.example.clockwallpaper.App
import com.example.clockwallpaper.Fragments.ClockFragment
import com.example.clockwallpaper.R
import com.example.clockwallpaper.databinding.ActivityMainBinding
import com.example.clockwallpaper.utils.InfoUtil
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.mindstream.simplenotepad.google_ads.AdsManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built lazily on first access, so setContentView and every later binding reference share one
     * view tree; that first access comes after storelang in onCreate.
     */
    val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    /**
     * These header views are assigned in initView; reading any of them before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var language:ConstraintLayout
    lateinit var share:ConstraintLayout
    lateinit var privacy:ConstraintLayout
    lateinit var rate:ConstraintLayout
    lateinit var back:ImageView
    private var drawerLayout: DrawerLayout? = null
    private lateinit var nav: NavigationView
    private lateinit var actionBarToggle: ActionBarDrawerToggle
    private var reviewManager: ReviewManager? = null
    /**
     * Replaced by a new receiver on each onResume and unregistered in onPause, so there is at most
     * one registration at a time.
     */
    private var mTimeTickReceiver: BroadcastReceiver? = null
    var currentFragment: Fragment? = null
    private var isDrawerVisible = true
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Nullable so unregisterInstallStateUpdListener can skip the call when checkForAppUpdate has
     * not created it yet.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * Request code handed to startUpdateFlowForResult when the flexible update flow starts.
     */
    private val MY_REQUEST_CODE = 530

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before the layout is inflated and the date is written.
        storelang()
        setContentView(binding.root)
        AdsManager.getInstance().loadBannerAd(
            binding.mainLayout.bannerMain,
            this,
            object : AdsManager.AdmobBannerAdListener {
                // Neither outcome of the banner load triggers any action here.
                override fun onAdLoaded() {}

                override fun onAdFailed() {}


            })
        // Fills in the time and date right away; otherwise they would stay empty until the first
        // ACTION_TIME_TICK, which arrives on the minute.
        LocationAndTime()

        binding.mainLayout.clockCons.setOnClickListener {
            // Navigation happens inside onAdClosed, so the next screen opens only when AdsManager
            // calls that callback; the same pattern repeats for the other three tiles.
            AdsManager.getInstance().showInterstitial(true, this@MainActivity, object :
                AdsManager.InterstitialAdListener{
                override fun onAdClosed() {
                    startActivity(Intent(this@MainActivity, ClockActivity::class.java))
                }

            })
        }
        binding.mainLayout.stopWatchCons.setOnClickListener {

            AdsManager.getInstance().showInterstitial(true, this@MainActivity, object :
                AdsManager.InterstitialAdListener{
                override fun onAdClosed() {
                    startActivity(Intent(this@MainActivity,StopWatchActivity::class.java))
                }

            })

        }
        binding.mainLayout.coverCons.setOnClickListener {


            AdsManager.getInstance().showInterstitial(true, this@MainActivity, object :
                AdsManager.InterstitialAdListener{
                override fun onAdClosed() {
                    startActivity(Intent(this@MainActivity, WallpaperActivity::class.java))
                }

            })
        }
        binding.mainLayout.alramCons.setOnClickListener {

            AdsManager.getInstance().showInterstitial(true, this@MainActivity, object :
                AdsManager.InterstitialAdListener{
                override fun onAdClosed() {
                    startActivity(Intent(this@MainActivity, AlarmActivity::class.java))
                }

            })

        }




        sendScreenSize()
        reviewManager = ReviewManagerFactory.create(this)
        // A review is requested on every onCreate; on success it launches at once, and a failed
        // request is ignored.
        val requestReviewFlow = reviewManager!!.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                setInAppReview(task.result)
            }
        }
        // initView must run before navigationDrawer, because it assigns the lateinit nav that
        // navigationDrawer uses.
        initView()

        // drawer toggle linked to the drawer layout
        actionBarToggle = ActionBarDrawerToggle(
            this, binding.myDrawerLayout,
            R.string.nav_open, R.string.nav_close
        )

        binding.myDrawerLayout.addDrawerListener(actionBarToggle)

        // Matches the toggle's indicator to the drawer's current open or closed state.
        actionBarToggle.syncState()
        navigationDrawer()

        // Creates appUpdateManager; checkNewAppVersionState in onResume reads it through ?. and
        // does nothing while it is null.
        checkForAppUpdate()
    }

    fun initView() {
        nav = findViewById(R.id.nav_navigation)
        // The rate, share, privacy, language and back views sit in the first header view, not in
        // the drawer menu, so they get plain click listeners.
        val headerView = nav.getHeaderView(0)

        // binding the layout for a navigation drawer.
        rate = headerView.findViewById(R.id.rate)
        share = headerView.findViewById(R.id.share)
        privacy = headerView.findViewById(R.id.privacy)
        language = headerView.findViewById(R.id.settinggg)

        back = headerView.findViewById(R.id.image_back_header)
        back.setOnClickListener {
            binding.myDrawerLayout.closeDrawer(GravityCompat.START) }



        //OnClick to call rate function located in InfoUtil class.
        rate.setOnClickListener { InfoUtil(this@MainActivity).supportUs() }

        //OnClick to call share function located in InfoUtils class for sharing app.
        share.setOnClickListener { InfoUtil(this@MainActivity).inviteFriends() }

        //OnClick to call privacyPolicy function located in InfoUtils class to open privacyPolicy.
        privacy.setOnClickListener { InfoUtil(this@MainActivity).privacy() }

        //OnClick for showing popup menu to change language.
        language.setOnClickListener {
            //setting popup for settings option.
            val popupMenu =
                PopupMenu(this@MainActivity,  language)
            popupMenu.menuInflater.inflate(
                R.menu.settings, popupMenu.menu
            )
            // Only change_lang opens the dialog, but the listener returns true for every item, so
            // all clicks count as handled.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.change_lang) {

                    //Creating alert dialogue box for languages
                    val builder = AlertDialog.Builder(this@MainActivity)
                    // Display names in position order; position n must match the code at position
                    // n in the when below and in the setLocale branches.
                    val language = arrayOf(
                        "English",
                        "Français",
                        "اردو\n",
                        "हिंदी",
                        "عربى",
                        "Chinese"
                    )
                    //Retrieve language if already set
                    val pref = getSharedPreferences("Settings", MODE_PRIVATE)
                    // With the default "" the when falls to else, so English is shown as checked
                    // until a language has been saved.
                    val lang = pref.getString("My_lang", "")
                    var checkedItem = 0
                    if (lang != null) {
                        // These codes must map to the same positions as the names in the language
                        // array and the setLocale calls below. A code not listed here shows
                        // English as checked.
                        checkedItem = when (lang) {
                            "En" -> 0
                            "fr" -> 1
                            "ur" -> 2
                            "hi" -> 3
                            "ar" -> 4
                            "zh" -> 5
                            else -> 0
                        }
                    }

                    //Creating dialogue on demand of user
                    builder.setTitle(resources.getString(R.string.selectLanguage))
                        .setSingleChoiceItems(language, checkedItem, null)
                        .setPositiveButton(
                            resources.getString(R.string.yes)
                        ) { dialogInterface, _: Int ->
                            this.finish()
                            // The task is finished and SplashScreen started before the selection
                            // is read; the lines after this still run, so the chosen code is saved
                            // to preferences and is picked up by storelang on the next onCreate.
                            val intent = Intent(this@MainActivity, SplashScreen::class.java)
                            startActivity(intent)
                            finishAffinity()

                            val checkedItemPosition =
                                (dialogInterface as AlertDialog).listView.checkedItemPosition
                            // Example: saved "fr" gives checkedItem 1; choosing Français again
                            // only shows the toast and saves nothing.
                            if (checkedItemPosition == checkedItem) {
                                Toast.makeText(
                                    App.context,
                                    "Language Already Applied",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Each position maps to one code, for example position 4 saves and
                                // applies "ar".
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
                    val dialog = builder.create()
                    // The single-choice items have no listener and the dialog has no other button,
                    // so with cancel disabled only the positive button closes it.
                    dialog.setCancelable(false)
                    dialog.show()
                }
                true
            }
            popupMenu.show()
        }
    }

    /**
     * Every drawer menu item just closes the drawer; returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.myDrawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    private fun navigationDrawer() {

        // Drawer Item Click Listener
        nav.bringToFront()
        nav.setNavigationItemSelectedListener(this)


        // A null tint list keeps the menu icons in their own colors.
        nav.itemIconTintList = null
        // Toggles the drawer: closes it when open and opens it otherwise.
        binding.mainLayout.drawerBtn.setOnClickListener { view: View? ->
            Log.d("TESTTAG", "CLicked ")
            if (binding.myDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.myDrawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.myDrawerLayout?.openDrawer(GravityCompat.START)
            }
        }
    }

    private fun setInAppReview(reviewInfo: ReviewInfo) {
        val flow = reviewManager!!.launchReviewFlow(this, reviewInfo)
        // The completion callback is empty, so the review outcome has no effect here.
        flow.addOnCompleteListener(object : OnCompleteListener<Void?> {
            override fun onComplete(task: Task<Void?>) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // A new ClockFragment replaces whatever fragment frame_nav holds on every resume.
        loadFragment(ClockFragment())
        checkNewAppVersionState()
        // ACTION_TIME_TICK reaches only receivers registered at runtime, so this receiver is
        // registered here and unregistered in onPause.
        mTimeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LocationAndTime()
            }
        }
        registerReceiver(mTimeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    override fun onDestroy() {
        // Drops the install-state listener, which calls back into this activity, before the
        // activity is destroyed.
        unregisterInstallStateUpdListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the receiver registered in onResume; onPause always follows onResume, so it
        // is registered at this point.
        unregisterReceiver(mTimeTickReceiver)
    }

    /**
     * Formats use the default locale, which setLocale changes. "hh:mm a" is 12-hour, so 14:05
     * shows as "02:05 PM". The date line is the full weekday name, a space, then dd-MM-yyyy.
     */
    private fun LocationAndTime() {
        val c = Calendar.getInstance()
        val dateformat = SimpleDateFormat("hh:mm a")
        binding.mainLayout.time.text = dateformat.format(c.time)
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = simpleDateFormat.format(c.time)
        val format = SimpleDateFormat("EEEE")
        // The weekday comes from a fresh Date while the date string uses c, so both read nearly
        // the same moment.
        val day = format.format(Date())
        binding.mainLayout.date.text= day + " " + date
    }

    private fun setLocale(lang: String) {
        // Locale lowercases the language, so the stored "En" becomes "en"; the raw string is still
        // what gets saved and matched in the dialog's when.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
        val editor = getSharedPreferences("Settings", MODE_PRIVATE).edit()
        editor.putString("My_lang", lang)
        // apply writes asynchronously, but the in-memory preferences are updated at once, so a
        // following read sees the new code.
        editor.apply()
    }

    private fun storelang() {
        val pref = getSharedPreferences("Settings", MODE_PRIVATE)
        val lang = pref.getString("My_lang", "")
        // A null or empty saved value leaves the device locale unchanged.
        if (!lang.isNullOrEmpty()) {
            setLocale(lang)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun sendScreenSize() {

        //Storing the device screen size
        val display = windowManager
        var width = 0
        var height = 0
        // From HONEYCOMB onward the size is read into a Point; older versions use the display's
        // width and height directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            val size = Point()
            display.defaultDisplay.getSize(size)
            width = size.x
            height = size.y
        } else {
            width = display.defaultDisplay.width
            height = display.defaultDisplay.height
        }
        Navigation.height = height
        Navigation.width = width
    }

    private fun loadFragment(fragment: Fragment) {


        // Records the last fragment passed in; the commit itself runs asynchronously.
        currentFragment = fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_nav, fragment)
        transaction.commit()
    }

    override fun onBackPressed() {
        // Back always opens the exit dialog instead of the default back behavior.
        customExitDialog()
    }
    @SuppressLint("ResourceAsColor")
    fun customExitDialog() {
        val dialogView: View = LayoutInflater.from(this@MainActivity)
            .inflate(R.layout.exit, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@MainActivity)

        builder.setView(dialogView)
        val alertdialog: AlertDialog = builder.create()
        val window: Window = alertdialog.getWindow()!!
        // A transparent window background lets the exit layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertdialog.show()

        dialogView.findViewById<TextView>(R.id.btn_no).setOnClickListener {
            alertdialog.dismiss()

        }
        dialogView.findViewById<TextView>(R.id.btn_yes).setOnClickListener {

            // Finishes every activity in this task, not only this one.
            this@MainActivity.finishAffinity()
            alertdialog.dismiss()
        }
    }
    private fun checkForAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Requests the current update info.
        val appUpdateInfo = appUpdateManager!!.appUpdateInfo

        // Create a listener to track request state updates.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED)
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
                popupSnackbarForCompleteUpdateAndUnregister()
        }

        // Checks that the platform will allow the specified type of update.
        appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {

                // Before starting an update, register a listener for updates.
                appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                // Start an update.
                startAppUpdateFlexible(appUpdateInfo)

            }
        }
    }

    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            // Start an update.
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                MY_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            // The flow never started, so the listener registered before this call is removed.
            e.printStackTrace()
            unregisterInstallStateUpdListener()
        }
    }

    private fun popupSnackbarForCompleteUpdateAndUnregister() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction(R.string.restart) { appUpdateManager!!.completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.purple_200))
        snackbar.show()
        // Removed after the snackbar so the listener does not show it a second time; onResume
        // still catches a finished download through checkNewAppVersionState.
        unregisterInstallStateUpdListener()
    }

    private fun checkNewAppVersionState() {
        // Shows the restart snackbar again if the download finished while the activity was not in
        // the foreground.
        appUpdateManager
            ?.appUpdateInfo
            ?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                    popupSnackbarForCompleteUpdateAndUnregister()
            }
    }

    private fun unregisterInstallStateUpdListener() {
        // Both must exist, which is true only after checkForAppUpdate has run; the same call
        // serves onDestroy, a failed start and the snackbar path.
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager!!.unregisterListener(installStateUpdatedListener!!)
    }
}
