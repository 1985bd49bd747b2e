// Stand-in for the app-open ad manager (no ad network here): it is created by App and never
// shows an ad.
package com.example.clockwallpaper.new_google_ads_implementation

import android.app.Application

class AppOpenManager(application: Application)
