/*
 * Shows a pack's stickers as a grid of square cells loaded from WebP files. A tap on a cell opens
 * an enlarged preview with a button that removes that sticker. onAttachedToRecyclerView stores the
 * grid and adds scrollListener; showPreview, positionPreview and hidePreview all read that stored
 * grid, so they rely on the adapter being attached. While the preview is up the grid is dimmed,
 * and a tap on the preview, another tap on a cell or any scroll hides it. The context must be a
 * PackEditorActivity, since it is cast to one.
 */
package app.ui.adapters;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selsatix.fabricadefigurinhas.PackEditorActivity;
import com.selsatix.fabricadefigurinhas.PhotoApp;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import sticker.pack.PackStorage;

import java.io.File;
import java.util.List;

public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.StickerPackViewHolder> {
    /**
     * Grid alpha when no preview is shown; DIMMED_ALPHA applies while one is.
     */
    public static final float OPAQUE_ALPHA = 1.0f;
    public static final float DIMMED_ALPHA = 0.2f;
    /**
     * placeholderRes fills each cell until its sticker loads; itemSize is the cell width and
     * height in pixels, and padding is applied on all four sides.
     */
    public final int placeholderRes;
    public final int itemSize;
    public final int padding;

    public List<StickerDatabase> stickers;
    public final LayoutInflater layoutInflater;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Top-left point of the preview computed by positionPreview; the action button is placed at
     * the same point.
     */
    public float overlayX;
    public float overlayY;
    public final SimpleDraweeView previewImage;
    public final ImageButton actionButton;
    public RecyclerView recyclerView;
    /**
     * Supplies stickersDirectory, the folder holding each sticker's name.webp file.
     */
    public PackStorage storage;

    // The selected view (from the grid view) for which the preview is shown
    public View selectedView;

    public StickerPackAdapter(@NonNull Context context, @NonNull List<StickerDatabase> stickers, @NonNull LayoutInflater layoutInflater,
                              int placeholderRes, int itemSize, int padding, SimpleDraweeView previewImage,
                              ImageButton actionButton) {
        this.context = context;
        this.stickers = stickers;
        this.inflater = LayoutInflater.from(context);
        this.layoutInflater = layoutInflater;
        this.previewImage = previewImage;
        this.padding = padding;
        this.itemSize = itemSize;
        this.placeholderRes = placeholderRes;
        this.actionButton = actionButton;

        storage = new PackStorage(context);
    }

    /**
     * Makes the preview a square two thirds of the screen width: on a 1080-pixel-wide display that
     * is 720 by 720. It runs on every onCreateViewHolder call.
     */
    private void resizePreview() {
        ViewGroup.LayoutParams params = previewImage.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        ((PackEditorActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // set width and height in pixels
        int screenWidth = metrics.widthPixels;
        int previewWidth = 2 * screenWidth / 3;
        params.width = previewWidth;
        params.height = previewWidth;

        // set the layout parameters on the views
        previewImage.setLayoutParams(params);
    }

    // Shows/hides the preview on touch events
    // @p1 index of the sticker under touch event
    private void showPreview(final int position, View itemView) {
        // A tap while any preview is visible only closes it, even a tap on a different cell.
        if (isPreviewVisible()) {
            hidePreview();
            return;
        }

        selectedView = itemView;

        if (previewImage != null) {
            // calculate position to the center of the selected cell
            positionPreview(position);
            // The file name is the sticker's name plus ".webp" inside
            // storage.stickersDirectory. The same path is built in onBindViewHolder.
            File location = new File(storage.stickersDirectory +
                    File.separator + stickers.get(position).name + ".webp");

            // creates the image controller for the sticker's WEBP file
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(location)).setAutoPlayAnimations(true).build();

            previewImage.setController(controller);
            // Finally, show the preview
            previewImage.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            recyclerView.setAlpha(DIMMED_ALPHA);

            // hides the preview when this view is tapped
            previewImage.setOnClickListener(v -> hidePreview());
            // The handler captures the position of the previewed sticker as it was when
            // showPreview ran.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // removeSticker removes the entry through the activity. The size check keeps
                    // stickers.get(0) from running on a list left empty.
                    removeSticker(position);
                    if(stickers.size() > 0)
                        PhotoApp.stickerStore.setSendToWhats(stickers.get(0).packIdentifier, false);
                    hidePreview();
                }
            });
        }
    }

    /**
     * False when no preview view was supplied, which makes hidePreview do nothing.
     */
    private boolean isPreviewVisible() {
        return previewImage != null && previewImage.getVisibility() == View.VISIBLE;
    }

    /**
     * Centers the preview over the tapped cell, then pulls it back inside the grid. It is first
     * clamped at 0 on the left and top, then shifted left or up by any overflow past the right or
     * bottom edge.
     */
    private void positionPreview(int position) {
        if (previewImage != null) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            final int left = margins.leftMargin;
            final int right = margins.rightMargin;

            int relWidth = recyclerView.getWidth();
            int relHeight = recyclerView.getHeight();

            // The holder is null when the cell is not laid out, for example after scrolling away;
            // hidePreview then runs and nothing is moved.
            final StickerPackViewHolder holder = (StickerPackViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                hidePreview();
                return;
            }
            selectedView = holder.itemView;

            // Example: left margin 16, cell at x 800 with width 200 gives midX 916. A 720-wide
            // preview gives overlayX 556; with grid width 1000 and right margin 16 the overflow is
            // 260, so X ends at 296. The vertical math uses no margin.
            float midX = left + selectedView.getX() + selectedView.getWidth() / 2.0f;
            float midY = selectedView.getY() + selectedView.getHeight() / 2.0f;
            overlayX = midX - previewImage.getWidth() / 2.0f;
            overlayY = midY - previewImage.getHeight() / 2.0f;

            overlayX = Math.max(overlayX, 0);
            overlayY = Math.max(overlayY, 0);

            float horizontalOverlap = Math.max(overlayX + previewImage.getWidth() - relWidth - right, 0);
            float verticalOverlap = Math.max(overlayY + previewImage.getHeight() - relHeight, 0);

            overlayX -= horizontalOverlap;
            overlayY -= verticalOverlap;

            previewImage.setX(overlayX);
            previewImage.setY(overlayY);
            actionButton.setX(overlayX);
            actionButton.setY(overlayY);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops scroll events from the old grid reaching this adapter; the preview methods have no
        // grid until the next attach.
        recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = null;
    }

    /**
     * Asks PackEditorActivity to remove the entry, then rebinds every cell instead of notifying a
     * single removal.
     */
    public void  removeSticker(int position) {
        ((PackEditorActivity) context).removeStickerAt(position);
        notifyDataSetChanged();
    }

    /**
     * INVISIBLE keeps the preview in the layout while it is hidden, and the grid goes back to full
     * opacity.
     */
    public void hidePreview() {
        if (isPreviewVisible() && previewImage != null) {
            previewImage.setVisibility(View.INVISIBLE);
            actionButton.setVisibility(View.INVISIBLE);
            recyclerView.setAlpha(OPAQUE_ALPHA);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StickerPackViewHolder holder, int position) {
        final StickerDatabase sticker = stickers.get(position);

        // The placeholder is set before the controller is built, so the cell still shows it if the
        // code below throws.
        holder.stickerImage.setImageResource(placeholderRes);
        // Set before the try, so the cell can still open a preview when loading fails.
        holder.stickerImage.setOnClickListener(v -> showPreview(position, holder.stickerImage));
        try {
            File location = new File(storage.stickersDirectory
                    + File.separator + stickers.get(position).name + ".webp");

            // animations play automatically only when there are fewer than 6 stickers
            boolean shouldAnimate = stickers.size() < 6;
            // With 5 stickers every cell animates; with 6 or more none do, while the preview still
            // animates because showPreview builds its own controller with autoplay on.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(location)).setAutoPlayAnimations(shouldAnimate).build();
            holder.stickerImage.setController(controller);
            holder.stickerImage.setOnClickListener(v -> showPreview(position, holder.stickerImage));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public StickerPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Size and padding are set on the inflated view itself, and the returned holder wraps that
        // same view, so it carries them too.
        View layout = inflater.inflate(R.layout.list_item_pack, parent, false);
        StickerPackViewHolder packViewHolder = new StickerPackViewHolder(layout);
        ViewGroup.LayoutParams layoutParams = packViewHolder.stickerImage.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        packViewHolder.stickerImage.setLayoutParams(layoutParams);
        packViewHolder.stickerImage.setPadding(padding, padding, padding, padding);
        resizePreview();
        return new StickerPackViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public class StickerPackViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView stickerImage;

        public StickerPackViewHolder(View itemView) {
            super(itemView);
            stickerImage = itemView.findViewById(R.id.stickerSimpleDrawee);
        }
    }

    // Used for hiding the preview on scroll events, so that it does not show dangling in the UI
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull 
        RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // RecyclerView also calls onScrolled with 0,0 after a layout change; only real
            // movement hides the preview.
            boolean shouldHidePreview = dx != 0 || dy != 0;
            if (shouldHidePreview)
                hidePreview();
        }
    };
}
