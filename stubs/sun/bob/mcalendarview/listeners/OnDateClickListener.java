// Stand-in for the month-calendar library (not served here): told of a tapped day.
package sun.bob.mcalendarview.listeners;

import android.view.View;
import sun.bob.mcalendarview.vo.DateData;

public abstract class OnDateClickListener {
    public abstract void onDateClick(View view, DateData date);
}
