/*
 * Confirms a saved sticker, shows a preview of it and sends the user on. The pack held in Hawk
 * under "pack_to_editor" is read once in onCreateView and captured by both button listeners, which
 * pass its name, tray image, id and version as PACK_* extras. The more-stickers button opens
 * VideoEditorActivity or ImageEditorActivity according to TYPE_ANIMATED. The dismiss button opens
 * PackEditorActivity, or MainActivity when no pack is stored, and both buttons finish the host
 * activity.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selsatix.fabricadefigurinhas.ImageEditorActivity;
import com.selsatix.fabricadefigurinhas.MainActivity;
import com.selsatix.fabricadefigurinhas.PackEditorActivity;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.VideoEditorActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.orhanobut.hawk.Hawk;
import sticker.pack.StickerPack;

import java.io.File;

public class NewStickerDialogFragment extends DialogFragment {

    public static final String TAG = "NewStickerDialogFragment";
    public Button moreStickerButton;
    public Button dismissButton;
    public boolean animated = false;
    public String stickerPath;
    public SimpleDraweeView previewImage;

    public NewStickerDialogFragment() {
    }

    public static DialogFragment newInstance(int stickerCount) {
        return new NewStickerDialogFragment();
    }

    public void setDialogStyle() {
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogThemeWithTitle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_finish_sticker, container, false);

        this.getDialog().setTitle(R.string.sticker_save_successful);

        this.previewImage = view.findViewById(R.id.stickerSimpleDrawee);

        this.moreStickerButton = view.findViewById(R.id.more_sticker_button);

        this.dismissButton = view.findViewById(R.id.dimiss_button);

        // Hawk gives null when the key is absent, and both buttons check for that. The value is
        // read once, so the dialog does not see later changes to the Hawk entry.
        StickerPack stickerPack = Hawk.get("pack_to_editor");

        Bundle args = getArguments();

        // Without arguments, animated stays false and stickerPath stays null.
        if (args != null) {
            stickerPath = args.getString("STICKER_PATH");
            animated = args.getBoolean("TYPE_ANIMATED");
        }

        // STICKER_PATH must be supplied, because new File throws NullPointerException for a null
        // path.
        File stickerFile = new File(stickerPath);

        // preview controller for the saved sticker file
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.fromFile(stickerFile))
                .setAutoPlayAnimations(true)
                .build();

        // Auto-play starts an animated sticker as soon as it loads; a still image simply shows.
        previewImage.setController(draweeController);

        moreStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;

                // The editor is chosen by the TYPE_ANIMATED argument, not by anything in the
                // stored pack.
                if (animated) {
                    intent = new Intent(getActivity(), VideoEditorActivity.class);
                } else {
                    intent = new Intent(getActivity(), ImageEditorActivity.class);
                }

                if (stickerPack != null) {
                    intent.putExtra("PACK_NAME", stickerPack.name);
                    intent.putExtra("PACK_IMAGE", stickerPack.trayImageFile);
                    intent.putExtra("PACK_ID", stickerPack.identifier);
                    intent.putExtra("PACK_VERSION", stickerPack.imageDataVersion);
                } else {
                    // With no stored pack, only this marker extra is sent.
                    intent.putExtra("stickerpack", "vazio");
                }

                startActivity(intent);
                // Finishing the host right after the start keeps it off the back stack, and the
                // dismiss button does the same.
                getActivity().finish();
            }
        });

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if(stickerPack != null) {
                    intent = new Intent(getActivity(), PackEditorActivity.class);
                    intent.putExtra("PACK_NAME", stickerPack.name);
                    intent.putExtra("PACK_IMAGE", stickerPack.trayImageFile);
                    intent.putExtra("PACK_ID", stickerPack.identifier);
                    intent.putExtra("PACK_VERSION", stickerPack.imageDataVersion);
                }
                else
                    intent = new Intent(getActivity(), MainActivity.class);

                startActivity(intent);

                getActivity().finish();
            }
        });

        return view;
    }
}
