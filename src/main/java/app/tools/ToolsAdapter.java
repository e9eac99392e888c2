/*
 * Shows one text button per tool, labelled by its enum name, and passes the tapped tool to the
 * listener. The list is fixed at construction: every ToolType, or without videoTools only those
 * declared before BACKGROUND_AUTO.
 */
package app.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tool bar: one button a tool; the video tools only for a video. */
public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolHolder> {
    public final Context context;
    public final Listener listener;
    public final List<ToolType> tools = new ArrayList<>();

    public interface Listener {
        void onToolSelected(ToolType toolType);
    }

    public ToolsAdapter(Context context, Listener listener, boolean videoTools) {
        this.context = context;
        this.listener = listener;
        tools.addAll(Arrays.asList(ToolType.values()));
        // Cutting from BACKGROUND_AUTO's ordinal to the end relies on BACKGROUND_AUTO, TRIMMER and
        // CROPPER being declared last, so eight tools become five, BRUSH to STICKERS.
        if (!videoTools) tools.subList(ToolType.BACKGROUND_AUTO.ordinal(), tools.size()).clear();
    }

    @NonNull
    @Override
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setPadding(24, 0, 24, 0);
        // Buttons take their text's width and the bar's full height.
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ToolHolder(button);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        ToolType tool = tools.get(position);
        // Underscores become spaces, so BACKGROUND_AUTO shows as BACKGROUND AUTO.
        holder.button.setText(tool.name().replace('_', ' '));
        holder.button.setOnClickListener(v -> listener.onToolSelected(tool));
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public static class ToolHolder extends RecyclerView.ViewHolder {
        public final TextView button;

        ToolHolder(TextView button) {
            super(button);
            this.button = button;
        }
    }
}
