/*
 * Builds the home screen: it shows the current time and the SIM's country, lets the user browse a
 * fixed list of clock face drawables with arrows or swipes, and opens the system live-wallpaper
 * chooser for ClockWallpaperService. The selected index lives in i and is mirrored to clocki on
 * every move; callService copies clocki into the companion field clockcheck. onCreateView looks up
 * every view and creates prefUtil before installing the listeners, because the handlers
 * dereference those fields with !!. The alarm button opens Alarmlist only for the stored plans
 * "monthly" and "year". Each time the view is created, the user is also prompted to exempt the app
 * from battery optimization if it is not already exempt.
 */
package com.example.clockwallpaper.Fragments

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.example.clockwallpaper.Activity.Alarmlist
import com.example.clockwallpaper.R
import com.example.clockwallpaper.Services.ClockWallpaperService
import com.example.clockwallpaper.SwipeClass.OnSwipeTouchListener
import com.example.clockwallpaper.utils.PrefUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Home : Fragment() {

    var txtalarm: TextView? = null
    var txtwallpaper: TextView? = null
    var country: TextView? = null
    var time: TextView? = null
    var name1: TextView? = null
    var imalram: ImageView? = null
    var imwallpaper: ImageView? = null
    var premium: ImageView? = null
    var alarm: LinearLayout? = null
    var next: ImageView? = null
    var back: ImageView? = null
    var wallpaper: LinearLayout? = null
    /**
     * Index into clock of the face on screen; the arrows and swipes clamp it to 0..clock.size-1.
     */
    var i = 0
    /**
     * Copy of i that callService publishes through clockcheck.
     */
    var clocki = 0
    var a = 0
    var settings: ImageView? = null
    var simpleImageSwitcher: ImageSwitcher? = null

    private var mParam1: String? = null
    private var mParam2: String? = null
    lateinit var prefUtil: PrefUtil

    /**
     * Faces in browsing order; index 0 is shown first because i starts at 0, and with 15 entries
     * the last reachable index is 14.
     */
    private val clock = intArrayOf(
        R.drawable.clock1,
        R.drawable.clock2,
        R.drawable.clock3,
        R.drawable.clock4,
        R.drawable.clock5,
        R.drawable.clock6,
        R.drawable.watch2,
        R.drawable.watch3,
        R.drawable.watch4,
        R.drawable.watch6,
        R.drawable.watch7,
        R.drawable.watch8,
        R.drawable.watch9,
        R.drawable.watch10,
        R.drawable.watch12,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home, container, false)


        country = view.findViewById(R.id.country)
        time = view.findViewById(R.id.time)
        txtalarm = view.findViewById(R.id.txtalarm)
        txtwallpaper = view.findViewById(R.id.txtwlpaper)
        imalram = view.findViewById(R.id.imgalarm)
        imwallpaper = view.findViewById(R.id.imgwall)
        premium = view.findViewById(R.id.premium)
        alarm = view.findViewById(R.id.alarm)
        wallpaper = view.findViewById(R.id.wallpaper)
        next = view.findViewById(R.id.rightArrow);
        back = view.findViewById(R.id.leftArrow);
        name1 = view.findViewById(R.id.textView);
        simpleImageSwitcher = view.findViewById<ImageSwitcher>(R.id.simpleImageSwitcher)

        // Initialized before clickListeners() so the alarm handler can read the plan.
        prefUtil = PrefUtil(requireActivity())


        // These helpers read the view fields found above, so they must run after the findViewById
        // calls or the !! dereferences would throw.
        LocationAndTime()
        imageSwitcherFun()
        clickListeners()
        GetCountryZipCode()
        alert()


        // Highlights the wallpaper button and resets the alarm button before opening the chooser,
        // mirroring the alarm handler in clickListeners.
        wallpaper!!.setOnClickListener {
            wallpaper!!.background = ResourcesCompat.getDrawable(resources, R.drawable.button, null);
            txtwallpaper!!.setTextColor(Color.parseColor("#FFFFFF"));
            alarm!!.background = ResourcesCompat.getDrawable(resources, R.drawable.unslected_button, null);
            imwallpaper!!.setImageResource(R.drawable.set)
            txtalarm!!.setTextColor(Color.parseColor("#000000"));
            callService()
        }


        return view
    }

    /**
     * Asks the system to preview ClockWallpaperService as the live wallpaper; any exception from
     * startActivity, such as no activity handling the action, is printed and swallowed.
     */
    private fun callService() {
        Log.e("TAG", "callService: ",)
        try {
            var intent = Intent(
                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(requireActivity(), ClockWallpaperService::class.java)
            )
            startActivity(intent)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        // Runs even if startActivity threw, so clockcheck holds the selection from the last tap of
        // the wallpaper button.
        clockcheck = clocki
    }

    private fun LocationAndTime() {
        val calender = Calendar.getInstance()
        // The pattern gives a 12-hour time with an AM/PM marker, e.g. 14:05 becomes "02:05 PM"; it
        // is formatted once and never refreshed.
        val df = SimpleDateFormat("hh:mm a")

        time!!.text = df.format(calender.time)
    }

    private fun imageSwitcherFun() {
        simpleImageSwitcher!!.setOnTouchListener(
            object : OnSwipeTouchListener(context) {
                override fun onSwipeTop() {}
                // Steps backward like the back arrow: at i = 0 it becomes -1, is clamped back to
                // 0, and the back arrow is hidden.
                override fun onSwipeRight() {
                    i--
                    next!!.visibility = View.VISIBLE
                    if (i == -1) i = 0
                    if (i == 0) back!!.visibility = View.INVISIBLE
                    clocki = i
                    simpleImageSwitcher!!.setImageResource(clock[i])
                }

                // Steps forward like the next arrow: at i = 14 it becomes 15, equal to clock.size,
                // so it is clamped to 14 and the next arrow is hidden.
                override fun onSwipeLeft() {
                    i++
                    back!!.visibility = View.VISIBLE
                    if (i == clock.size) i = clock.size - 1
                    if (i == clock.size - 1) next!!.visibility = View.INVISIBLE
                    clocki = i
                    simpleImageSwitcher!!.setImageResource(clock[i])
                }

                override fun onSwipeBottom() {}
            }
        )
        // The factory must be set before setImageResource below, because ImageSwitcher builds the
        // ImageViews it swaps between through this factory.
        simpleImageSwitcher!!.setFactory {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            imageView
        }
        // Shows the starting face; the arrows' initial visibility is left to the layout.
        simpleImageSwitcher!!.setImageResource(clock[i])
    }

    /**
     * Changes the process-wide default locale, updates the base context's resources, and saves the
     * language under "My_lang" in the "Settings" preferences so storelang can reapply it.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        activity?.baseContext?.resources?.updateConfiguration(
            config,
            activity?.baseContext?.resources!!.displayMetrics
        )
        val editor =
            context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit()
        editor?.putString("My_lang", language)
        editor?.apply()
    }

    /**
     * Reapplies a saved language; a missing or empty value leaves the locale unchanged.
     */
    private fun storelang() {
        val prefs = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val language = prefs?.getString("My_lang", "")
        language?.takeIf { it.isNotEmpty() }?.let { setLocale(it) }
    }

    fun clickListeners() {
        // Same clamping as a left swipe, so the arrows and the swipes keep i and the arrow
        // visibility in step.
        next!!.setOnClickListener {
            i++

            back!!.visibility = View.VISIBLE
            if (i == clock.size) i = clock.size - 1
            if (i == clock.size - 1) {
                next!!.visibility = View.INVISIBLE
            }
            clocki = i
            simpleImageSwitcher!!.setImageResource(clock[i])
        }
        // Same clamping as a right swipe.
        back!!.setOnClickListener {
            i--
            next!!.visibility = View.VISIBLE
            if (i == -1) i = 0
            if (i == 0) back!!.visibility = View.INVISIBLE
            clocki = i
            simpleImageSwitcher!!.setImageResource(clock[i])
        }

        alarm!!.setOnClickListener {
            alarm!!.background = ResourcesCompat.getDrawable(resources, R.drawable.button, null);
            txtalarm!!.setTextColor(Color.parseColor("#FFFFFF"));
            wallpaper!!.background = ResourcesCompat.getDrawable(resources, R.drawable.unslected_button, null);
            imwallpaper!!.setImageResource(R.drawable.set2)
            txtwallpaper!!.setTextColor(Color.parseColor("#000000"));
            // The alarm list is only opened for subscribed users
            if (prefUtil.getString("subsPlan") == "monthly") {
                toAlarmList()
            } else if (prefUtil.getString("subsPlan") == "year") {
                toAlarmList()
            }
        }
    }

    private fun toAlarmList() {
        startActivity(Intent(requireContext(), Alarmlist::class.java))

    }

    /**
     * Reads the SIM's ISO country code, uppercases it and shows its display name, e.g. "us"
     * becomes "US" and then "United States" in the default locale; the returned string is always
     * empty, so only the text update matters.
     */
    private fun GetCountryZipCode(): String {
        val manager =
            context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val CountryID = manager.simCountryIso.uppercase(Locale.getDefault())
        val countryname = Locale("", CountryID)
        country!!.text = countryname.displayCountry
        return ""
    }


    fun customDialog() {
        val view: View
        // The activity's content view is the parent used only for layout parameters, since inflate
        // is called with attachToRoot false.
        val viewGroup: ViewGroup? = activity?.findViewById(android.R.id.content)
        //then we will inflate the custom alert dialog xml that we created
        view = LayoutInflater.from(context).inflate(R.layout.alert, viewGroup!!, false)

        //Now we need an AlertDialog.Builder object
        val builder = AlertDialog.Builder(context)

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(view)

        //finally creating the alert dialog and displaying it
        val alertDialog = builder.create()
        // Makes the dialog window's background transparent, so only the custom layout is visible.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        // Only the yes button gets a handler; it opens the system list of battery optimization
        // settings and then closes the dialog.
        view.findViewById<TextView>(R.id.btn_yes).setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            startActivity(intent)
            alertDialog.dismiss()
        }
    }


    /**
     * Shows the dialog whenever the package is not exempt from battery optimization, so it appears
     * again on every view creation until the user grants the exemption.
     */
    fun alert() {
        val powerManager =
            context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(activity?.packageName)
        ) {
            customDialog()
        }
    }

    companion object {
        @JvmField
        var clockcheck = 0
        var x = 0

    }
}
