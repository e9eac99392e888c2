/*
 * Adds one sticker to a pack chosen in a dialog. onCreateView builds the views and reads PACK_TYPE
 * and STICKER_NAME, which the buttons use only when clicked. The more-stickers button takes the
 * entry at selectedIndex from packDatabases, passes it with packType and stickerName to
 * PackSaver.addSticker, then dismisses and shows a confirmation; an empty packDatabases list shows
 * a toast instead. The dismiss button only closes the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import sticker.pack.PackSaver;
import sticker.pack.StickerPack;

import java.util.ArrayList;
import java.util.List;

public class SelectPackDialogFragment extends DialogFragment {

    public ListView packListView;
    public Button moreStickerButton;
    public Button dismissButton;
    public String packNames;
    public String stickerName;
    public boolean packType = false;
    public PackDatabase selectedPack;
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public List<PackDatabase> packDatabases = new ArrayList<>();
    public List<String> packIdentifiers = new ArrayList<>();
    /**
     * Index into packDatabases used by the add button; it starts at 0, the first pack.
     */
    public int selectedIndex = 0;

    public SelectPackDialogFragment() {
    }

    public static DialogFragment newInstance(int stickerCount) {
        return new SelectPackDialogFragment();
    }

    // remove previous path file name from packImagePath
    public static String getFileName(String path) {
        // Keeps the text after the last '/' up to any '?', so "/a/b/pack.png" gives "pack.png";
        // input without a '/' comes back unchanged.
        return path.replaceFirst(".*/([^/?]+).*", "$1");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setDialogTheme();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_select_pack, container, false);

        this.getDialog().setCancelable(true);

        Bundle args = getArguments();

        initViews(view);

        // Arguments are required here, since a null Bundle throws. Reading them after initViews is
        // fine because the click listeners read packType and stickerName only when pressed.
        packType = args.getBoolean("PACK_TYPE");
        stickerName = args.getString("STICKER_NAME");

        return view;
    }

    private void initViews(View view) {

        packListView = view.findViewById(R.id.pack_list_select);
        moreStickerButton = view.findViewById(R.id.more_sticker_button);
        dismissButton = view.findViewById(R.id.dimiss_button);

        packListView.setSelected(true);

        moreStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list must hold at least one pack, and selectedIndex must stay below its
                // size, or get throws IndexOutOfBoundsException.
                if (SelectPackDialogFragment.this.packDatabases.size() > 0) {

                    selectedPack = SelectPackDialogFragment.this.packDatabases.get(selectedIndex);
                    onPackSelected(selectedPack);

                    // packListView is passed as the anchor, so the confirmation goes out as a
                    // Snackbar.
                    showMessage(getString(R.string.sticker_added), packListView);

                } else
                    Toast.makeText(getActivity(), getString(R.string.select_a_pack_to_continue), Toast.LENGTH_SHORT).show();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setDialogTheme() {
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme);
    }

    private void onPackSelected(PackDatabase pack) {
        savePackAndDismiss(pack);
    }

    private void savePackAndDismiss(PackDatabase pack) {

        // PackSaver is built from the current activity, so this call must run while the fragment
        // is attached; dismiss comes after it.
        new PackSaver(getActivity()).addSticker(pack, packType, stickerName);

        dismiss();
    }

    public void showMessage(@NonNull String message, View view) {
        // Falls back to a Toast when there is no view to anchor a Snackbar.
        if (view != null)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        else
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
