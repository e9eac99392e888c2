/*
 * Lists font resource ids as sample text rows, each drawn in its own typeface, and reports the
 * tapped font id to an optional listener. A tap stores the position in selectedIndex and rebinds
 * every row. Only that row then gets the accent background, while the others get white.
 */
package app.ui.adapters;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selsatix.fabricadefigurinhas.R;

import java.util.ArrayList;
import java.util.List;

public class FontPickerAdapter extends RecyclerView.Adapter<FontPickerAdapter.FontViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Font resource ids; a row's position indexes this list.
     */
    public List<Integer> fontIds;
    public int selectedIndex = -1;
    public OnFontSelectedListener listener;

    public FontPickerAdapter(@NonNull Context context) {
        this(context, defaultFontIds());
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public FontPickerAdapter(@NonNull Context context, @NonNull List<Integer> fontIds) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontIds = fontIds;
    }

    /**
     * Thirteen bundled font resources in a fixed order, which is also the row order.
     */
    public static List<Integer> defaultFontIds() {
        ArrayList<Integer> fontIds = new ArrayList<>();

        fontIds.add(R.font.roboto_medium);
        fontIds.add(R.font.bungee_shade);
        fontIds.add(R.font.paytone_one);
        fontIds.add(R.font.aclonica);

        fontIds.add(R.font.alex_brush);
        fontIds.add(R.font.anton);
        fontIds.add(R.font.cinzel_decorative);
        fontIds.add(R.font.nosifer);

        fontIds.add(R.font.press_start_2p);
        fontIds.add(R.font.rock_salt);
        fontIds.add(R.font.shadows_into_light);
        fontIds.add(R.font.almendra);
        fontIds.add(R.font.segment16c);

        return fontIds;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int position) {
        // Loads the typeface for this row's resource id; a recycled TextView may have shown
        // another font, so it is set on every bind.
        Typeface typeface = ResourcesCompat.getFont(context, fontIds.get(position));
        holder.fontLabel.setTypeface(typeface);

        // The handler captures position at bind time and passes the font id, not the position, to
        // the listener.
        holder.fontLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onFontSelected(fontIds.get(position));
                }
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });

        // Both branches set a color, so a recycled row never keeps the highlight of the row it
        // showed before.
        if(selectedIndex == position){
            holder.fontLabel.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else{
            holder.fontLabel.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_font_select, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return fontIds.size();
    }

    public void setOnFontSelectedListener(OnFontSelectedListener listener){
        this.listener = listener;
    }

    public interface OnFontSelectedListener{
        void onFontSelected(int fontId);
    }

    /**
     * Holds the single sample TextView, font_example, from list_item_font_select.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView fontLabel;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontLabel = itemView.findViewById(R.id.font_example);
        }
    }
}
