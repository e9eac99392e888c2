/*
 * A ProgressBar in which every constructor, after the superclass has built the view, tints the
 * indeterminate drawable with the accent colour from resources, so the same colour shows whether
 * the view is created in code or inflated from XML.
 */
package com.quadetra.library.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.selsatix.fabricadefigurinhas.R;
import androidx.core.content.ContextCompat;

public class CustomProgress extends ProgressBar
{

    public CustomProgress(Context context)
    {
        super(context);
        setTintColor(context);

    }

    /**
     * MULTIPLY mode multiplies the drawable's pixels by the accent colour, so it tints the
     * existing shape rather than painting over it; each constructor calls this after super so the
     * drawable ProgressBar set up is the one tinted.
     */
    private void setTintColor(Context context)
    {
       getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);

    }

    public CustomProgress(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setTintColor(context);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setTintColor(context);
    }

    /**
     * Only usable from API 21, where ProgressBar offers the four-argument constructor taking a
     * style resource.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTintColor(context);
    }

}
