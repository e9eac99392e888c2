/*
 * Shows pack names as selectable text rows and reports the tapped row's position to a listener. A
 * tap also records selectedIndex and rebinds all rows. Only that row then gets the colorSecondary
 * background, and the rest turn transparent.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selsatix.fabricadefigurinhas.R;

import java.util.List;

public class PackSelectAdapter extends RecyclerView.Adapter<PackSelectAdapter.PackSelectViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    /**
     * -1 until the first tap, so no row is highlighted at first.
     */
    public int selectedIndex = -1;
    public OnPackSelectedListener listener;
    /**
     * Row text in display order; the position passed to the listener indexes this list.
     */
    public List<String> names;

    public PackSelectAdapter(@NonNull Context context, @NonNull List<String> names){
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.names = names;
    }

    @NonNull
    @Override
    public PackSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_pack_select, parent, false);
        return new PackSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackSelectViewHolder holder, final int position) {
        holder.nameText.setText(names.get(position));
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnPackSelectedListener must
                // run before any row can be tapped.
                listener.onPackSelected(position);
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });

        // Both branches set a background, so recycled rows drop an old highlight.
        if(selectedIndex == position){
            holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.colorSecondary));
        }
        else{
            holder.nameText.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public void setOnPackSelectedListener(OnPackSelectedListener listener){
        this.listener = listener;
    }

    public interface OnPackSelectedListener{
        void onPackSelected(int position);
    }

    public class PackSelectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView thumbnail;

        public PackSelectViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.pack_name_textview);
        }
    }
}
