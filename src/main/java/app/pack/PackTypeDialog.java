/*
 * Reads PACK_TYPE from the arguments and lists, from every stored pack, those whose type matches
 * plus those with no stickers, one tappable row each. A tap closes the sheet and reports the
 * pack's identifier and name.
 */
package app.pack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selsatix.fabricadefigurinhas.PhotoApp;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;

/**
 * Lists the packs of the new sticker's type (argument PACK_TYPE: animated), and the empty packs,
 * which have no type yet; a tap picks one.
 */
public class PackTypeDialog extends BottomSheetDialogFragment {
    public Listener listener;

    public interface Listener {
        void onPackSelected(String packId, String title);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing PACK_TYPE reads as false, meaning not animated; having no arguments at all
        // throws from requireArguments.
        boolean animated = requireArguments().getBoolean("PACK_TYPE");
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (PackDatabase pack : PhotoApp.stickerStore.getAllPacks()) {
            // A pack is skipped only when its type differs and it holds stickers. For an animated
            // sticker, a static pack with three stickers is hidden, while an empty static pack is
            // shown.
            if (pack.tipoAnimado != animated && !PhotoApp.stickerStore.getStickersByPack(pack.identifier).isEmpty()) continue;
            TextView row = new TextView(requireContext());
            row.setText(pack.packName);
            row.setTextSize(18);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                dismiss();
                listener.onPackSelected(pack.identifier, pack.packName);
            });
            list.addView(row);
        }
        return list;
    }
}
