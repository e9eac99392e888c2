/*
 * Shows the fixed emoji set as a four-column grid of large text cells. Tapping one hands that
 * emoji to the listener and then closes the sheet. The listener must be set before any tap.
 */
package app.editor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A sheet of emoji; the one tapped is entered as text. */
public class EmojiDialog extends BottomSheetDialogFragment {
    public static final String[] EMOJI = {"😀", "😂", "😍", "😎", "😢", "😡", "👍", "👋", "🙏", "❤", "🔥", "🎉", "☕", "🌟", "🐱", "🐶"};
    public Listener listener;

    public interface Listener {
        void onTextEntered(String text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(requireContext());
        // Sixteen emoji in four columns give four rows; GridLayout fills them row by row in EMOJI
        // order.
        grid.setColumnCount(4);
        for (String emoji : EMOJI) {
            TextView cell = new TextView(requireContext());
            cell.setText(emoji);
            cell.setTextSize(32);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(16, 16, 16, 16);
            cell.setOnClickListener(v -> {
                // The listener is called before dismiss, while the sheet is still attached.
                listener.onTextEntered(emoji);
                dismiss();
            });
            grid.addView(cell);
        }
        return grid;
    }
}
