// Stand-in for the month-calendar library (not served here): told of the month shown, 1-12.
package sun.bob.mcalendarview.listeners;

public abstract class OnMonthChangeListener {
    public abstract void onMonthChange(int year, int month);
}
