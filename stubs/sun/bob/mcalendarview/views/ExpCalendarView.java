// Stand-in for the month-calendar library (not served here): a small month view with a header
// row (previous, month, next) and one cell per day; marked days are highlighted, a tapped day is
// reported to the date listener and a month change to the month listener. Months are 1-12.
package sun.bob.mcalendarview.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import sun.bob.mcalendarview.listeners.OnDateClickListener;
import sun.bob.mcalendarview.listeners.OnMonthChangeListener;
import sun.bob.mcalendarview.vo.DateData;

public class ExpCalendarView extends LinearLayout {
    private final Set<String> marked = new HashSet<>();
    private int year;
    private int month;
    private OnDateClickListener dateClickListener;
    private OnMonthChangeListener monthChangeListener;

    public ExpCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        render();
    }

    public void setMarkedStyle(int style) {
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        dateClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void markDate(int year, int month, int day) {
        marked.add(year + "," + month + "," + day);
        render();
    }

    public void unMarkDate(int year, int month, int day) {
        marked.remove(year + "," + month + "," + day);
        render();
    }

    public boolean isMarked(int year, int month, int day) {
        return marked.contains(year + "," + month + "," + day);
    }

    /** Shows the month {@code delta} months away and reports it to the month listener. */
    private void changeMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, delta);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        render();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private void render() {
        removeAllViews();
        LinearLayout header = row();
        header.addView(cell("<", v -> changeMonth(-1)));
        header.addView(cell(year + "-" + month, null));
        header.addView(cell(">", v -> changeMonth(1)));
        addView(header);
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = row();
        for (int i = 0; i < offset; i++) week.addView(cell("", null));
        for (int day = 1; day <= days; day++) {
            final DateData date = new DateData(year, month, day);
            TextView cell = cell(String.valueOf(day), v -> {
                if (dateClickListener != null) dateClickListener.onDateClick(v, date);
            });
            if (isMarked(year, month, day)) {
                cell.setBackgroundColor(Color.rgb(77, 82, 222));
                cell.setTextColor(Color.WHITE);
            }
            week.addView(cell);
            if (week.getChildCount() == 7) {
                addView(week);
                week = row();
            }
        }
        if (week.getChildCount() > 0) addView(week);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setWeightSum(7);
        return row;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.rgb(17, 31, 72));
        cell.setPadding(0, 12, 0, 12);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, text.contains("-") ? 5 : 1));
        if (click != null) cell.setOnClickListener(click);
        return cell;
    }
}
