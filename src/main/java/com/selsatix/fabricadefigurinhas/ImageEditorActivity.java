/*
 * Lets the user load a picture from the gallery, the camera or the stored stickers, edit it
 * through PhotoEditor with the tool bar and the brush, emoji and sticker sheets, and save it as a
 * sticker. onCreate fixes the target pack from the intent extras or Hawk, falling back to "vazio",
 * and packId, packTitle and packTrayPath are later handed to onStickerPicked after a save.
 * hasImage turns true only once onActivityResult has put a decoded bitmap in the source view, and
 * saving and the tools both refuse to act before then. A save runs PhotoEditor's file export, then
 * writeWebp, then the pick callback. Picking a stored sticker instead opens a pack chooser limited
 * to packs of that sticker's type.
 */
package com.selsatix.fabricadefigurinhas;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.hawk.Hawk;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;
import com.selsatix.fabricadefigurinhas.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PickerStickerDialogFragment;
import app.dialog.SelectPackDialogFragment;

import app.dialogs.AddTextDialog;
import app.dialogs.StickerEmojiDialog;
import app.listener.StickerDialogListener;
import app.editor.EmojiDialog;
import app.editor.BrushDialog;
import app.photo.PhotoEditor;
import app.photo.PhotoEditorListener;
import app.photo.SaveSettings;
import app.photo.TextStyle;
import app.photo.ViewType;
import app.tools.ToolType;
import app.tools.ToolsAdapter;
import app.ui.ImportStickerActivity;
import sticker.pack.PackStorage;
import sticker.pack.StickerPack;

/**
 * The still-sticker editor: picks an image, edits it with the editor's tools and saves it as a
 * 512x512 WebP sticker of the pack, or of a pack chosen afterwards when there is none ("vazio").
 * It also lists the saved stickers that are in no pack and adds a picked one to a chosen pack.
 */
public class ImageEditorActivity extends ImportStickerActivity
        implements PhotoEditorListener, View.OnClickListener, BrushDialog.Callback, EmojiDialog.Listener,
        StickerEmojiDialog.OnStickerSelectedListener, ToolsAdapter.Listener, StickerDialogListener {

    /**
     * Passed to startActivityForResult and matched again in onActivityResult to tell a gallery
     * pick from a camera shot.
     */
    public static final int galleryRequestCode = 123;
    public static final int cameraRequestCode = 53;
    /** WhatsApp's limit for a still sticker. */
    public static final int maxStickerKb = 100;

    /**
     * The view and the PhotoEditor that drives it; the tool and dialog callbacks below forward to
     * photoEditor.
     */
    public PhotoEditorView photoEditorView;
    public PhotoEditor photoEditor;
    public PackStorage appDirectories;
    /**
     * The three bottom sheets are built once in onCreate and reused; showSheet keeps one from
     * being shown twice.
     */
    public BrushDialog brushDialog;
    public EmojiDialog emojiDialog;
    public StickerEmojiDialog stickerDialog;
    /**
     * Set only after onActivityResult loads a bitmap; it gates saving and every tool.
     */
    public boolean hasImage;
    /**
     * Pack the saved sticker goes to; onBackPressed also reads "vazio" to return to MainActivity.
     * packTitle and packTrayPath stay null when the store has no pack with this id.
     */
    public String packId;
    public String packTitle;
    public String packTrayPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appDirectories = new PackStorage(this);
        photoEditorView = findViewById(R.id.photoEditorView);
        // Pinch scaling of added text is on; the listener set next routes view events to the empty
        // callbacks at the end of the class.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView).setPinchTextScalable(true).build();
        photoEditor.setOnPhotoEditorListener(this);
        RecyclerView tools = findViewById(R.id.rvConstraintTools);
        tools.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Tools run horizontally, and the adapter reports taps to onToolSelected.
        tools.setAdapter(new ToolsAdapter(this, this, false));
        brushDialog = new BrushDialog();
        brushDialog.setCallback(this);
        emojiDialog = new EmojiDialog();
        emojiDialog.setListener(this);
        stickerDialog = new StickerEmojiDialog();
        stickerDialog.setListener(this);

        // The pack id comes from the first source that has one: the "stickerpack" extra, the
        // EXTRA_PACK_ID extra, the pack MainActivity last put in Hawk under "pack_to_editor", else
        // "vazio". For example, MainActivity's new-sticker button sends "stickerpack" = "vazio",
        // so the Hawk entry is not consulted.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("stickerpack") != null) {
            packId = extras.getString("stickerpack");
        } else if (extras != null && extras.getString(PackEditorActivity.EXTRA_PACK_ID) != null) {
            packId = extras.getString(PackEditorActivity.EXTRA_PACK_ID);
        } else if (Hawk.contains("pack_to_editor")) {
            packId = ((StickerPack) Hawk.get("pack_to_editor")).identifier;
        } else {
            packId = "vazio";
        }
        setPackIdentifier(packId);
        // An id with no stored pack leaves title and tray path null; the tray path is
        // rootDirectory plus the pack's trayName.
        if (PhotoApp.stickerStore.getPackByIdentifier(packId) != null) {
            packTitle = PhotoApp.stickerStore.getPackByIdentifier(packId).packName;
            packTrayPath = appDirectories.rootDirectory + File.separator + PhotoApp.stickerStore.getPackByIdentifier(packId).trayName;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGallery:
                // When requestPermission returns false, nothing is launched on this tap.
                if (requestPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            .setType("image/*"), galleryRequestCode);
                }
                break;
            case R.id.imgCamera:
                if (requestPermission(android.Manifest.permission.CAMERA)) {
                    // The capture intent sets no output URI, so the result carries only the small
                    // bitmap in the "data" extra that onActivityResult reads.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode);
                }
                break;
            case R.id.imgStored: {
                Bundle args = new Bundle();
                // PACK_TYPE false matches the false animated flag that onStickerSelected passes
                // under the same key. The "picker" tag is how that method finds and dismisses this
                // dialog.
                args.putBoolean("PACK_TYPE", false);
                DialogFragment picker = PickerStickerDialogFragment.newInstance(0);
                picker.setArguments(args);
                picker.show(getSupportFragmentManager(), "picker");
                break;
            }
            case R.id.undoButton:
                photoEditor.undo();
                break;
            case R.id.redoButton:
                photoEditor.redo();
                break;
            case R.id.save_image:
                // Without a loaded image there is nothing to export, so the user is asked to pick
                // one.
                if (hasImage) saveSticker();
                else showMessage(getString(R.string.select_image));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are dropped without a message.
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap image = null;
        // Gallery results are decoded at full size from the content URI. A stream or decode
        // failure leaves image null and ends in the error message below.
        if (requestCode == galleryRequestCode && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                image = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == cameraRequestCode && data.getExtras() != null) {
            image = (Bitmap) data.getExtras().get("data");
        }
        if (image == null) {
            showMessage(getString(R.string.unexpected_error));
            return;
        }
        // Views added over a previous image are cleared before the new source is shown, so edits
        // don't carry over.
        photoEditor.clearAllViews();
        photoEditorView.getSource().setImageBitmap(image);
        hasImage = true;
    }

    /** Saves the edited picture, fitted into 512x512, as a WebP in the stickers folder. */
    public void saveSticker() {
        // The whole edit is first exported as a PNG in the temp folder. Views stay on screen and
        // transparency is kept, so the area outside the picture stays clear.
        File temp = new File(appDirectories.tempDirectory, "picture_" + System.currentTimeMillis() + ".png");
        temp.getParentFile().mkdirs();
        SaveSettings settings = new SaveSettings.Builder().setClearViewsEnabled(false).setTransparencyEnabled(true).build();
        photoEditor.saveAsFile(temp.getPath(), settings, new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(String imagePath) {
                // The name is the app directory string plus the save time in milliseconds, so
                // saves in different milliseconds get different files.
                String fileName = getString(R.string.app_name_directory) + "_" + System.currentTimeMillis();
                File sticker = new File(appDirectories.stickersDirectory, fileName + ".webp");
                // The temp PNG is deleted only after the WebP is written. The new file then goes
                // on with the current pack data, flag false and index 0.
                if (writeWebp(BitmapFactory.decodeFile(imagePath), sticker)) {
                    temp.delete();
                    onStickerPicked(false, packTitle, packId, packTrayPath, 0, sticker.getPath(), fileName);
                } else {
                    showMessage(getString(R.string.msg_failed_to_save_image));
                }
            }

            @Override
            public void onFailure(Exception exception) {
                showMessage(getString(R.string.msg_failed_to_save_image));
            }
        });
    }

    /**
     * Fits the picture into a transparent 512x512 bitmap, keeping its aspect ratio and centring
     * it, then tries WebP qualities 90, 80, ... down to 10 until the file is at most 102400 bytes
     * (maxStickerKb * 1024). Example: 1024x768 gives scale min(0.5, 0.667) = 0.5, so it is drawn
     * 512x384 and shifted down by (512 - 384) / 2 = 64. It returns false if all nine tries are too
     * large.
     */
    static boolean writeWebp(Bitmap picture, File out) {
        Bitmap sticker = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        float scale = Math.min(512f / picture.getWidth(), 512f / picture.getHeight());
        Canvas canvas = new Canvas(sticker);
        canvas.translate((512 - picture.getWidth() * scale) / 2, (512 - picture.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        canvas.drawBitmap(picture, 0, 0, null);
        out.getParentFile().mkdirs();
        for (int quality = 90; quality > 0; quality -= 10) {
            try (FileOutputStream os = new FileOutputStream(out)) {
                // Each try overwrites out. A false from compress or any I/O error stops the loop
                // at once with false.
                if (!sticker.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, os)) return false;
            } catch (Exception e) {
                return false;
            }
            if (out.length() <= maxStickerKb * 1024) return true;
        }
        return false;
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        // Every tool works on the loaded picture, so none starts without one.
        if (!hasImage) {
            showMessage(getString(R.string.select_image));
            return;
        }
        switch (toolType) {
            case BRUSH:
                // Brush turns drawing on before its sheet opens. Text, emoji and sticker turn it
                // off so touches reach the added views, and eraser leaves the mode unchanged here.
                photoEditor.setBrushDrawingMode(true);
                showSheet(brushDialog);
                break;
            case ERASER:
                photoEditor.brushEraser();
                break;
            case TEXT:
                photoEditor.setBrushDrawingMode(false);
                AddTextDialog.show(this).setListener(new AddTextDialog.OnTextAddedListener() {
                    @Override
                    public void onTextAdded(String inputText, int colorCode, Typeface typeface, boolean centerText, int outlineSize,
                                            int outlineColor, int centerAngle, int sweepAngle, int outlineRadius) {
                        TextStyle textStyle = new TextStyle();
                        textStyle.setTextColor(colorCode);
                        textStyle.setTextFont(typeface);
                        // Size is fixed at 40; the colour, font and outline settings come from the
                        // dialog.
                        textStyle.setTextSize(40);
                        textStyle.setOutlineSize(outlineSize);
                        textStyle.setOutlineColor(outlineColor);
                        textStyle.setCenterAngle(centerAngle);
                        textStyle.setSweepAngle(sweepAngle);
                        textStyle.setRadius(outlineRadius);
                        photoEditor.addText(inputText, textStyle);
                    }
                });
                break;
            case EMOJI:
                photoEditor.setBrushDrawingMode(false);
                showSheet(emojiDialog);
                break;
            case STICKERS:
                photoEditor.setBrushDrawingMode(false);
                showSheet(stickerDialog);
                break;
            default:
                break;
        }
    }

    void showSheet(BottomSheetDialogFragment sheet) {
        // The isAdded check stops a repeated tap from showing the same fragment again while it is
        // up. The class's simple name serves as its tag.
        if (!sheet.isAdded()) sheet.show(getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Goes to MainActivity when the sticker has no pack, otherwise reopens the pack editor
        // with this id. finish drops this editor from the back stack.
        startActivity(new Intent(this, packId.equals("vazio") ? MainActivity.class : PackEditorActivity.class)
                .putExtra("stickerpack", packId.equals("vazio") ? null : packId));
        finish();
    }

    @Override
    public void onStickerSelected(Bitmap bitmap) { photoEditor.addImage(bitmap); }

    /** A stored sticker was picked: the packs of its type are offered, a tap chooses one. */
    @Override
    public void onStickerSelected(StickerDatabase sticker) {
        ((DialogFragment) getSupportFragmentManager().findFragmentByTag("picker")).dismiss();
        Bundle args = new Bundle();
        args.putString("STICKER_NAME", sticker.name);
        // The chooser lists only packs whose animated flag equals the sticker's.
        args.putBoolean("PACK_TYPE", sticker.tipoAnimado);
        SelectPackDialogFragment select = (SelectPackDialogFragment) SelectPackDialogFragment.newInstance(0);
        select.setArguments(args);
        select.show(getSupportFragmentManager(), "select_pack");
        // Runs the show right away, so the dialog exists before its packListView is set up below.
        getSupportFragmentManager().executePendingTransactions();
        List<PackDatabase> packs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // packs and names are filled in step, so a list position indexes both.
        for (PackDatabase pack : PhotoApp.stickerStore.getAllPacks()) {
            if (pack.tipoAnimado == sticker.tipoAnimado) {
                packs.add(pack);
                names.add(pack.packName);
            }
        }
        select.packListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        select.packListView.setAdapter(new ArrayAdapter<>(this, R.layout.list_item_pack_select, R.id.pack_name_textview, names));
        // A tap leaves only the tapped pack in the dialog's packDatabases.
        select.packListView.setOnItemClickListener((parent, view, position, id) -> {
            select.packDatabases.clear();
            select.packDatabases.add(packs.get(position));
        });
    }

    @Override
    public void onTextEntered(String text) { photoEditor.editSelectedText(text); }

    @Override
    public void onColorChanged(int color) { photoEditor.setBrushColor(color); }

    @Override
    public void onOpacityChanged(int opacity) { photoEditor.setOpacity(opacity); }

    @Override
    public void onBrushSizeChanged(int size) { photoEditor.setBrushSize(size); }

    @Override
    public void onEraserChanged(boolean eraser) { photoEditor.setEraserMode(eraser); }

    @Override
    public void onBoldChanged(boolean bold) { photoEditor.setBold(bold); }

    /**
     * The editor's view and touch events need no handling here.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {}

    @Override
    public void onEditTextChange(View view, String text, int colorCode) {}

    @Override
    public void onAddView(ViewType viewType, int numbersOfAddedViews) {}

    @Override
    public void onRemoveView(ViewType viewType, int numbersOfAddedViews) {}

    @Override
    public void onStartViewChange(ViewType viewType) {}

    @Override
    public void onStopViewChange(ViewType viewType) {}

    @Override
    public void onTouchSourceImage() {}
}
