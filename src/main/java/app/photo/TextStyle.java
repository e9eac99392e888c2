/*
 * Holds optional text styling as nullable fields. applyTo copies only the fields that were set
 * onto a TextViewOutline, leaving the view's own defaults for the rest. A style can be reused for
 * several texts, since applyTo does not change it.
 */
package app.photo;

import android.graphics.Typeface;
import android.util.TypedValue;

import com.selsatix.fabricadefigurinhas.views.TextViewOutline;

/** How PhotoEditor.addText draws a text. */
public class TextStyle {
    /**
     * Boxed so that null can mean unset, which a plain int cannot express.
     */
    public Integer textColor;
    public Typeface textFont;
    public Integer textSize;
    public Integer outlineSize;
    public Integer outlineColor;
    public Integer centerAngle;
    public Integer sweepAngle;
    /** The arc's radius in px; -1 draws the text straight. */
    public Integer radius;

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextFont(Typeface font) {
        textFont = font;
    }

    /** In sp. */
    public void setTextSize(int size) {
        textSize = size;
    }

    public void setOutlineSize(int size) {
        outlineSize = size;
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
    }

    public void setCenterAngle(int angle) {
        centerAngle = angle;
    }

    public void setSweepAngle(int angle) {
        sweepAngle = angle;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** The view must have its layout params, which an arc resizes. */
    void applyTo(TextViewOutline view) {
        if (textColor != null) view.setTextColor(textColor);
        if (textFont != null) view.setTypeface(textFont);
        // The size is read as sp, so 24 becomes 24 scaled pixels and follows the user's font
        // scale.
        if (textSize != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (outlineSize != null) view.setOutlineSize(outlineSize);
        if (outlineColor != null) view.setOutlineColor(outlineColor);
        if (sweepAngle != null) view.setSweepAngle(sweepAngle);
        if (centerAngle != null) view.setCenterAngle(centerAngle);
        if (radius != null) view.setRadius(radius);
    }
}
