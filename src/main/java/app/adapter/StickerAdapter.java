/*
 * Binds each stored sticker to a square image cell whose picture is loaded from the sticker's webp
 * file in the pack storage folder, and passes a tapped cell's sticker to the listener. Cells are
 * sized once when created and reused across positions. Each bind replaces both the picture and the
 * click handler, so a reused cell does not keep the previous sticker's tap.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.io.File;
import java.util.List;

import app.listener.StickerDialogListener;
import sticker.pack.PackStorage;

/** The grid of stored stickers; a tap hands the sticker to the listener. */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {
    public final List<StickerDatabase> stickers;
    public final LayoutInflater inflater;
    public final int placeholderRes;
    public final int itemSize;
    public final int padding;
    public final StickerDialogListener listener;
    public final PackStorage storage;

    public StickerAdapter(Context context, List<StickerDatabase> stickers, LayoutInflater inflater, int placeholderRes,
                          int itemSize, int padding, StickerDialogListener listener) {
        this.stickers = stickers;
        this.inflater = inflater;
        this.placeholderRes = placeholderRes;
        this.itemSize = itemSize;
        this.padding = padding;
        this.listener = listener;
        // Built from the context once, so every bind reads the same stickersDirectory.
        storage = new PackStorage(context);
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.list_item_pack, parent, false);
        StickerHolder holder = new StickerHolder(layout);
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        // Setting width and height both to itemSize keeps every cell square, whatever size the
        // layout file gives.
        params.width = params.height = itemSize;
        holder.image.setLayoutParams(params);
        holder.image.setPadding(padding, padding, padding, padding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
        StickerDatabase sticker = stickers.get(position);
        // Shows the placeholder first. The file then comes from stickersDirectory as the sticker's
        // name plus .webp, so a sticker named cat loads cat.webp.
        holder.image.setImageResource(placeholderRes);
        holder.image.setImageURI(Uri.fromFile(new File(storage.stickersDirectory, sticker.name + ".webp")));
        // The lambda captures this bind's sticker, so a tap reports the sticker shown until the
        // cell is rebound for another position.
        holder.image.setOnClickListener(v -> listener.onStickerSelected(sticker));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static class StickerHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView image;

        StickerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.stickerSimpleDrawee);
        }
    }
}
