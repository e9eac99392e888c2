/*
 * Shows a bottom sheet holding a three-column grid of bundled sticker images. Tapping a cell
 * decodes that drawable into a Bitmap, passes it to the listener set with setListener, and
 * dismisses the sheet. The content view is built in setupDialog rather than onCreateView. A
 * BottomSheetCallback attached there dismisses the fragment when the sheet is dragged to hidden.
 * The adapter is an inner class so its view holders can reach the outer listener, resources and
 * dismiss.
 */
package app.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selsatix.fabricadefigurinhas.R;

public class StickerEmojiDialog extends BottomSheetDialogFragment {

    public interface OnStickerSelectedListener {
        void onStickerSelected(Bitmap pngBitmap);
    }

    /**
     * May be null; a tap then only closes the sheet.
     */
    public OnStickerSelectedListener listener;

    private String hexToEmoji(String hex) {
        String emoji = "";
        try {
            int codePoint = Integer.parseInt(hex.substring(2), 16);
            emoji = codePointToString(codePoint);
        } catch (NumberFormatException e) {
            // not a hex code point: the result stays empty
        }
        return emoji;
    }

    private String codePointToString(int codePoint) {
        char[] chars = Character.toChars(codePoint);
        return new String(chars);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent because setContentView places it inside the bottom sheet
        // container.
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);

        // Dismiss the dialog when the bottom sheet gets hidden
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        // The content view's parent is the sheet container, and its CoordinatorLayout params carry
        // the behavior; this works only after setContentView has attached the view.
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        // The callback is attached only when the behavior really is a BottomSheetBehavior, which
        // guards the cast.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // Three columns; cells fill rows in the order of stickerResIds.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvEmoji.setAdapter(new StickerAdapter());
    }



    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

        /**
         * Array order defines both the grid order and which image a tap returns, since positions
         * index straight into it.
         */
        public int[] stickerResIds = new int[]{
                R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
                R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10,
                R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17,
                R.drawable.a18, R.drawable.a20, R.drawable.b1, R.drawable.b2, R.drawable.b3,
                R.drawable.b4, R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8,
                R.drawable.b9, R.drawable.b10, R.drawable.b11, R.drawable.b12, R.drawable.a13,
                R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.d1,
                R.drawable.d2, R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e8,
                R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5,
                R.drawable.f6, R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.z1,
                R.drawable.z2, R.drawable.z3, R.drawable.z4
        };

        public class StickerViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public StickerViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imgSticker);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // getLayoutPosition maps the tapped cell back to its resource; the
                            // bitmap is decoded fresh on each tap and handed over to the listener.
                            listener.onStickerSelected(BitmapFactory.decodeResource(getResources(), stickerResIds[getLayoutPosition()]));
                        }
                        // Dismisses whether or not a listener is set.
                        dismiss();
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            holder.imageView.setImageResource(stickerResIds[position]);
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker, viewGroup, false);
            return new StickerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // One cell per array entry.
            return stickerResIds.length;
        }
    }


    public void setListener(StickerEmojiDialog.OnStickerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Initialized with the fragment instance, so it is ready before setupDialog attaches it.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // React to state change
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Swiping the sheet down to hidden also removes the fragment, so a hidden sheet
                // does not leave the dialog open.
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

    };

}
