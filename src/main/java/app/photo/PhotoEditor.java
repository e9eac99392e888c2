/*
 * Keeps one ordered record of edits on a PhotoEditorView, mixing brush strokes from the view's
 * brush layer with added image and text views, plus a redo stack of what was undone. Undo and redo
 * move the newest entry between the two lists and show or hide it through show. Any new stroke or
 * view empties the redo stack. Added views are dragged by a touch handler that also tracks which
 * text was last tapped, for editSelectedText and setBold. Saving draws the whole view into a PNG.
 */
package app.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsatix.fabricadefigurinhas.photoeditor.PhotoEditorView;
import com.selsatix.fabricadefigurinhas.views.TextViewOutline;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits a PhotoEditorView: brush strokes, texts and images, each added view movable by touch,
 * with undo and redo of every edit and saving the result as a PNG.
 */
public class PhotoEditor {
    public final Context context;
    public final PhotoEditorView parentView;
    public final PhotoEditorView.BrushLayer brushLayer;
    public final boolean pinchTextScalable;
    public PhotoEditorListener listener;
    /** Every edit in order: a brush stroke or an added view. */
    public final List<Object> edits = new ArrayList<>();
    /**
     * Undone edits, newest last. Redo takes from the end, and any new edit empties the list.
     */
    public final List<Object> redoEdits = new ArrayList<>();
    /**
     * Set by a tap without movement. Cleared by any touch down on an added view, by any new view
     * and by clearAllViews.
     */
    public TextView selectedText;
    public int brushOpacity = 100;

    PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        pinchTextScalable = builder.pinchTextScalable;
        brushLayer = parentView.brushLayer;
        // Relies on the brush layer having appended the finished stroke to strokes before calling,
        // since the newest stroke is taken as the last element.
        brushLayer.onStrokeAdded = () -> {
            Object stroke = brushLayer.strokes.get(brushLayer.strokes.size() - 1);
            edits.add(stroke);
            redoEdits.clear();
            if (listener != null) listener.onAddView(ViewType.BRUSH_DRAWING, edits.size());
        };
    }

    public static class Builder {
        final Context context;
        final PhotoEditorView parentView;
        boolean pinchTextScalable;

        public Builder(Context context, PhotoEditorView parentView) {
            this.context = context;
            this.parentView = parentView;
        }

        public Builder setPinchTextScalable(boolean scalable) {
            pinchTextScalable = scalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public void setOnPhotoEditorListener(PhotoEditorListener listener) {
        this.listener = listener;
    }

    public void addImage(Bitmap bitmap) {
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        addView(image, ViewType.IMAGE);
    }

    public void addText(String text, TextStyle style) {
        TextViewOutline view = new TextViewOutline(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        addView(view, ViewType.TEXT);
        // The style is applied after addView, because an arc in applyTo resizes the layout params
        // that addView sets.
        if (style != null) style.applyTo(view);
    }

    /**
     * Replaces the words of the text last tapped (not dragged) since the last added view; with no
     * text selected, adds the words as a new text.
     */
    public void editSelectedText(String text) {
        // The parent check skips a text that undo has taken off the view. If you tap a text, undo
        // it, then edit, a new text is added instead.
        if (selectedText != null && selectedText.getParent() == parentView) {
            selectedText.setText(text);
            if (listener != null) listener.onEditTextChange(selectedText, text, selectedText.getCurrentTextColor());
        } else {
            addText(text, null);
        }
    }

    public void setBold(boolean bold) {
        if (selectedText != null) selectedText.setTypeface(Typeface.create(selectedText.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** The brush's opacity, in percent. */
    public void setOpacity(int opacity) {
        brushOpacity = opacity;
        // Converts the integer percent to alpha: 50 gives 50*255/100 = 127, and 100 gives 255.
        brushLayer.paint.setAlpha(opacity * 255 / 100);
    }

    public void setHexColor(String color) {
        setBrushColor(Color.parseColor(color));
    }

    public void setBrushColor(int color) {
        brushLayer.paint.setColor(color);
        // Paint.setColor also sets alpha from the colour, so the stored opacity is reapplied after
        // it.
        brushLayer.paint.setAlpha(brushOpacity * 255 / 100);
    }

    public void setBrushSize(int size) {
        brushLayer.paint.setStrokeWidth(size);
    }

    public void setBrushDrawingMode(boolean drawing) {
        brushLayer.drawing = drawing;
        // Turning drawing on or off always leaves eraser off; brushEraser is the way to draw while
        // erasing.
        brushLayer.eraser = false;
    }

    public void brushEraser() {
        brushLayer.drawing = true;
        brushLayer.eraser = true;
    }

    public void setEraserMode(boolean eraser) {
        brushLayer.eraser = eraser;
    }

    /** Removes the last edit; true if there was one. */
    public boolean undo() {
        if (edits.isEmpty()) return false;
        Object edit = edits.remove(edits.size() - 1);
        redoEdits.add(edit);
        // The count passed to the listener is taken after removal, so undoing the only edit
        // reports 0.
        show(edit, false);
        if (listener != null) listener.onRemoveView(typeOf(edit), edits.size());
        return true;
    }

    /** Puts back the last undone edit; true if there was one. */
    public boolean redo() {
        if (redoEdits.isEmpty()) return false;
        Object edit = redoEdits.remove(redoEdits.size() - 1);
        edits.add(edit);
        show(edit, true);
        if (listener != null) listener.onAddView(typeOf(edit), edits.size());
        return true;
    }

    public void clearAllViews() {
        while (!edits.isEmpty()) show(edits.remove(edits.size() - 1), false);
        redoEdits.clear();
        selectedText = null;
    }

    /** Draws the view with its edits into a PNG at imagePath. */
    public void saveAsFile(String imagePath, SaveSettings settings, OnSaveListener onSaveListener) {
        try {
            // Sized to the view's current layout. Before layout the size is 0 and createBitmap
            // throws, which reaches onFailure like any write error.
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            // Without transparency the bitmap is filled white first, so the view is drawn over
            // white rather than over clear pixels.
            if (!settings.transparencyEnabled) bitmap.eraseColor(Color.WHITE);
            parentView.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Clearing happens after the file is written and before onSuccess, so the listener
            // already sees an empty editor.
            if (settings.clearViewsEnabled) clearAllViews();
            onSaveListener.onSuccess(imagePath);
        } catch (Exception e) {
            onSaveListener.onFailure(e);
        }
    }

    void show(Object edit, boolean visible) {
        if (edit instanceof View) {
            // The same View object is added back on redo, so it keeps its drag translation and its
            // text.
            if (visible) parentView.addView((View) edit);
            else parentView.removeView((View) edit);
        } else if (visible) {
            brushLayer.strokes.add((PhotoEditorView.Stroke) edit);
        } else {
            // Strokes are removed by equality from the brush layer's list, and the layer is
            // redrawn in every case.
            brushLayer.strokes.remove(edit);
        }
        brushLayer.invalidate();
    }

    static ViewType typeOf(Object edit) {
        // TextView is tested before View because a TextView is also a View. Anything that is not a
        // View is a stroke.
        return edit instanceof TextView ? ViewType.TEXT : edit instanceof View ? ViewType.IMAGE : ViewType.BRUSH_DRAWING;
    }

    @SuppressLint("ClickableViewAccessibility")
    void addView(View view, ViewType type) {
        // Each view starts centred in the parent at its own size. Dragging moves it by
        // translation, not by these params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        view.setLayoutParams(params);
        view.setOnTouchListener(new View.OnTouchListener() {
            float lastX, lastY;
            boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used so the deltas stay correct while the
                        // view itself moves under the finger.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        dragged = false;
                        selectedText = null;
                        if (listener != null) listener.onStartViewChange(type);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once any move changes the position, dragged stays true until the next
                        // touch down.
                        dragged |= event.getRawX() != lastX || event.getRawY() != lastY;
                        v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                        v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a tap that did not move selects a text. A drag leaves selectedText
                        // null from the touch down.
                        if (!dragged && v instanceof TextView) selectedText = (TextView) v;
                        if (listener != null) listener.onStopViewChange(type);
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the move and up events coming to this view.
                return true;
            }
        });
        // The edit is recorded before it is shown, so the count the listener receives includes the
        // new view.
        edits.add(view);
        redoEdits.clear();
        selectedText = null;
        show(view, true);
        if (listener != null) listener.onAddView(type, edits.size());
    }
}
