/*
 * Shows each trend term as a padded, coloured label built in code and reports taps by adapter
 * position. The listener is optional and can be set or replaced at any time, since it is read only
 * when a tap happens.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsatix.fabricadefigurinhas.R;

import java.util.List;

/** The row of trend terms; a tap reports the term's position. */
public class TrendsAdapter extends RecyclerView.Adapter<TrendsAdapter.TermHolder> {
    public final Context context;
    public final List<String> terms;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public TrendsAdapter(Context context, List<String> terms) {
        this.context = context;
        this.terms = terms;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TermHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView term = new TextView(context);
        // Padding and margins are raw pixel values, not dp, so the label's spacing changes with
        // screen density.
        term.setPadding(24, 8, 24, 8);
        term.setBackgroundResource(R.color.colorSecondary);
        term.setTextColor(context.getResources().getColor(R.color.white));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);
        term.setLayoutParams(params);
        return new TermHolder(term);
    }

    @Override
    public void onBindViewHolder(@NonNull TermHolder holder, int position) {
        holder.term.setText(terms.get(position));
        // The position is looked up at tap time rather than captured at bind, so it follows moves
        // and inserts. For an item already removed it is RecyclerView.NO_POSITION (-1).
        holder.term.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public static class TermHolder extends RecyclerView.ViewHolder {
        public final TextView term;

        TermHolder(TextView term) {
            super(term);
            this.term = term;
        }
    }
}
