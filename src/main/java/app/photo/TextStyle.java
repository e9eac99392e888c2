package app.photo;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** How PhotoEditor.addText draws a text. */
public class TextStyle {
    public Integer textColor;
    public Typeface textFont;
    public Integer textSize;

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

    void applyTo(TextView view) {
        if (textColor != null) view.setTextColor(textColor);
        if (textFont != null) view.setTypeface(textFont);
        if (textSize != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
