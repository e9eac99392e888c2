/*
 * A text view that draws its text with a coloured outline, either straight or bent along a
 * circular arc. With a radius of zero or below, onDraw uses TextView's own drawing twice: first as
 * a stroke in the outline colour with no shadow, then filled in the text colour with the
 * configured shadow. With a positive radius, the view sizes itself as a square around the circle
 * and draws the text onto an arc path with its two own Paint objects, outline first and fill
 * second. setAttributes sets the starting state from XML, and the setters, setTypeface and
 * onAttachedToWindow keep the arc paints and the layout size in step. The isDrawing flag makes
 * invalidate calls a no-op while a draw is in progress.
 */
package com.selsatix.fabricadefigurinhas.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

import com.selsatix.fabricadefigurinhas.R;

public class TextViewOutline extends AppCompatTextView
{
    /**
     * A zero stroke width means the outline pass adds no visible border until a size is set.
     */
    public static final int DEFAULT_OUTLINE_SIZE = 0;
    public static final int DEFAULT_OUTLINE_COLOR = Color.BLACK;
    public static final boolean DEFAULT_ROUNDED_VALUES = false;
    public static final boolean DEFAULT_REVERSED = false;

    public int outlineSize;
    public int outlineColor;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public int textColor;

    /**
     * -1 means no arc; any positive pixel value switches onDraw to the arc path.
     */
    public int radius = -1;

    /**
     * Angle in degrees of the arc's midpoint, measured clockwise from three o'clock, so -90 is the
     * top; that exact value also keeps the normal letter spacing and centres the text around it.
     */
    public int centerAngle = -90;

    /**
     * Length of the drawn arc in degrees; onDraw computes a local sweep of the same name only to
     * place the start, while the Path uses this field.
     */
    public int sweepAngle = 300;

    /**
     * Space between the view edge and the circle, derived from text size so glyphs at the rim are
     * not clipped.
     */
    public float arcPadding = 0;

    public boolean reversed;
    public boolean roundedValues;
    /**
     * True only while onDraw runs, so that invalidate ignores requests made during drawing.
     */
    public boolean isDrawing;

    /**
     * Both paints are used only on the arc path; the straight path draws with TextView's own
     * paint.
     */
    public Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextViewOutline(Context context)
    {
        this(context, null);
    }

    public TextViewOutline(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setAttributes(attrs);
    }

    /**
     * Turns TextView's paint into a stroke of outlineSize in outlineColor. super.setTextColor is
     * called so that the textColor field keeps the real fill colour, and the shadow is cleared so
     * only the fill pass casts one.
     */
    private void applyOutlineStyle()
    {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(0, 0, 0, 0);
    }

    /**
     * Undoes applyOutlineStyle: solid style, the stored fill colour and the configured shadow, so
     * the second pass is drawn on top of the stroke.
     */
    private void applyFillStyle()
    {

        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        super.setTextColor(textColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * Resizes the view to a square of the diameter plus padding on both sides. For example, a text
     * size of 32 gives padding 40 + 32*0.75 = 64, and radius 100 then gives 2*100 + 2*64 = 328 px.
     * It also copies the typeface, size and spacing onto the arc paints. It needs layout params,
     * so it must run once the view has a parent.
     */
    private void updateLayoutForRadius()
    {
        arcPadding = 40 + getTextSize() * 0.75f;
        if(radius > 0)
        {
            arcPadding = 40 + getTextSize() * 0.75f;

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.width = radius > 0 ? (int) (radius * 2 + arcPadding * 2) : 0;
            layoutParams.height = radius > 0 ? (int) (radius * 2 + arcPadding * 2) : 0;
            this.requestLayout();

            // Text centred on top keeps the view's letter spacing; any other centre angle adds
            // 0.15 em to both paints.
            if(centerAngle == -90)
            {
                fillPaint.setLetterSpacing(this.getLetterSpacing());
                outlinePaint.setLetterSpacing(this.getLetterSpacing());
            }
            else
            {
                fillPaint.setLetterSpacing(this.getLetterSpacing() + 0.15f);
                outlinePaint.setLetterSpacing(this.getLetterSpacing() + 0.15f);
            }

            fillPaint.setColor(textColor);
            fillPaint.setTypeface(this.getTypeface());
            fillPaint.setTextSize(this.getTextSize());
            // The outline paint takes the current text colour here; onDraw replaces it with
            // outlineColor before drawing.
            outlinePaint.setColor(this.getCurrentTextColor());
            outlinePaint.setTypeface(this.getTypeface());
            outlinePaint.setTextSize(this.getTextSize());
        }
    }

    /**
     * Reads XML attributes over the defaults. textColor captures the colour TextView already
     * resolved from its own attributes, since the superclass constructor has run.
     */
    private void setAttributes(AttributeSet attrs)
    {

        outlineSize = DEFAULT_OUTLINE_SIZE;
        outlineColor = DEFAULT_OUTLINE_COLOR;
        textColor = this.getCurrentTextColor();

        if(attrs != null)
        {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewOutline);

            if(a.hasValue(R.styleable.TextViewOutline_outlineSize))
            {
                outlineSize = (int) a.getDimension(R.styleable.TextViewOutline_outlineSize, DEFAULT_OUTLINE_SIZE);
            }

            if(a.hasValue(R.styleable.TextViewOutline_outlineColor))
            {
                outlineColor = a.getColor(R.styleable.TextViewOutline_outlineColor, DEFAULT_OUTLINE_COLOR);

            }

            if(a.hasValue(R.styleable.TextViewOutline_roundedValues))
                roundedValues = a.getBoolean(R.styleable.TextViewOutline_roundedValues, false);

            if(a.hasValue(R.styleable.TextViewOutline_reversed))
                reversed = a.getBoolean(R.styleable.TextViewOutline_reversed, false);

            if(a.hasValue(R.styleable.TextViewOutline_middleAngle))
                centerAngle = a.getInteger(R.styleable.TextViewOutline_middleAngle, centerAngle);

            // middleAngleRound is read after middleAngle, so when both are present it wins.
            if(a.hasValue(R.styleable.TextViewOutline_middleAngleRound))
                centerAngle = a.getInteger(R.styleable.TextViewOutline_middleAngleRound, centerAngle);

            if(a.hasValue(R.styleable.TextViewOutline_raioRound))
                radius = a.getDimensionPixelSize(R.styleable.TextViewOutline_raioRound, radius);

            // The shadow is read only if at least one shadow attribute is set; otherwise every
            // value stays zero, and the fill pass applies a zero-radius layer, which removes the
            // shadow.
            if(a.hasValue(R.styleable.TextViewOutline_shadowRadius) || a.hasValue(R.styleable.TextViewOutline_shadowDy) || a.hasValue(R.styleable.TextViewOutline_shadowDx) || a.hasValue(R.styleable.TextViewOutline_shadowColor))
            {
                shadowRadius = a.getFloat(R.styleable.TextViewOutline_shadowRadius, 0);
                shadowDx = a.getFloat(R.styleable.TextViewOutline_shadowDx, 0);
                shadowDy = a.getFloat(R.styleable.TextViewOutline_shadowDy, 0);
                shadowColor = a.getColor(R.styleable.TextViewOutline_shadowColor, Color.TRANSPARENT);
            }

            // Returns the TypedArray to the system pool, so it must not be read after this line.
            a.recycle();
        }
    }

    @Override
    public void invalidate()
    {
        // Drops redraw requests made during onDraw, such as the straight path's own call and the
        // colour and shadow changes in the style helpers, which would otherwise keep queueing new
        // frames.
        if(isDrawing)
            return;

        super.invalidate();
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if(radius > 0)
        {
            // Padding here is 20 plus three quarters of the text size, so 44 for size 32, which is
            // smaller than the 40-based value that updateLayoutForRadius and setSweepAngle use.
            arcPadding = 20 + getTextSize() * 0.75f;

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.width = radius > 0 ? (int) (radius * 2 + arcPadding * 2) : 0;
            layoutParams.height = radius > 0 ? (int) (radius * 2 + arcPadding * 2) : 0;
            this.requestLayout();

            fillPaint.setColor(textColor);
            fillPaint.setTypeface(this.getTypeface());
            fillPaint.setTextSize(this.getTextSize());
            outlinePaint.setColor(this.getCurrentTextColor());
            outlinePaint.setTypeface(this.getTypeface());
            outlinePaint.setTextSize(this.getTextSize());
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        Log.i("Testes_angle", "Radius = " + radius);

        isDrawing = true;

        // Only a positive radius takes the arc path, as it is the divisor in the sweep calculation
        // below.
        if(radius > 0)
        {
            if(centerAngle == -90)
            {
                fillPaint.setLetterSpacing(this.getLetterSpacing());
                outlinePaint.setLetterSpacing(this.getLetterSpacing());
            }
            else
            {
                fillPaint.setLetterSpacing(this.getLetterSpacing() + 0.15f);
                outlinePaint.setLetterSpacing(this.getLetterSpacing() + 0.15f);
            }

            // The text's sweep in degrees is its width over the circumference times 360. For
            // example, 314 px of text on radius 100 (circumference about 628) spans about 180
            // degrees.
            float sweepAngle = (outlinePaint.measureText(getText().toString()) * 360) / (float) ((2 * Math.PI) * radius);

            float startAngle;

            // At -90 the start sits half the text's sweep before the centre, so the text is
            // centred over the top; for any other centre it starts half a sweep past it.
            if(centerAngle == -90)
                startAngle = centerAngle - (sweepAngle / 2.0f);
            else
                startAngle = centerAngle + (sweepAngle / 2.0f);

            Log.i("Testes_angle", "centerAngle = " + centerAngle + " startAngle = " + startAngle);

            fillPaint.setColor(textColor);
            fillPaint.setTypeface(this.getTypeface());
            fillPaint.setTextSize(this.getTextSize());

            outlinePaint.setTypeface(this.getTypeface());
            outlinePaint.setTextSize(this.getTextSize());
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setStrokeWidth(outlineSize);
            outlinePaint.setColor(outlineColor);

            // The arc's bounding square is inset by arcPadding from the top-left, so radius 100
            // with padding 64 spans 64 to 264 on both axes.
            RectF rectF = new RectF(
                    0 + arcPadding,
                    0 + arcPadding,
                    2 * radius + arcPadding,
                    2 * radius + arcPadding);
            // The outline is drawn before the fill, so the filled glyphs cover the inner half of
            // the stroke and only its outer edge shows.
            Path path = new Path();
            // The path length comes from the sweepAngle field; the local value above only shifts
            // the start angle.
            path.addArc(rectF, startAngle, this.sweepAngle);

            //Adicionando borda no path
            canvas.drawTextOnPath(getText().toString(), path, 0f, 0f, outlinePaint);

            //Adicionando plano de fundo no path
            canvas.drawTextOnPath(getText().toString(), path, 0f, 0f, fillPaint);
        }
        else
        {
            // Draws in two passes through TextView: the stroke in the outline colour, then the
            // fill on top. The invalidate call here has no effect because isDrawing is set.
            invalidate();
            applyOutlineStyle();
            super.onDraw(canvas);
            applyFillStyle();
            super.onDraw(canvas);
        }

        isDrawing = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Applies the outline style before measuring, so measurement sees the same paint state as
        // the first draw pass.
        applyOutlineStyle();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Calling invalidate before the field changes still works, because the draw it schedules runs
     * later on the UI thread and sees the new value.
     */
    public void setCenterAngle(int v)
    {
        invalidate();
        arcPadding = 20 + getTextSize() * 0.75f;

        centerAngle = v;
    }

    public void setOutlineColor(int v)
    {
        invalidate();
        outlineColor = v;
    }

    public void setOutlineSize(int v)
    {
        invalidate();
        outlineSize = v;
    }

    /**
     * A positive radius resizes the view at once through updateLayoutForRadius; zero or below only
     * switches onDraw back to straight text and leaves the current size.
     */
    public void setRadius(int v)
    {
        invalidate();
        radius = v;

        updateLayoutForRadius();
    }

    public void setSweepAngle(int v)
    {
        invalidate();
        arcPadding = 40 + getTextSize() * 0.75f;
        sweepAngle = v;
    }

    /**
     * Keeps the field in step so the fill pass and the arc fill paint use this colour, not the
     * outline colour the view may currently hold during drawing.
     */
    @Override
    public void setTextColor(int textColor)
    {
        super.setTextColor(textColor);
        this.textColor = textColor;
    }

    /**
     * Padding and the arc paints depend on the font, so they are refreshed here; while radius is
     * not positive, only arcPadding changes.
     */
    @Override
    public void setTypeface(@Nullable Typeface tf)
    {
        super.setTypeface(tf);
        invalidate();
        updateLayoutForRadius();
    }
}
