// Stand-in for a colour picker dialog library (not served here in an androidx build): a grid of the given colours; a tap reports the colour.
package d.o.a;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class c_2 extends DialogFragment {
    public int[] colors = new int[0];
    public boolean dismissOnSelect;
    public int outlineWidth;
    public d_2 listener;

    /** OnColorSelectedListener */
    public interface d_2 {
        void a(boolean positiveResult, int color);
    }

    /** Builder */
    public static class c_3 {
        final android.content.Context context;
        final c_2 dialog = new c_2();

        public c_3(android.content.Context context) {
            this.context = context;
        }

        /** setColors, from an array resource */
        public c_3 b(int arrayRes) {
            dialog.colors = context.getResources().getIntArray(arrayRes);
            return this;
        }

        /** setDismissOnColorSelected */
        public c_3 d(boolean dismiss) {
            dialog.dismissOnSelect = dismiss;
            return this;
        }

        /** setOutlineWidth */
        public c_3 i(int width) {
            dialog.outlineWidth = width;
            return this;
        }

        /** setOnColorSelectedListener */
        public c_3 h(d_2 listener) {
            dialog.listener = listener;
            return this;
        }

        /** build */
        public c_2 a() {
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(4);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int color : colors) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = size;
            params.setMargins(outlineWidth, outlineWidth, outlineWidth, outlineWidth);
            swatch.setOnClickListener(v -> {
                if (listener != null) listener.a(true, color);
                if (dismissOnSelect) dismiss();
            });
            grid.addView(swatch, params);
        }
        return new AlertDialog.Builder(requireContext()).setView(grid).create();
    }
}
