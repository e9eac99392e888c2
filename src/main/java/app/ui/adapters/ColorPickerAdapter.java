/*
 * Shows a list of color swatches from a list of color ints and reports the tapped color to one
 * optional listener. onBindViewHolder paints each row and attaches a click handler. The handler
 * records the tapped position in selectedIndex and rebinds every row, so the check icon appears on
 * that row alone. The default list is read from the R.array.colors integer array.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selsatix.fabricadefigurinhas.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<Integer> colors;
    /**
     * -1 means nothing is selected, so no row shows the check icon until the first tap.
     */
    public int selectedIndex = -1;
    public OnColorSelectedListener listener;

    public ColorPickerAdapter(@NonNull Context context) {
        this(context, defaultColors(context));
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored by reference, so a change in its size must be followed by a notify call
     * on this adapter.
     */
    public ColorPickerAdapter(@NonNull Context context, @NonNull List<Integer> colors) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    /**
     * Boxes each entry of the resource array into a new ArrayList in resource order; adapter
     * positions follow that order.
     */
    public static List<Integer> defaultColors(Context context) {
        ArrayList<Integer> colors = new ArrayList<>();

        int[] colorsInt = context.getResources().getIntArray(R.array.colors);

        for (int color: colorsInt) {
            colors.add(color);
        }
        return colors;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        holder.colorView.setBackgroundColor(colors.get(position));
        // The handler captures position at bind time; notifyDataSetChanged rebinds all rows, which
        // refreshes both the old and the new check icon.
        holder.colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onColorSelected(colors.get(position));
                }
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });

        // Row 2 shows a drawable in place of its color, but a tap on it still reports
        // colors.get(2) to the listener.
        if(position == 2){
            holder.colorView.setBackground(context.getDrawable(R.drawable.ic_baseline_not_interested_24));
        }

        // Show a check icon on the selected color
        if(selectedIndex == position){
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else{
            holder.checkIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a two-layer background: the white 5px oval is layer 0 and is drawn first, and the
     * 20px colored oval is layer 1, drawn over it.
     */
    private void applyColorBackground(View view, int color){
        view.setVisibility(View.VISIBLE);

        ShapeDrawable selectedCircle = new ShapeDrawable(new OvalShape());
        selectedCircle.setIntrinsicHeight(20);
        selectedCircle.setIntrinsicWidth(20);
        selectedCircle.setBounds(new Rect(0, 0, 20, 20));
        selectedCircle.getPaint().setColor(color);

        ShapeDrawable whiteCircle = new ShapeDrawable(new OvalShape());
        whiteCircle.setIntrinsicHeight(5);
        whiteCircle.setIntrinsicWidth(5);
        whiteCircle.setBounds(new Rect(0, 0, 5, 5));
        whiteCircle.getPaint().setColor(Color.WHITE);

        whiteCircle.setPadding(10,10,10,10);
        // Place the circles into the Drawable container
        Drawable[] layers = new Drawable[2];
        layers[0] = whiteCircle;
        layers[1] = selectedCircle;
        LayerDrawable layerdrawable = new LayerDrawable(layers);
        view.setBackgroundDrawable(layerdrawable);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener){
        this.listener = listener;
    }

    /**
     * Receives the color int itself, not its position.
     */
    public interface OnColorSelectedListener{
        void onColorSelected(int color);
    }

    /**
     * Looks up the swatch view, its card and the check icon once per inflated
     * color_picker_item_list row.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public View colorView;
        public CardView cardView;
        public ImageView checkIcon;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);
            cardView = itemView.findViewById(R.id.card_color_picker_view);
            checkIcon = itemView.findViewById(R.id.checkSelectedColor);
        }
    }
}
