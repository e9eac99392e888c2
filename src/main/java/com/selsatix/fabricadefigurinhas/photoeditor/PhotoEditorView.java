/*
 * Stacks a FIT_CENTER ImageView for the source picture under a full-size BrushLayer that records
 * finger strokes. The layer takes touches only while its drawing flag is on; otherwise events pass
 * to the views beneath. Eraser strokes sit in the same list as paint strokes and clear the pixels
 * of earlier strokes when the layer is drawn.
 */
package com.selsatix.fabricadefigurinhas.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The editing surface: the source image, a layer of brush strokes over it, and the texts and
 * images that PhotoEditor adds on top.
 */
public class PhotoEditorView extends FrameLayout {
    public final ImageView source;
    public final BrushLayer brushLayer;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        source.setAdjustViewBounds(true);
        brushLayer = new BrushLayer(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the source, the layer draws on top and gets touches first.
        addView(brushLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** One brush stroke: its path and how it is painted. */
    public static class Stroke {
        public final Path path = new Path();
        public final Paint paint;

        Stroke(Paint paint) {
            // The paint is copied, so later colour or size changes on the layer's paint don't
            // restyle strokes already drawn.
            this.paint = new Paint(paint);
        }
    }

    /** Draws strokes while drawing is on; an eraser stroke clears the strokes under it. */
    public static class BrushLayer extends View {
        public final List<Stroke> strokes = new ArrayList<>();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * drawing and eraser are set from outside. onStrokeAdded, if set, runs after each finished
         * stroke.
         */
        public boolean drawing;
        public boolean eraser;
        public Runnable onStrokeAdded;
        Stroke current;

        BrushLayer(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(25);
            paint.setColor(Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Strokes go into an offscreen layer, so a CLEAR eraser stroke wipes only earlier
            // strokes there and not the source image below.
            int layer = canvas.saveLayer(null, null);
            for (Stroke stroke : strokes) canvas.drawPath(stroke.path, stroke.paint);
            canvas.restoreToCount(layer);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false while not drawing lets the touch reach the views beneath.
            if (!drawing) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Stroke(paint);
                    // The CLEAR mode is set on the stroke's own copy of the paint, so the layer's
                    // paint is unchanged.
                    if (eraser) current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    current.path.moveTo(event.getX(), event.getY());
                    strokes.add(current);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) current.path.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    // The callback fires only when a stroke is in progress; current is reset so a
                    // stray move adds nothing.
                    if (current != null && onStrokeAdded != null) onStrokeAdded.run();
                    current = null;
                    break;
                default:
                    // Other actions are consumed without a redraw.
                    return true;
            }
            invalidate();
            return true;
        }
    }
}
