/*
 * Plays an animated GIF by decoding it into a Movie, sizing the view to the Movie's dimensions,
 * and redrawing each frame at the time elapsed since the first draw. Both the raw-resource path
 * and the content-URI path feed loadMovie, which replaces the movie and requests a new layout.
 */
package com.privinia.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class GifImageView extends View {

    public Movie movie;
    public InputStream inputStream;
    public long startTime;
    public int width, height;
    public Context context;

    public GifImageView(Context context) {
        super(context);
        this.context = context;
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        int gifResource;
        // The attribute at index 1 is read by position; when it is named background, its value
        // with the first character removed is parsed as a raw resource id.
        if (attrs.getAttributeName(1).equals("background")) {
            gifResource = Integer.parseInt(attrs.getAttributeValue(1).substring(1));
            setGifImageResource(gifResource);
        }
    }

    public void setGifImageResource(int id) {

        inputStream = context.getResources().openRawResource(id);
        loadMovie();
    }

    public void setGifImageUri(Uri uri) {
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            loadMovie();
        } catch (FileNotFoundException e) {
        }
    }

    public final void loadMovie() {
        setFocusable(true);
        movie = Movie.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
        }
        // A stream that cannot be decoded leaves a 0 by 0 size, which onMeasure reports, and
        // onDraw then draws nothing.
        width = movie != null ? movie.width() : 0;
        height = movie != null ? movie.height() : 0;
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (startTime == 0)   //first time
        {
            startTime = now;
        }
        if (movie != null) {
            int duration = movie.duration();
            // A zero duration is replaced so the modulo never divides by zero. For example, start
            // 1000 ms, now 3500 ms and duration 2000 ms give frame time 500.
            if (duration == 0) {
                duration = 1000;
            }
            int relTime = (int) ((now - startTime) % duration);
            movie.setTime(relTime);
            movie.draw(canvas, 0, 0);
            // Invalidating on every draw keeps the animation looping for as long as a movie is
            // set.
            invalidate();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }


}
