/*
 * Collects a sticker pack's name and tray image in a dialog, then passes the resulting pack on.
 * onCreateView fills the pack fields in three passes, and each pass overrides the one before:
 * first a fresh millisecond id with version 1, then the pack held in Hawk under "pack_to_editor",
 * then the PACK_* arguments. A picked image goes through chooseImage, onActivityResult and
 * updatePackImage, which copy the picture into packStorage.rootDirectory as
 * "<packId>_pack_image.png". When no image exists at create time, saveDefaultPackImage writes the
 * same file name from a bundled icon. The button listeners read the fields and views that
 * onCreateView sets, so they only work after it has run.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selsatix.fabricadefigurinhas.PackEditorActivity;
import com.selsatix.fabricadefigurinhas.R;

import sticker.pack.PackStorage;
import sticker.pack.StickerPack;
import app.listener.PackDialogListener;
import d.h.b.a.b_2;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Dialog for creating or editing a sticker pack; it resolves the pack id, name, image and version,
 * then stores the result under "pack_to_editor" in Hawk before opening the editor or calling the
 * listener.
 */
public class NewPackDialogFragment extends DialogFragment {

    public static final String TAG = "NewPackDialogFragment";

    public String packName;
    public String packId;
    /**
     * Absolute path of the tray image. It is normally rootDirectory plus packImageFileName, but
     * after a pick whose copy failed it keeps the picked file's own path.
     */
    public String packImagePath;
    /**
     * Bare file name inside rootDirectory; this is the value that goes into the StickerPack and to
     * onPackSaved.
     */
    public String packImageFileName;
    public PackDialogListener listener;
    public Button cancelButton;
    public Button createButton;
    public EditText nameEditText;
    public ImageView packImageView;
    /**
     * Starts at 1 for a new pack and is overwritten by the stored pack's imageDataVersion or by
     * the PACK_VERSION argument.
     */
    public int packVersion = 1;
    public boolean editMode = false;
    /**
     * Defaults to true, but once arguments exist it is read with Bundle.getBoolean, which gives
     * false for a missing "go_to_pack" key, so callers that pass arguments must set it for the
     * editor to open.
     */
    public boolean goToPack = true;
    public boolean animatedPack = false;
    public PackStorage packStorage;
    public StickerPack editorPack;

    public NewPackDialogFragment() {
    }

    public static DialogFragment newInstance(int stickerCount) {
        return new NewPackDialogFragment();
    }

    //Apaga Sticker File
    private void deleteFile(String stickerPath) {
        // Does nothing for a null or absent path, and any exception is swallowed, so callers get
        // no signal whether the file was removed.
        try {
            if (stickerPath != null) {
                File file = new File(stickerPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // Error Exclude file
        }
    }

    // remove previous path file name from packImagePath
    public static String getFileName(String path) {
        // Keeps the text after the last '/' up to any '?'. For example,
        // "/data/packs/id_1_pack_image.png?x=1" gives "id_1_pack_image.png"; a path with no '/'
        // does not match and comes back unchanged.
        return path.replaceFirst(".*/([^/?]+).*", "$1");
    }

    public void setDialogStyle() {
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogThemeWithTitle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the titled theme applies to
        // it.
        setDialogStyle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PackDialogListener; any other host makes attaching fail
        // with ClassCastException, and the cancel paths and the save callback all use listener.
        if (!(context instanceof PackDialogListener)) {
            throw new ClassCastException();
        }
        listener = (PackDialogListener) context;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Back press or a touch outside ends here; unlike the cancel button, this path leaves the
        // current image file on disk.
        listener.onPackDialogCancel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_fragment_new_pack, container, false);

        this.getDialog().setCancelable(true);

        this.getDialog().setTitle(R.string.create_pack_title_dialog);

        //Encontrar View Field
        nameEditText = view.findViewById(R.id.editPackName);

        //Encontrar View Image View
        packImageView = view.findViewById(R.id.packImageView);

        //Botoes
        this.createButton = view.findViewById(R.id.create_pack_button);
        this.cancelButton = view.findViewById(R.id.cancel_pack_button);

        packStorage = new PackStorage(getActivity());

        // Created up front so the image existence checks and saves below work against an existing
        // directory.
        if (!new File(packStorage.rootDirectory).exists()) {
            new File(packStorage.rootDirectory).mkdirs();
        }

        // A new pack gets a millisecond-based id, e.g. "id_1700000000000"; the block below
        // replaces it when Hawk holds a pack.
        if (packId == null) {
            packId = "id_" + System.currentTimeMillis();
            packVersion = 1;
        }

        // A pack left in Hawk replaces the fresh id, so the dialog works on that pack instead of a
        // new one; its image path is rebuilt from trayImageFile.
        if (Hawk.contains("pack_to_editor")) {
            this.editorPack = Hawk.get("pack_to_editor");
            this.packId = editorPack.identifier;
            this.packName = editorPack.name;
            this.packImageFileName = editorPack.trayImageFile;
            this.packImagePath = this.packStorage.rootDirectory + File.separator + packImageFileName;
            this.packVersion = editorPack.imageDataVersion;
        }


        Bundle args = getArguments();

        // Arguments are applied last, so they win over Hawk. With a null Bundle, goToPack stays
        // true and editMode stays false.
        if (args != null) {
            animatedPack = args.getBoolean("animated_pack");
            goToPack = args.getBoolean("go_to_pack");
            editMode = args.getBoolean("PACK_EDIT_MODE");

            // Edit mode also decides two later branches: the create button reports through the
            // listener instead of opening the editor, and the cancel button keeps the image file.
            if (editMode) {
                this.createButton.setText(this.getContext().getText(R.string.save));
                this.getDialog().setTitle(R.string.edit_pack);
            }
            // The pack being edited, as the editor hands it over.
            if (args.getString("PACK_ID") != null) {
                packId = args.getString("PACK_ID");
                packName = args.getString("PACK_NAME");
                packImageFileName = args.getString("PACK_IMAGE");
                packImagePath = packStorage.rootDirectory + File.separator + packImageFileName;
                packVersion = args.getInt("PACK_VERSION");
            }
        }

        // An empty or missing name leaves the field blank; the create button later falls back to
        // the app name.
        if (packName != null && packName.length() > 0) {
            nameEditText.setText(packName);
        }

        if (packImagePath != null) {
            File packImageFile = new File(packImagePath);

            // The preview is loaded only when the file exists; otherwise the layout's own image
            // stays.
            if (packImageFile.exists()) {

                Uri packUri = Uri.fromFile(packImageFile);
                packImageView.setImageURI(packUri);
            }
        }
        this.packImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any non-empty text is kept exactly as typed, even a single space; only an empty
                // field becomes the app name.
                packName = nameEditText.getText().toString();

                if (packName.length() < 1) {
                    packName = getActivity().getString(R.string.app_name);
                }

                // Guarantees a tray image before the pack is built. A null path or a file that no
                // longer exists triggers saveDefaultPackImage, which on success points both image
                // fields at "<packId>_pack_image.png"; if that save fails, both keep their
                // previous values.
                if (getPackImagePath() != null) {
                    File file = new File(getPackImagePath());

                    if (!file.exists()) saveDefaultPackImage();
                } else {
                    saveDefaultPackImage();
                }

                // The animated flag is passed as the text "true" or "false"; the id, name, file
                // name and version come from the fields resolved above.
                StickerPack stickerPackToSend = new StickerPack(
                        getPackId(),
                        getPackName(),
                        getString(R.string.app_name),
                        getPackImageFileName(),
                        "",
                        "",
                        "",
                        "",
                        animatedPack ? "true" : "false",
                        getPackVersion()
                );

                // Replacing the Hawk entry is how this pack reaches NewStickerDialogFragment, and
                // this dialog itself when reopened, since both read the same key.
                if (Hawk.contains("pack_to_editor")) {
                    Hawk.delete("pack_to_editor");
                }

                Hawk.put("pack_to_editor", stickerPackToSend);

                // Only a new pack with goToPack set opens PackEditorActivity and finishes the host
                // activity. An edit, or a new pack with goToPack false, goes to onPackSaved with
                // the id, name, full path and bare file name.
                if (!isEditMode() && isGoToPack()) {
                    Intent intent = new Intent(getActivity(), PackEditorActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    getListener().onPackSaved(getPackId(), getPackName(), getPackImagePath(), getPackImageFileName());
                }

                // dismiss does not go through onCancel, so onPackDialogCancel is not called after
                // a save.
                getDialog().dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In create mode the file at packImagePath, whether picked or default, is removed;
                // in edit mode it is left in place.
                if (!isEditMode())
                    deletePackImage(getPackImagePath());

                // The listener is called directly here because dismiss below does not trigger
                // onCancel, so it fires exactly once.
                getListener().onPackDialogCancel();

                getDialog().dismiss();
            }
        });

        return view;
    }

    private void updatePackImage() {

        // decodeFile returns null for an unreadable file; saveBitmap then returns false, and the
        // path fields keep pointing at the picked file instead of a copy.
        Bitmap finalImage = BitmapFactory.decodeFile(packImagePath);
        packImageView.setImageBitmap(finalImage);

        String destinationDir = packStorage.rootDirectory;
        // The copy is named after packId, so a later pick for the same pack overwrites the same
        // file, e.g. "id_1700000000000_pack_image.png".
        String imageName = packId + "_pack_image.png";

        boolean isSavedPath = saveBitmap(destinationDir, imageName, finalImage);

        if (isSavedPath) {
            packImagePath = destinationDir + File.separator + imageName;
            packImageFileName = imageName;
        }
    }

    public boolean saveBitmap(String destinationDir, String imageName, Bitmap originalImage) {

        File dir = new File(destinationDir);

        // Creating the directory here lets callers pass a destination that does not exist yet.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(destinationDir, imageName);

        boolean pathSaved;

        // try-with-resources closes the stream on both paths, and any exception, including one
        // from a null bitmap, becomes a false result. PNG is lossless, so the quality value 70 has
        // no effect.
        try (OutputStream stream = new FileOutputStream(file)) {
            originalImage.compress(Bitmap.CompressFormat.PNG, 70, stream);
            stream.flush();
            pathSaved = true;
        } catch (Exception e) {
            pathSaved = false;
        }

        return pathSaved;
    }

    private boolean saveDefaultPackImage() {

        boolean pathSaved;
        Bitmap finalImage = BitmapFactory.decodeResource(getResources(), R.drawable.icon_whats);
        Bitmap icon = Bitmap.createScaledBitmap(finalImage, 96, 96, true);

        File file = new File(packStorage.rootDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Uses the same "<packId>_pack_image.png" name as updatePackImage, so a default image and
        // a picked one never exist side by side for one pack.
        String fileName = packId + "_pack_image.png";
        pathSaved = saveBitmap(packStorage.rootDirectory, fileName, icon);

        if (pathSaved) {
            packImageFileName = packId + "_pack_image.png";
            packImagePath = packStorage.rootDirectory + File.separator + fileName;
        }

        return pathSaved;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code that comes back with RESULT_OK is handled as an image pick.
        if (resultCode == Activity.RESULT_OK) {

            try {
                // replace the previous image with the picked one
                if (packImagePath != null)
                    deletePackImage(packImagePath);

                // The old file is already deleted at this point, even in edit mode. If this call
                // throws, packImagePath still names the deleted file, and the create button later
                // writes the default image in its place.
                packImagePath = b_2.o.c(data);

                updatePackImage();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private boolean isEditMode() {
        return editMode;
    }

    private boolean isGoToPack() {
        return goToPack;
    }

    private String getPackId() {
        return packId;
    }

    private String getPackName() {
        return packName;
    }

    private String getPackImageFileName() {
        return packImageFileName;
    }

    private String getPackImagePath() {
        return packImagePath;
    }

    private void deletePackImage(String packImagePath) {
        deleteFile(packImagePath);
    }

    private PackDialogListener getListener() {
        return listener;
    }

    private int getPackVersion() {
        return this.packVersion;
    }

    public void chooseImage() {
        b_2.o.e(this)
                .t(packStorage.tempDirectory)
                .m()
                .i(48)
                .q(96, 96)
                .y();
    }
}
