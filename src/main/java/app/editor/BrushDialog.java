/*
 * Builds a vertical sheet in code: a size bar, an opacity bar, a horizontal row of colour swatches
 * and an eraser checkbox. Each control forwards every change straight to the callback. The
 * callback must be set before the sheet's view is created, because creation reports the sheet as
 * visible; dismissing reports it hidden.
 */
package app.editor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.adapters.ColorPickerAdapter;

/** The brush sheet: size, opacity, colour and eraser. */
public class BrushDialog extends BottomSheetDialogFragment {
    public Callback callback;

    public interface Callback {
        void onColorChanged(int color);

        void onOpacityChanged(int opacity);

        void onBrushSizeChanged(int size);

        void onEraserChanged(boolean eraser);

        void onBoldChanged(boolean bold);

        void onVisibilityChanged(boolean visible);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        // Size runs from 0 to 100 and starts at 25. Opacity runs from 0 to 100, a percent, and
        // starts at 100.
        sheet.addView(bar(100, 25, value -> callback.onBrushSizeChanged(value)));
        sheet.addView(bar(100, 100, value -> callback.onOpacityChanged(value)));
        RecyclerView colors = new RecyclerView(requireContext());
        colors.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        ColorPickerAdapter adapter = new ColorPickerAdapter(requireContext());
        adapter.setOnColorSelectedListener(color -> callback.onColorChanged(color));
        colors.setAdapter(adapter);
        sheet.addView(colors);
        CheckBox eraser = new CheckBox(requireContext());
        eraser.setText("Eraser");
        // Every check and uncheck is reported, true when checked.
        eraser.setOnCheckedChangeListener((button, checked) -> callback.onEraserChanged(checked));
        sheet.addView(eraser);
        callback.onVisibilityChanged(true);
        return sheet;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports the sheet hidden only when a callback is set.
        if (callback != null) callback.onVisibilityChanged(false);
    }

    interface Change {
        void to(int value);
    }

    /**
     * Makes a bar from 0 to max, set at value, that calls change with each new progress.
     */
    SeekBar bar(int max, int value, Change change) {
        SeekBar bar = new SeekBar(requireContext());
        bar.setMax(max);
        // Progress is set before the listener is attached, so the starting value is not reported.
        // Only later changes, made by the user or by code, reach change.
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { change.to(progress); }
            public void onStartTrackingTouch(SeekBar seekBar) { }
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        return bar;
    }
}
