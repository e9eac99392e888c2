/*
 * Shows the stored stickers in a grid so the host can pick one. onCreateView asks
 * PhotoApp.stickerStore for stickers with an empty pack string and the PACK_TYPE flag. Only when
 * that list is non-empty does it wire the grid, the layout and scroll listeners, and a
 * StickerAdapter that receives the host's StickerDialogListener. The grid starts with one column;
 * each global layout pass recomputes the count from the list's width, and setSpanCount applies it
 * only when it has changed. With no stickers a toast is shown and the list stays empty.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selsatix.fabricadefigurinhas.PhotoApp;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.AppDatabase;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;
import app.adapter.StickerAdapter;
import app.listener.StickerDialogListener;

import java.util.List;

public class PickerStickerDialogFragment extends DialogFragment {

    /**
     * Created at most once per fragment instance.
     */
    public StickerAdapter adapter;
    public boolean packType = false;
    /**
     * Zero until the first layout pass, so any first computed count above zero differs and is
     * applied.
     */
    public int currentColumns;
    public RecyclerView stickerRecyclerView;
    public GridLayoutManager layoutManager;
    public List<StickerDatabase> stickers;
    public StickerDialogListener listener;
    public View scrollButton;

    public static AppDatabase appDatabase;

    public PickerStickerDialogFragment() {
    }

    public static DialogFragment newInstance(int stickerCount) {
        return new PickerStickerDialogFragment();
    }

    /**
     * Listener do Layout para realizar troca do grid de divisoes nas tabelas de pack e sticker
     */

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // Integer division drops the remainder: a 1080 px wide list with a 240 px
                    // image size gives 4 columns.
                    int numColumns = stickerRecyclerView.getWidth() /
                            stickerRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);

                    setSpanCount(numColumns);
                }
            };

    /**
     * Shows the scroll button once the list is scrolled away from the top and hides it otherwise.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // The button is visible whenever the list has scrolled down at all, and INVISIBLE keeps
        // its space in the layout; while scrollButton is null, nothing happens.
        private void updateScrollButtonVisibility(RecyclerView recyclerView) {
            int verticalOffset = recyclerView.computeVerticalScrollOffset();
            final boolean scrollButtonVisibility = verticalOffset > 0;
            if (scrollButton != null) {
                scrollButton.setVisibility(scrollButtonVisibility ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            updateScrollButtonVisibility(recyclerView);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateScrollButtonVisibility(recyclerView);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogTheme();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement StickerDialogListener; the adapter receives it below.
        if (!(context instanceof StickerDialogListener)) {
            throw new ClassCastException();
        }
        listener = (StickerDialogListener) context;
    }

    public void setDialogTheme() {
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_fragment_picker_sticker, container, false);

        this.stickerRecyclerView = view.findViewById(R.id.picker_sticker_reciclerview);

        this.getDialog().setCancelable(true);

        Bundle args = getArguments();

        // Arguments are required, because a null Bundle makes this line throw.
        packType = args.getBoolean("PACK_TYPE");

        layoutManager = new GridLayoutManager(getActivity(), 1);
        stickers = PhotoApp.stickerStore.getStickersByPackAndAnimated("",packType);

        if (stickers.size() > 0) {

            stickerRecyclerView.setLayoutManager(layoutManager);
            // Registered only when there are stickers, so an empty dialog never computes a column
            // count.
            stickerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            stickerRecyclerView.addOnScrollListener(scrollListener);

            if (adapter == null) {
                adapter = new StickerAdapter(
                        getActivity(),
                        stickers,
                        getLayoutInflater(),
                        R.drawable.sticker_error,
                        getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
                        getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
                        listener
                );
                stickerRecyclerView.setAdapter(adapter);
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_stickers), Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    private void setSpanCount(int spanCount) {
        // Global layout fires often, so the guard limits notifyDataSetChanged, which rebinds every
        // item, to actual column changes.
        if (currentColumns != spanCount) {
            layoutManager.setSpanCount(spanCount);
            currentColumns = spanCount;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
