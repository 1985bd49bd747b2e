/*
 * Draws a stopwatch face. config stores the centre, paint, colours and time, loads the dial
 * drawable and scales it to a square half the navigation width. onDraw then paints that dial
 * centred on (x, y) with a seconds hand and a short tail. config must run before drawing, because
 * onDraw does nothing while paint is still null. The value copied from Home.clockcheck switches
 * the paint colour, but paint is set back to bg_blue just before each hand is drawn.
 */
package com.example.clockwallpaper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.example.clockwallpaper.Activity.Navigation;
import com.example.clockwallpaper.Fragments.Home;
import com.example.clockwallpaper.R;

import java.util.Calendar;
import java.util.Date;

public class StopWatch extends View {
    private float x, y;
    private int radius;
    private Bitmap clockDial, clockDialScaled;
    private Paint paint;
    private int[] colors;
    private Calendar cal;
    private Context context;
    private boolean displayHandSec;
    /**
     * sizeScaled starts at -1, so the scaling block in config runs for any radius argument other
     * than -1.
     */
    private int sizeScaled = -1;
    int clockcheck=0;

    public StopWatch(Context context) {
        super(context);
        this.context = context;
        cal = Calendar.getInstance();
    }

    public void config(float x, float y, int radius, Date time, Paint p, int[] colors, boolean displayHandSec) {
        this.x = x;
        this.y = y;
        this.paint = p;
        this.colors = colors;
        this.displayHandSec = displayHandSec;
        cal.setTime(time);
        clockcheck =  Home.clockcheck;
        clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.stop_watch);

        // The radius argument is only compared here; the stored radius is derived from the width
        // instead.
        if (radius != sizeScaled) {
            // scale the dial to half the screen width
            int newWidth;
            int newHeight;
            int width  = Navigation.Companion.getWidth();
            // Width comes from the same getter, so the else branch yields a width-by-width square;
            // for width 1080 the bitmap becomes 540 by 540 and radius 270.
            if (width > Navigation.Companion.getWidth()) {
                newHeight = (Navigation.Companion.getWidth()*width)/ width;
                newWidth = width;
            } else {
                newHeight = Navigation.Companion.getWidth();
                newWidth = (width*width)/width;
            }

            clockDialScaled = Bitmap.createScaledBitmap(clockDial, newWidth/2, newHeight/2, false);

            // A quarter of the width equals half the scaled bitmap's side, so radius is the dial's
            // half-size that onDraw uses to centre it.
            this.radius = width/4;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(paint != null) {
            // Offsetting the top-left corner by radius in both directions puts the bitmap's centre
            // at (x, y).
            canvas.drawBitmap(clockDialScaled, x-radius, y-radius, null);
            // Only the seconds field drives the hands drawn below.
            float sec = cal.get(Calendar.SECOND);
            float min = cal.get(Calendar.MINUTE);
            float hour = cal.get(Calendar.HOUR);

            paint.setStrokeWidth(15);
            paint.setStrokeCap(Paint.Cap.ROUND);

            paint.setColor(getResources().getColor(R.color.bg_blue));
            paint.setStrokeWidth(10);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.save();

            if(clockcheck ==0){
                paint.setColor(getResources().getColor(R.color.bg_color));
            }else {
                paint.setColor(Color.BLACK);
            }

            paint.setStrokeWidth(5);
            paint.setStrokeCap(Paint.Cap.ROUND);


            canvas.save();
            if(clockcheck == 0){
                paint.setColor(getResources().getColor(R.color.bg_blue));
            }else {
                paint.setColor(getResources().getColor(R.color.txtdark));
            }


            if (displayHandSec) {
                paint.setColor(getResources().getColor(R.color.bg_blue));
                // The tail uses angle sec*6+90 degrees, exactly opposite the main hand, with a
                // length of a tenth of the radius.
                canvas.drawLine(x, y, (float)
                                        (x + (radius * 0.1f)
                                                * Math.cos(Math.toRadians((sec / 60 * 360)+90))),
                                (float)
                                        (y + (radius * 0.1f)
                                                * Math.sin(Math.toRadians((sec / 60 * 360)+90))),
                                paint);
                paint.setColor(getResources().getColor(R.color.bg_blue));
                // Subtracting 90 degrees points 0 seconds straight up, because canvas y grows
                // downward; at sec 15 the angle is 0, so the hand points right and reaches half
                // the radius.
                canvas.drawLine(x, y, (float)
                                        (x + (radius * 0.5f)
                                                * Math.cos(Math.toRadians((sec / 60 * 360)-90))),
                                (float)
                                        (y + (radius * 0.5f)
                                                * Math.sin(Math.toRadians((sec / 60 * 360)-90))),
                                paint);

            }
        }
    }
}
