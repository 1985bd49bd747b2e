/*
 * Draws an analog clock centred on a given point: a dial bitmap chosen by the shared
 * Home.clockcheck index, then hour, minute and optional second hands for a given time. config has
 * to run first, since it stores the centre, paint, time and second-hand flag, decodes the dial and
 * scales it to the width from Navigation; onDraw draws nothing while paint is still null. Each
 * hand is two strokes from the centre, a long one at half the radius pointing at the time and a
 * short tail at a tenth of the radius pointing the opposite way. Hand colours also follow
 * clockcheck.
 */
package com.example.clockwallpaper.WallpaperData;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.example.clockwallpaper.Activity.Navigation;
import com.example.clockwallpaper.Fragments.Home;
import com.example.clockwallpaper.R;

import java.util.Calendar;
import java.util.Date;

public class AnalogClock extends View {
    private float x;
    private float y;
    /**
     * Starts at -1; config rescales the dial whenever the size passed to it differs from this
     * value.
     */
    private int sizeScaled = -1;
    private Bitmap clockDial;
    private Bitmap clockDialScaled;
    /**
     * Half the scaled dial's width in pixels; it offsets the dial so its centre lands on (x, y)
     * and sets every hand's length.
     */
    private int radius;
    private Calendar cal;
    private Paint paint;
    private int[] colors;
    private boolean displayHandSec;
    /**
     * Copied from Home.clockcheck in config so that onDraw colours the hands to match the dial
     * that was decoded.
     */
    int clockcheck = 0;
    private Context context;

    public AnalogClock(Context context) {
        super(context);
        this.context=context;
        cal = Calendar.getInstance();
    }

    public void config(float x, float y, int size, Date date, Paint paint, int[] colors, boolean displayHandSec) {
        this.x = x;
        this.y = y;
        this.paint = paint;
        this.colors = colors;
        this.displayHandSec = displayHandSec;
        cal.setTime(date);

clockcheck = Home.clockcheck;

// Values 0 to 14 each pick one dial drawable; any other value decodes nothing and leaves clockDial
// as it was.
if (clockcheck ==0){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
}else if (clockcheck ==1){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.clock22);
}else if (clockcheck ==2){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.clock33);
}else if (clockcheck ==3){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.clock44);
}else if (clockcheck ==4){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.clock55);
}else if (clockcheck ==5){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new1);
}else if (clockcheck ==6){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new8);
}else if (clockcheck ==7){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new9);
}else if (clockcheck ==8){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new10);
}else if (clockcheck ==9){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new2);
}else if (clockcheck ==10){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new3);
}else if (clockcheck ==11){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new4);
}else if (clockcheck ==12){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new5);
}else if (clockcheck ==13){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new6);
}else if (clockcheck ==14){
    clockDial = BitmapFactory.decodeResource(getResources(), R.drawable.new7);
}



       // apply scale only if size has been changed
        if (size != this.sizeScaled) {
            int clockWidth = Navigation.Companion.getWidth();
            int containerWidth = Navigation.Companion.getWidth();
            int containerHeight = Navigation.Companion.getWidth();
            // A width of zero or less falls back to a fixed square 1080x1080 dial with a radius of
            // 540.
            if (containerWidth > 0 && containerHeight > 0) {
                int dialWidth;
                int dialHeight;
                // All three sizes come from Navigation.Companion.getWidth(), so this test is false
                // and the else branch runs: a width of 1080 gives dialHeight 1080 and dialWidth
                // 1080 * 1080 / 1080 = 1080, a square dial.
                if (containerWidth > containerHeight) {
                    Log.e("size", "width " + containerWidth);
                    dialHeight = Navigation.Companion.getWidth() * clockWidth / containerWidth;
                    dialWidth = clockWidth;
                } else {
                    Log.e("size", "height " + containerHeight);
                    dialHeight = Navigation.Companion.getWidth();
                    dialWidth = containerWidth * clockWidth / containerHeight;
                }

                clockDialScaled = Bitmap.createScaledBitmap(clockDial, dialWidth, dialHeight, false);
                // The radius follows the width, so a 720-pixel width gives a radius of 360 and
                // hands of 180 and 36 pixels.
                radius = clockWidth/2;
            } else {
                // fall back to a default square size
                clockDialScaled = Bitmap.createScaledBitmap(clockDial, 1080, 1080, false);
                radius = 540;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint is null until config has run, so nothing is drawn before then; the dial goes at
        // the centre minus radius on both axes, which centres it when it is square.
        if(this.paint != null) {
            // draw clock dial
            canvas.drawBitmap(clockDialScaled, this.x-radius, this.y-radius, null);

            float sec = cal.get(Calendar.SECOND);
            float min = cal.get(Calendar.MINUTE);
            // Calendar.HOUR runs from 0 to 11, so 3 o'clock gives 3 / 12 * 360 = 90 degrees.
            // The minutes move the hand on between the hour marks, so half past 3 gives 105.
            float hourHand = cal.get(Calendar.HOUR) + min / 60;

            // Hour Hand
            this.paint.setStrokeWidth(15f);
            this.paint.setStrokeCap( Paint.Cap.ROUND );
            // Hour-hand colour: dials 1, 3 and 4 have their own colour resources and every other
            // dial uses white.
            if (clockcheck ==1){
                paint.setColor(getResources().getColor(R.color.main));
            }else if (clockcheck ==3){
                paint.setColor(getResources().getColor(R.color.clock4));
            }else if (clockcheck ==4){
                paint.setColor(getResources().getColor(R.color.clock5));
            }else {
                paint.setColor(Color.WHITE);
            }


            float len = this.radius * 0.1f;
            float angle = (hourHand ) / 12 * 360 ;
            // Adding 90 degrees points the tail opposite the hand, so with the hand at 12 o'clock
            // the tail runs straight down from the centre.
            float x1 = (float) (this.x + len * Math.cos(Math.toRadians(angle+90)));
            float y1 = (float) (this.y + len * Math.sin(Math.toRadians(angle+90)));
            canvas.drawLine(this.x, this.y, x1, y1, this.paint);

            len = this.radius * 0.5f;
            angle = (hourHand) / 12 * 360 ;
            // Subtracting 90 degrees puts 0 at 12 o'clock: cos(-90) = 0 and sin(-90) = -1 move the
            // point up the screen, since Android's y axis grows downward.
            x1 = (float) (this.x + len * Math.cos(Math.toRadians(angle-90)));
            y1 = (float) (this.y + len * Math.sin(Math.toRadians(angle-90)));
            canvas.drawLine(this.x, this.y, x1, y1, this.paint);

            //Minute hand
            this.paint.setStrokeWidth(10f);
            this.paint.setStrokeCap( Paint.Cap.ROUND );
            canvas.save();
            // Minute-hand colour: dial 0 uses its own colour resource and every other dial draws
            // black.
            if (clockcheck ==0){
                paint.setColor( getResources().getColor(R.color.clock1) );
            }else {
                paint.setColor( Color.BLACK );
            }

            len = this.radius * 0.5f;
            // Only whole minutes count, so the hand jumps once a minute: 15 minutes gives 15 / 60
            // * 360 = 90 degrees, and after the -90 shift cos 0 = 1 points it right, at 3 o'clock.
            angle = ((min)/60)*360;
            x1 = (float) (this.x + len * Math.cos(Math.toRadians(angle-90)));
            y1 = (float) (this.y + len * Math.sin(Math.toRadians(angle-90)));
            canvas.drawLine(this.x, this.y, x1, y1, this.paint);
            len = this.radius * 0.1f;
            x1 = (float) (this.x + len * Math.cos(Math.toRadians(angle+90)));
            y1 = (float) (this.y + len * Math.sin(Math.toRadians(angle+90)));
            canvas.drawLine(this.x, this.y, x1, y1, this.paint);

            //second hand
            this.paint.setStrokeWidth(5f);
            this.paint.setStrokeCap( Paint.Cap.ROUND );
            canvas.save();
            if (clockcheck ==0){
                paint.setColor(getResources().getColor(R.color.textlight));
            }else {
                paint.setColor(getResources().getColor(R.color.txtdark));
            }

            // The second hand is drawn only when config was given true for displayHandSec; 30
            // seconds gives 180 degrees, pointing straight down.
            if(this.displayHandSec) {
                paint.setColor(getResources().getColor(R.color.textlight));
                len = this.radius * 0.1f;
                angle = (sec/60) * 360;
                x1 = (float) (this.x + len * Math.cos(Math.toRadians(angle+90)));
                y1 = (float) (this.y + len * Math.sin(Math.toRadians(angle+90)));
                canvas.drawLine(this.x, this.y, x1, y1, this.paint);

                paint.setColor(getResources().getColor(R.color.textlight));
                len = this.radius * 0.5f;
                angle = (sec/60) * 360;
                x1 = (float) (this.x + len * Math.cos(Math.toRadians(angle-90)));
                y1 = (float) (this.y + len * Math.sin(Math.toRadians(angle-90)));
                canvas.drawLine(this.x, this.y, x1, y1, this.paint);
            }
        }
    }
}
