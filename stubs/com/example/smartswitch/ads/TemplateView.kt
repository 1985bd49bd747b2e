// Stand-in for the native-ad template view (no ad network here): an empty frame that never shows
// an ad.
package com.example.smartswitch.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
