/*
 * Turns a video into an animated sticker: the video plays in a looping VideoView under a square
 * PhotoEditorView overlay, where the user can draw, add text, emoji or stickers, and optionally
 * remove the background frame by frame. Background removal extracts PNG frames and feeds them one
 * at a time through BackgroundEditor, in a showFramePreview → onBackgroundRemoved → next-frame
 * chain. The masked frames are written to framesZeroDirectory and then re-encoded into a webm
 * preview. saveAnimatedSticker builds an ffmpeg-style command for a 512x512 looping webp, first
 * merging the saved overlay PNG into each frame when there are edits. encodeStickerFile checks the
 * result's size before passing it to onStickerPicked. Fields such as videoUri, videoDuration,
 * extractedFrames, frameFiles, framesRemaining, isFrameSequence and hasEdits carry state between
 * these asynchronous steps.
 */
package com.selsatix.fabricadefigurinhas;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arthenica.mobileffmpeg.Config;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import com.selsatix.fabricadefigurinhas.photoeditor.PhotoEditorView;
import com.selsatix.fabricadefigurinhas.services.DeleteFilesService;

import app.dialog.OneTimeMessageDialogFragment;
import app.editor.ColorDialog;
import app.editor.EmojiDialog;
import app.editor.BrushDialog;
import app.dialogs.AddTextDialog;
import app.dialogs.StickerEmojiDialog;
import app.photo.PhotoEditor;
import app.photo.PhotoEditorListener;
import app.photo.SaveSettings;
import app.photo.TextStyle;
import app.photo.ViewType;
import sticker.pack.PackStorage;
import sticker.pack.StickerPack;
import app.storage.UriResolver;
import app.tools.ToolType;
import app.tools.ToolsAdapter;
import app.adapter.ItemAdapter;
import app.ui.ImportStickerActivity;
import app.widget.BackgroundEditor;

import d.b.a.t;
import d.b.a.u;
import d.i.b.d.b.g_2;
import d.i.b.d.b.r;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The activity registers itself as the listener for the brush, emoji, sticker, color and text
 * dialogs, the tools strip, the media item list, the photo editor and the background editor, so
 * every callback below lands in this one instance and its shared fields.
 */
public class VideoEditorActivity extends ImportStickerActivity
        implements PhotoEditorListener, View.OnClickListener, BrushDialog.Callback,
                EmojiDialog.Listener, StickerEmojiDialog.OnStickerSelectedListener, ToolsAdapter.Listener,
                ColorDialog.Listener, ItemAdapter.Listener, BackgroundEditor.Listener {

    /**
     * Intent extra key for a video file path; onCreate reads it to load a video, and the trimmer
     * and cropper launches pass the current path under the same key.
     */
    public static final String videoPathExtra = "EXTRA_VIDEO_PATH";
    /**
     * Request code for the camera capture started from the imgCamera button; the gallery picker
     * uses the literal 123 instead of a constant.
     */
    public static final int videoCaptureRequestCode = 53;
    /**
     * Request code for TenorActivity; its result carries the chosen file path in the "GIF" extra.
     */
    public static final int gifRequestCode = 54;

    public PhotoEditorView photoEditorView;
    public Uri videoUri;
    public RecyclerView toolsRecyclerView;
    public PhotoEditor photoEditor;
    public BrushDialog brushDialog;
    public StickerEmojiDialog stickerDialog;
    public EmojiDialog emojiDialog;
    public PackStorage appDirectories;
    public VideoView videoView;
    public String videoPath;
    public StickerPack packFromEditor;
    public int packStickerCount;
    /**
     * True once the background-removed frames have been encoded to a webm that is now playing;
     * loadVideoFromPath sets it back to false, and saveAnimatedSticker uses it to choose between
     * encoding from videoUri and encoding from the PNGs in framesZeroDirectory.
     */
    public boolean isFrameSequence = false;
    /**
     * Raw frames extracted into framesDirectory, sorted by frame number; onBackgroundRemoved
     * indexes it through framesRemaining.
     */
    public List<FrameFile> extractedFrames;
    public FloatingActionMenu fabMenu;
    public int videoHeight;
    public int videoWidth;
    public int videoDuration;
    public BackgroundEditor backgroundEditor;
    /**
     * Frames still waiting for background removal; it starts at extractedFrames.size(), drops once
     * per processed frame, and the chain ends when it reaches -1.
     */
    public int framesRemaining;
    public String packTrayPath;
    /**
     * Rate given as -r when extracting PNG frames, so a 3000 ms clip yields about 30 frames.
     */
    public int framesPerSecond = 10;
    /**
     * Recomputed from videoDuration on every save rather than kept between saves.
     */
    public int qualityScale;
    public int loopCount;
    /**
     * Set by the drawing, text, emoji and sticker tools; when true, saveAnimatedSticker saves the
     * overlay as a PNG and merges it into every frame before encoding.
     */
    public boolean hasEdits = false;
    /**
     * Lets a failed overlay save rerun saveAnimatedSticker once before an error message is shown.
     */
    public int saveRetries = 0;
    public d.i.b.d.b.k0.a_2 interstitialAd;
    /**
     * Holds the literal "vazio" when no pack is known; back navigation compares against it to pick
     * the pack editor or the main screen.
     */
    public String packId;
    public String packTitle;
    /**
     * Frames that the overlay is merged into: entries in framesZeroDirectory after background
     * removal, or in framesDirectory during extractFramesForSticker.
     */
    public List<FrameFile> frameFiles;
    /**
     * Defaults to 10 and is overwritten by readFrameRate when the video track declares a frame
     * rate.
     */
    public int frameRate = 10;

    /**
     * Makes the overlay a square as wide as the screen and gives it a fresh corner-marked bitmap
     * of that size, so drawings land on a square canvas; a 1080-pixel-wide display gives a
     * 1080x1080 overlay. The layout params are changed in place and then re-applied so the view
     * lays out again.
     */
    private void resizePreviewToScreen(int width, int height){
        ViewGroup.LayoutParams originalLayoutParams = photoEditorView.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        originalLayoutParams.width = screenWidth;
        originalLayoutParams.height = screenWidth;

        photoEditorView.getSource().
                setImageBitmap(createBorderedBitmap(screenWidth, screenWidth));

        photoEditorView.setLayoutParams(originalLayoutParams);
    }
    /**
     * Shows the launching intent's data in the given view only when the intent's MIME type starts
     * with "image/"; any other type, or missing data, leaves the view unchanged.
     */
    private void setImageFromIntent(ImageView source){
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getType();
            if (type != null) {
                if (type.startsWith("image/")) {
                    Uri imageUri = intent.getData();
                    if (imageUri != null) {
                        source.setImageURI(imageUri);
                    }
                }
            }
        }
    }

    /**
     * The load callback's a(...) clears interstitialAd on failure and b(...) stores the loaded
     * object; the BACKGROUND_AUTO tool and saveAnimatedSticker call i(...) on it only when it is
     * non-null.
     */
    private void loadAds(){
        r.f(this, new d.i.b.d.b.i0.c_2() {
            @Override
            public void a(@NotNull d.i.b.d.b.i0.b_2 b) {
            }
        });
        d.i.b.d.b.k0.a_2.e(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new g_2.a_2().e(), new d.i.b.d.b.k0.b_2() {
                    @Override
                    public void a(@NonNull d.i.b.d.b.n loadAdError) {
                        interstitialAd = null;
                    }
                    @Override
                    public void b(@NonNull d.i.b.d.b.k0.a_2 interstitial) {
                        interstitialAd = interstitial;
                    }
                });
    }

    /**
     * Loads a video from a file path, rebuilds the editor, starts looping playback and sizes the
     * preview. Both try blocks only print errors, so a bad path leaves the screen as it was,
     * possibly with the progress dialog still showing.
     */
    private void loadVideoFromPath(String path) {
        try {
            showProgressDialog(getString(R.string.please_wait), false);
            videoPath = path;
            // Runs again on every loaded video, so each load starts a new ad request.
            loadAds();

            // Builds the tool strip, the dialogs, photoEditor and a new empty frameFiles list;
            // later steps that clear or add to frameFiles depend on this having run.
            this.setupEditor();
            if (path != null) {
                Uri uri = Uri.parse(path);
                // A freshly loaded file is a plain video, so saving encodes straight from videoUri
                // until background removal sets this again.
                isFrameSequence = false;
                try {

                    // A path-less Uri makes requireNonNull throw here, which the inner catch only
                    // logs.
                    File videoFile = new File(Objects.requireNonNull(uri.getPath()));
                    videoUri = Uri.fromFile(videoFile);
                    videoView.setVideoURI(videoUri);
                    // Reads the frame rate from the file before playback is prepared; metadata
                    // errors are handled inside readFrameRate.
                    readFrameRate(videoUri.getPath());
                    videoView.setVisibility(View.VISIBLE);
                    dismissProgressDialog();

                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // videoHeight is 0 only before the first preparation, so the view is
                            // fitted once; later preparations after the loop restart keep the
                            // existing size.
                            if (videoHeight == 0) {
                                fitVideoToPlayer(mediaPlayer);
                            }
                            videoHeight = mediaPlayer.getVideoHeight();
                            videoWidth = mediaPlayer.getVideoWidth();
                            videoDuration = mediaPlayer.getDuration();
                            // The overlay source first gets a bitmap at the video's own size;
                            // resizePreviewToScreen then replaces it with a screen-wide square.
                            photoEditorView.getSource().
                                setImageBitmap(createBorderedBitmap(videoWidth, videoHeight));

                            resizePreviewToScreen(0, 0);
                        }
                    });

                    // Loops playback: on completion the player is reset, the same Uri is set again
                    // and playback restarts, which triggers onPrepared again.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.reset();
                            videoView.setVideoURI(videoUri);
                            videoView.start();
                        }
                    });

                    videoView.requestFocus();
                    videoView.start();
                    // Reads the first frame straight from the file to size the views, independent
                    // of the asynchronous preparation above.
                    fitPreviewToVideo(videoFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void bindViews() {
        videoView = findViewById(R.id.layout_movie_wrapper);
        photoEditorView = findViewById(R.id.photoEditorView);
        toolsRecyclerView = findViewById(R.id.rvConstraintTools);
        fabMenu = findViewById(R.id.menu_imagem);
    }

    /**
     * Deletion runs in DeleteFilesService, with the target directory passed in the
     * "DELETE_FILES_DIRECTORY" extra, so this returns before any file is removed.
     */
    private void deleteFilesInDirectory(String directory){
        Intent deleteService = new Intent(this, DeleteFilesService.class);
        deleteService.putExtra("DELETE_FILES_DIRECTORY", directory);
        startService(deleteService);
    }
    /**
     * Needs bindViews to have run first, because it reads toolsRecyclerView and photoEditorView.
     */
    private void setupEditor(){
        // The adapter calls back into onToolSelected on this activity.
        ToolsAdapter toolsAdapter = new ToolsAdapter(this, this, true);
        setImageFromIntent(photoEditorView.getSource());

        brushDialog = new BrushDialog();
        emojiDialog = new EmojiDialog();
        emojiDialog.setListener(this);
        brushDialog.setCallback(VideoEditorActivity.this);
        stickerDialog = new StickerEmojiDialog();
        stickerDialog.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        toolsRecyclerView.setLayoutManager(linearLayoutManager);
        toolsRecyclerView.setAdapter(toolsAdapter);

        // Text added later can be resized with a pinch; fitPreviewToVideo builds a replacement
        // editor with the same setting.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true)
                .build();

        photoEditor.setOnPhotoEditorListener(VideoEditorActivity.this);

        // Brings the overlay above the VideoView so touches reach the editor rather than the
        // video.
        photoEditorView.bringToFront();
        frameFiles = new ArrayList<>();
        resizePreviewToScreen(0, 0);
    }
    /**
     * Shows a bottom sheet only when it is not already attached, so a second tap on a tool does
     * not show the same fragment twice; a null dialog is ignored.
     */
    private void showDialogIfNotAdded(BottomSheetDialogFragment dialog) {
        if (dialog != null && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(),
                    dialog.getTag());
        }
    }


    /**
     * Sizes the overlay as a square the width of the real display and fits the VideoView to the
     * first frame's aspect ratio. photoEditor is then rebuilt on the resized overlay. If the file
     * cannot be read, createRetriever returns null and the resulting exception is caught, leaving
     * the sizes unchanged.
     */
    private void fitPreviewToVideo(File videoFile){
        try {
            DisplayMetrics size = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(size);
            int width = size.widthPixels;
            MediaMetadataRetriever retriever = createRetriever(videoFile);
            Bitmap videoFirstFrame = retriever.getFrameAtTime(0);
            // The retriever is released as soon as the first frame is read; only the bitmap's size
            // is used after this point.
            retriever.release();

            ViewGroup.LayoutParams originalLayoutParams = photoEditorView.getLayoutParams();
            originalLayoutParams.width = width;
            originalLayoutParams.height = width;

            // The ratio drives both branches; a 1920x1080 first frame gives about 1.78.
            float videoRatio = (float) videoFirstFrame.getWidth() / videoFirstFrame.getHeight();

            ViewGroup.LayoutParams videoParams = videoView.getLayoutParams();
            // Landscape: with a 1080-pixel display and a ratio of 1.78, the params become 1080
            // wide and 607 high.
            if(videoFirstFrame.getWidth() > videoFirstFrame.getHeight()){

                videoParams.width = width;
                videoParams.height = (int) (width / videoRatio);
                photoEditorView.getSource().
                        setImageBitmap(createBorderedBitmap(width, width));

                photoEditorView.setLayoutParams(originalLayoutParams);
                photoEditor = new PhotoEditor.Builder(VideoEditorActivity.this, photoEditorView)
                        .setPinchTextScalable(true)
                        .build();
            }else {

                // Portrait or square: a 1080x1920 frame has a ratio of 0.5625, so the params
                // become 607 wide and 1080 high.
                videoParams.width = (int) (width * videoRatio);
                videoParams.height = width;
                videoView.setLayoutParams(videoParams);

                photoEditorView.getSource().
                        setImageBitmap(createBorderedBitmap(width, width));

                photoEditorView.setLayoutParams(originalLayoutParams);
                photoEditor = new PhotoEditor.Builder(VideoEditorActivity.this, photoEditorView)
                        .setPinchTextScalable(true)
                        .build();
            }

        }catch (Exception e){e.printStackTrace();}
        // Sits outside the try so the listener is attached whichever editor instance exists, even
        // when sizing failed before a rebuild.
        photoEditor.setOnPhotoEditorListener(VideoEditorActivity.this);
    }
    /**
     * Rejects a file over 500 KB, showing its size in the message and closing the progress dialog.
     * The size uses integer division: 512000 bytes gives 500 and passes, while 513024 bytes gives
     * 501 and fails.
     */
    private boolean isStickerSizeValid(String filePath){
        int sizeKB = (int) (new File(filePath).length()/1024);
        if(sizeKB > 500){
            dismissProgressDialog();
            showMessage(getString(R.string.msg_sticker_size_invalide) + sizeKB);
            return false;
        }
        return true;
    }

    /**
     * Builds a transparent ARGB bitmap of the given size, so the overlay keeps exactly those
     * bounds when saved with transparency.
     */
    public Bitmap createBorderedBitmap(int width, int height){
        //create a bitmap object
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //create a canvas to draw on the defined bitmap
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);

        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(1, 1, width - 1, height - 1, paint);

        paint.setStrokeWidth(1);
        paint.setColor(Color.BLUE);
        // Marks one blue pixel inset by one from each corner; at 1080x1080 they fall at (1,1),
        // (1,1079), (1079,1) and (1079,1079).
        canvas.drawPoint(1, 1, paint);
        canvas.drawPoint(1, height -1, paint);
        canvas.drawPoint(width -1, 1, paint);
        canvas.drawPoint(width -1, height -1, paint);
        //return the bitmap
        return bitmap;
    }

    /**
     * This callback and the ones just below pass dialog choices straight on to photoEditor.
     */
    @Override
    public void onStickerSelected(Bitmap bitmap) { photoEditor.addImage(bitmap);}

    @Override
    public void onBoldChanged(boolean isBold) { photoEditor.setBold(isBold); }

    @Override
    public void onOpacityChanged(int i) { photoEditor.setOpacity(i);}

    @Override
    public void onHexColorSelected(String color) { photoEditor.setHexColor(color); }

    /**
     * Scans every track and keeps the frame rate of the last video track that declares one; with
     * none, frameRate keeps its previous value. A track without a MIME type makes requireNonNull
     * throw a NullPointerException, which is not an IOException and so leaves this method.
     */
    public void readFrameRate(String videoPath){
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (Objects.requireNonNull(mime).startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Releases the extractor on success and on failure alike.
            extractor.release();
        }
    }
    @Override
    public void onColorChanged(int color) { photoEditor.setBrushColor(color); }

    /**
     * Encodes the background-removed PNGs into a VP9 webm with an alpha-capable pixel format, then
     * plays it as the new preview. Must run after background removal, because it reads
     * extractedFrames and videoDuration.
     */
    public void encodeFramesToWebm(final String inFilePath, final String webmFilesDir, final String webmFileName){
        showProgressDialog(getString(R.string.finish_movie), true);
        // Spreads all frames evenly over the clip's length: 30 frames over 3000 ms gives
        // 30*1000/3000 = 10 frames per second.
        int frameRate = extractedFrames.size() * 1000/ videoDuration;

        // inFilePath must end with a separator, because "%d.png" is appended directly to make the
        // numbered input pattern.
        String command = "-r "+ frameRate+"/1 -start_number 0 -i " +inFilePath +
                "%d.png -c:v libvpx-vp9 -pix_fmt yuva420p -cpu-used 5 -b:v 1M -deadline realtime -crf 35 ";

        d.b.a.h_2.g(command + webmFilesDir + webmFileName,
                new d.b.a.g_2() {
                    @Override
                    public void a(long executionId, int returnCode) {
                        // On success the webm replaces videoUri, so a later save or trim works
                        // from the processed clip.
                        if (returnCode == 0) {
                            File webpFile = new File(webmFilesDir+webmFileName);
                            videoUri = Uri.fromFile(webpFile);
                            videoView.
                                    setVideoURI(videoUri);
                            videoView.start();
                            dismissProgressDialog();
                            fitPreviewToVideo(webpFile);
                            // Set only after the webm has loaded, so saveAnimatedSticker switches
                            // to the framesZeroDirectory frames from this point on.
                            isFrameSequence = true;
                            // Only the raw extracted frames are deleted; the masked frames in
                            // framesZeroDirectory stay, because the frame-sequence save reads
                            // them.
                            deleteFilesInDirectory(appDirectories.framesDirectory);
                        } else if (returnCode == 255) {
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            showMessage(getString(R.string.msg_conversion_failed));
                        }
                    }
                });
    }

    /**
     * Rewrites every file in frameFiles as an outputSize square: the frame is scaled to fit and
     * centered, then the image at backGroundPath is scaled to fit and drawn on top. Each file is
     * overwritten in place.
     */
    public void composeFrameImages(String backGroundPath, int outputSize){
        Bitmap background = BitmapFactory.decodeFile(backGroundPath);
        // The per-frame size budget shrinks with length: 4000 ms gives 180 - 100 = 80 KB, and 2000
        // ms gives 130 KB.
        int targetSizeKB = 180 - (videoDuration * 100)/4000;
        int framePosition = 0;
        for (FrameFile frame: frameFiles) {
            // Progress is the share of frames done; the 5th of 20 frames (framePosition 5) reports
            // 500/20 = 25.
            int progress = framePosition*100;
            try {
                updateProgress((progress/ frameFiles.size()));
                Bitmap bitmapFrame = BitmapFactory.decodeFile(frame.filePath);
                Bitmap outputFrameBitmap = Bitmap.createBitmap(outputSize,
                        outputSize, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                Canvas canvas = new Canvas(outputFrameBitmap);
                float frameWidth = bitmapFrame.getWidth();
                float frameHeight = bitmapFrame.getHeight();
                float newFrameWidth, newFrameHeight;

                // Fits the longer side to outputSize: a 1080x1920 frame at 512 becomes 288x512,
                // and a 1920x1080 frame becomes 512x288.
                if(frameHeight > frameWidth){
                    newFrameHeight = outputSize;
                    newFrameWidth = (frameWidth / frameHeight) * newFrameHeight;
                }else {
                    newFrameWidth = outputSize;
                    newFrameHeight = (frameHeight / frameWidth) * newFrameWidth;
                }
                Bitmap scaledFrameBitmap = Bitmap.createScaledBitmap(bitmapFrame,
                        (int) newFrameWidth, (int) newFrameHeight, true);

                // Centers the scaled frame; a 288-wide frame starts at x = (512 - 288)/2 = 112.
                float leftFramePosition = (outputSize - newFrameWidth)/2;
                float topFramePosition = (outputSize - newFrameHeight)/2;
                canvas.drawBitmap(scaledFrameBitmap, leftFramePosition,
                        topFramePosition, paint);

                float backgroundWidth = background.getWidth();
                float backgroundHeight = background.getHeight();
                float newBackgroundWidth, newBackgroundHeight;

                // The image at backGroundPath is scaled and centered by the same longer-side rule
                // as the frame.
                if(backgroundHeight > backgroundWidth){
                    newBackgroundWidth = (backgroundWidth / backgroundHeight) * outputSize;
                    newBackgroundHeight = outputSize;
                }else {
                    newBackgroundHeight = (backgroundHeight / backgroundWidth) * outputSize;
                    newBackgroundWidth = outputSize;
                }
                Bitmap scaledBackGroundBitmap = Bitmap.createScaledBitmap(background,
                        (int) newBackgroundWidth, (int) newBackgroundHeight, true);

                leftFramePosition = (outputSize - newBackgroundWidth)/2;
                topFramePosition = (outputSize - newBackgroundHeight)/2;
                // SRC_OVER lays this image over the frame drawn earlier, so its transparent pixels
                // show the frame underneath.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                canvas.drawBitmap(scaledBackGroundBitmap, leftFramePosition,
                        topFramePosition, paint);

                saveBitmapPng(frame.directory, frame.fileName, outputFrameBitmap);
                // Only the first frame is measured. If it is too large, outputSize is scaled by
                // target over actual, and the whole pass runs again at that size: a 300 KB first
                // frame with an 80 KB target turns 512 into 512*80/300 = 136.
                if(framePosition < 1){
                    int currentFrameSize = (int) (new File(frame.directory, frame.fileName).length()/1024);
                    if(currentFrameSize > targetSizeKB){
                        outputSize = (outputSize * targetSizeKB)/currentFrameSize;
                        composeFrameImages(backGroundPath, outputSize);
                    }
                }
                framePosition ++;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onToolSelected(ToolType toolType) {
        if(videoUri != null){
            switch (toolType) {
                // Each editing tool sets hasEdits, which makes the next save merge the overlay
                // into the frames.
                case BRUSH: {
                    hasEdits = true;
                    photoEditorView.bringToFront();
                    photoEditor.setBrushDrawingMode(true);
                    showDialogIfNotAdded(brushDialog);
                }
                break;
                case ERASER: {
                    hasEdits = true;
                    photoEditorView.bringToFront();
                    // Switches the editor to erasing strokes; no dialog is opened for this tool.
                    photoEditor.brushEraser();
                }
                break;
                case TEXT: {
                    hasEdits = true;
                    photoEditorView.bringToFront();
                    photoEditor.setBrushDrawingMode(false);
                    // The dialog's result is applied through the listener below, which styles the
                    // text and adds it to the overlay.
                    AddTextDialog textEditorDialog = AddTextDialog.show(VideoEditorActivity.this);

                    textEditorDialog.setListener(new AddTextDialog.OnTextAddedListener(){
                        @Override
                        public void onTextAdded(final String inputText, int color, Typeface font, final boolean centerText,
                                      int outlineSize, int outlineColor, int centerAngle, final int sweepAngle, int outlineRadius) {
                            final TextStyle textStyle = new TextStyle();
                            textStyle.setTextColor(color);
                            textStyle.setTextFont(font);
                            // The starting text size is fixed at 40, whatever the dialog chose;
                            // pinch scaling can change it afterwards.
                            textStyle.setTextSize(40);
                            textStyle.setOutlineSize(outlineSize);
                            textStyle.setOutlineColor(outlineColor);
                            textStyle.setCenterAngle(centerAngle);
                            textStyle.setSweepAngle(sweepAngle);
                            textStyle.setRadius(outlineRadius);
                            photoEditor.addText(inputText, textStyle);
                        }
                    });
                }
                break;
                case EMOJI: {
                    hasEdits = true;
                    photoEditorView.bringToFront();
                    photoEditor.setBrushDrawingMode(false);
                    showDialogIfNotAdded(emojiDialog);
                }
                break;
                case STICKERS: {
                    photoEditorView.bringToFront();
                    hasEdits = true;
                    photoEditor.setBrushDrawingMode(false);
                    showDialogIfNotAdded(stickerDialog);
                }
                break;
                // Starts frame extraction and background removal without setting hasEdits, because
                // this tool does not add anything to the overlay.
                case BACKGROUND_AUTO: {
                    if(interstitialAd != null) { interstitialAd.i(VideoEditorActivity.this);}
                    photoEditorView.bringToFront();
                    photoEditor.setBrushDrawingMode(false);
                    extractFramesFromVideo(videoUri);
                }
                break;
                // Trimming and cropping hand the current path to another activity and close this
                // one, so any unsaved overlay edits are lost.
                case TRIMMER: {
                    Intent trimmerActivity = new Intent(this, TrimmerActivity.class);
                    trimmerActivity.putExtra(videoPathExtra, videoPath);
                    startActivity(trimmerActivity);
                    VideoEditorActivity.this.finish();
                }
                break;
                case CROPPER: {
                    Intent cropperActivity = new Intent(this, CropperActivity.class);
                    cropperActivity.putExtra(videoPathExtra, videoPath);
                    startActivity(cropperActivity);
                    VideoEditorActivity.this.finish();
                }
            }
        }else{ showMessage(getString(R.string.select_video)); }
    }

    /**
     * Fits the VideoView inside its current box while keeping the video's aspect ratio. A
     * 1920x1080 video in a 1080x1920 view has a ratio of 1.78 against 0.5625, so the width stays
     * 1080 and the height becomes 607. This runs inside onPrepared, when the view already has a
     * size.
     */
    public void fitVideoToPlayer(MediaPlayer mediaPlayer){
        float videoRatio = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        int videoViewWidth = videoView.getWidth();
        int videoViewHeight = videoView.getHeight();
        float screenRatio = (float) videoViewWidth / videoViewHeight;

        ViewGroup.LayoutParams videoParams = videoView.getLayoutParams();

        if(videoRatio > screenRatio){
            videoParams.width = videoViewWidth;
            videoParams.height = (int) ((float) videoViewWidth / videoRatio);
        }else {
            videoParams.width = (int) ((float) videoViewHeight * videoRatio);
            videoParams.height = videoViewHeight;
        }
        videoView.setLayoutParams(videoParams);
    }

    @Override
    public void onEraserChanged(boolean isEraser) { photoEditor.setEraserMode(isEraser); }

    /**
     * Returns a retriever ready for reads, or null when the file is missing or cannot be opened;
     * the caller must release a non-null result.
     */
    public MediaMetadataRetriever createRetriever(File videoFile){
        if (videoFile.exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoFile.getAbsolutePath());
                return retriever;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Starts background removal: frames go into framesDirectory as 1.png, 2.png and so on, and the
     * success callback starts the per-frame chain through showFramePreview and
     * onBackgroundRemoved.
     */
    public void extractFramesFromVideo(Uri videoUri){
        try {
            showHorizontalProgressDialog(getString(R.string.msg_movie_background_is_extracted), false);
            // Frames from an earlier run are dropped, so onBackgroundRemoved refills the list from
            // scratch.
            if (frameFiles.size() > 0) { frameFiles.clear(); }

            final String inputFile = videoUri.getPath();
            final String dir = appDirectories.framesDirectory + File.separator;
            File outputFile = new File(dir);

            if (!outputFile.exists()) {
                System.err.println("It seems like parent directory does not exist...");
                if(!outputFile.mkdirs())
                    System.err.println("And we cannot create it...");
            }

            // Extracts framesPerSecond frames per second of video; with the default 10, a 3000 ms
            // clip yields about 30 PNGs.
            String commandLine = "-i " + inputFile + " -r " + framesPerSecond + "/1 " + dir + "%d.png";
            d.b.a.h_2.g(commandLine,
                    new d.b.a.g_2() {
                        @Override
                        public void a(long executionId, int returnCode) {
                            if (returnCode == 0) {
                                // The frame list is built only after the command has finished, so
                                // the directory holds the complete set.
                                extractedFrames = listFrameFiles(dir);
                                framesRemaining = extractedFrames.size();
                                // Only the first frame is sent here; each later frame is sent from
                                // onBackgroundRemoved when the previous one finishes.
                                showFramePreview(extractedFrames.get(0).filePath);
                                // After this, framesRemaining is size - 1, which
                                // onBackgroundRemoved uses to work out the current frame's index.
                                framesRemaining--;
                            } else if (returnCode == 255) {
                                    dismissProgressDialog();
                            } else {
                                    dismissProgressDialog();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists a directory's files as FrameFile entries in numeric order. A missing directory makes
     * listFiles return null and the sort throw, and a name without digits makes parseInt throw
     * NumberFormatException.
     */
    public List<FrameFile> listFrameFiles(String framesDirectory){
        String directory = Objects.requireNonNull(framesDirectory);
        final File[] frameFiles = new File(directory).listFiles();
        // In frame order: 1.png, 2.png, ... (the folder lists them in no order).
        java.util.Arrays.sort(frameFiles, java.util.Comparator.comparingInt(f -> Integer.parseInt(f.getName().replaceAll("\\D", ""))));
        List<FrameFile> framesList = new ArrayList<>();
        for (final File source : frameFiles) {
            // framesDirectory is used as given, so callers pass it with a trailing separator to
            // keep FrameFile.filePath valid.
            FrameFile frameFile = new FrameFile(framesDirectory, source.getName());
            framesList.add(frameFile);
        }
        return framesList;
    }
    @Override
    public void onBrushSizeChanged(int width) { photoEditor.setBrushSize(width); }

    /**
     * Runs an encode command whose output is named fileName with a .webp extension in
     * stickersDirectory. Only a zero return code with a non-null resultMessage leads on to the
     * size check and onStickerPicked; every other outcome does nothing here.
     */
    public void encodeStickerFile(String fileName, String command, String progressMessage, String resultMessage){

        d.b.a.h_2.g(command, new d.b.a.g_2() {
            @Override
            public void a(long executionId, int returnCode) {
                if (returnCode == 0) {
                    if(resultMessage != null){
                        String filePath = appDirectories.stickersDirectory +
                                File.separator + fileName + ".webp";

                        // An oversized file is reported and not added; the size check itself
                        // closes the dialog.
                        if(isStickerSizeValid(filePath)){
                            // The overlay is cleared and reset to a screen-wide square only after
                            // a sticker has been accepted.
                            photoEditor.clearAllViews();
                            resizePreviewToScreen(0, 0);
                            onStickerPicked(true, packTitle,
                                    packId, packTrayPath, packStickerCount, filePath, fileName);
                        }
                    }
                }
            }
        });
    }
    /**
     * Builds the sticker command for one of three paths: a plain encode of videoUri, an encode of
     * the masked frames when isFrameSequence is set, or an overlay save first when hasEdits is
     * set. Every path ends in encodeStickerFile.
     */
    public void saveAnimatedSticker() {
        showHorizontalProgressDialog(getString(R.string.saving_your_new_animated_sticker), false);
        // 10000/videoDuration is integer division before the floor: 3000 ms gives 3 - 1 = 2 loops,
        // 1000 ms gives 9, capped to 8, and 6000 ms gives 0, raised to 1.
        loopCount = (int) Math.floor(10000 / videoDuration) -1;

        if(loopCount == 0) {loopCount = 1;}
        if(loopCount > 8) {loopCount = 8;}
        // Longer clips get a lower value here: 3000 ms gives 50 - 30 = 20, and the plain command
        // uses it plus 20, so -qscale 40.
        qualityScale = 50 - (videoDuration * 10)/1000;
        if(interstitialAd != null)interstitialAd.i(VideoEditorActivity.this);

        final String dir = appDirectories.stickersDirectory + File.separator;
        File outputFile = new File(appDirectories.stickersDirectory);

        if (!outputFile.isDirectory()) {
            outputFile.mkdir();
        }

        // A timestamp in the name keeps each sticker distinct. The plain command below samples at
        // 10 fps, fits the video inside 512x512, pads the rest, writes a looping webp and caps it
        // at 450K.
        final String fileName = getString(R.string.app_name_directory) + "_" + System.currentTimeMillis();
        //run ffmpeg command
        String encodeCommand = "-i " + videoUri +
                " -filter_complex \"fps=10,format=argb," +
                "scale=512:512:force_original_aspect_ratio=decrease,pad=512:512:-1:-1:" +
                "color=0xF0F8FF@'0x00'\"" + " -vcodec libwebp -qscale " + (qualityScale+20) +
                " -loop " + loopCount + " -fs 450K -vsync 0 " + dir + fileName + ".webp";

        // After background removal the input is the masked PNG sequence. With 30 frames over 3000
        // ms the input rate is 10, the output fps is (int)(10 - 2.5) = 7, and qualityScale is 40 -
        // 30 = 10, raised to 1 only if negative.
        if(isFrameSequence){
            int finalFrameRate = (extractedFrames.size() * 1000)/ videoDuration;
            int playbackRate = (int) (10 - ((videoDuration * 1.0)/1200) - 0);
            qualityScale = 40 - (videoDuration * 10)/1000;
            if(qualityScale < 0) {qualityScale = 1;}

            encodeCommand = "-r "+ finalFrameRate+"/1 -start_number 0 -i " +
                    appDirectories.framesZeroDirectory + File.separator + "%d.png" + " -filter_complex " +
                            "\"fps=" + playbackRate  + ",format=argb," +
                            "scale=512:512:force_original_aspect_ratio=decrease,pad=512:512:-1:-1:" +
                            "color=0xF0F8FF@'0x00'\"" +
                            " -loop " + loopCount + " -lossless 1 " + "-compression_level 6 -preset icon -qscale " + qualityScale +
                            " -vsync 0 -fs 450K "
                    + dir + fileName + ".webp";
        }

        // With edits, the overlay is saved first and the command built above is not used; the
        // callback builds its own.
        if(hasEdits){
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            try {
                //getting the picture
                File placeToSave = new File(appDirectories.mediaDirectory);
                if (!placeToSave.exists()) { placeToSave.mkdirs(); }
                // A timestamp in the name keeps each saved overlay distinct within mediaDirectory.
                File pictureFile = new File(placeToSave, "picture_" + System.currentTimeMillis() + ".png");

                // Transparency keeps the areas outside the drawings see-through, so the overlay
                // can be laid over frames, and the on-screen views are left in place.
                SaveSettings saveSettings = new SaveSettings.Builder()
                        .setClearViewsEnabled(false)
                        .setTransparencyEnabled(true)
                        .build();

                photoEditor.saveAsFile(pictureFile.getPath(), saveSettings, new PhotoEditor.OnSaveListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // The first failure reruns the whole save once; a second failure shows the
                        // save-failed message.
                        if(saveRetries < 1){
                            ++saveRetries;
                            dismissProgressDialog();
                            saveAnimatedSticker();
                        }else{
                            dismissProgressDialog();
                            showMessage(getString(R.string.msg_failed_to_save_image));
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull String uri) {
                        // Merges the overlay into the masked frames listed in frameFiles, then
                        // encodes from framesZeroDirectory at a fixed 10 fps input rate; here a
                        // negative quality is clamped to 0.
                        if(isFrameSequence){
                            composeFrameImages(uri, 512);
                            int playbackRate = (int) (10 - ((videoDuration * 1.0)/1200) - 0);
                            qualityScale = 40 - (videoDuration * 10)/1000;
                            if(qualityScale < 0) {qualityScale = 0;}

                            //run ffmpeg command
                            String encodeCommand = "-r "+ 10
                                    +"/1 -start_number 0 -i " +
                                    appDirectories.framesZeroDirectory + File.separator + "%d.png" + " -filter_complex " +
                                    "\"fps=" + playbackRate  + ",format=argb," +
                                    "scale=512:512:force_original_aspect_ratio=decrease,pad=512:512:-1:-1:" +
                                    "color=0xF0F8FF@'0x00'\"" +
                                    " -loop " + loopCount + " -lossless 1 " + "-compression_level " + 6 +
                                    " -qscale " + qualityScale + " -preset icon -an -vsync 0 -quality" +
                                    " 1 -fs 450K " + dir + fileName + ".webp";

                            // Runs on the same thread as the save callback, after
                            // composeFrameImages has rewritten every frame.
                            encodeStickerFile(fileName, encodeCommand, getString(R.string.saving_your_new_animated_sticker),
                                    getString(R.string.sticker_save_successful));
                        }else {
                            // A plain video has no frames on disk yet, so they are extracted first
                            // and the overlay PNG is merged into them there.
                            extractFramesForSticker(videoUri, uri);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // No edits: the video is encoded directly with the command built above.
            encodeStickerFile(fileName, encodeCommand, getString(R.string.saving_your_new_animated_sticker),
                    getString(R.string.sticker_save_successful));
            hasEdits = false;
        }
    }

    /**
     * Writes the bitmap as PNG, creating the directory if needed, and returns false on any
     * exception. The quality argument of 50 does not change PNG output, since PNG is lossless.
     */
    public boolean saveBitmapPng(String directoryPath, String imageName, Bitmap bitmap)
    {
        File folder = new File(directoryPath);
        if(!folder.exists())
            folder.mkdirs();

        File pictureFile = new File(directoryPath, imageName);

        try
        {
            FileOutputStream fos = new FileOutputStream(pictureFile);

            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            fos.close();

            return true;
        }
        catch (Exception error) { return false; }
    }
    /**
     * Empties both frame lists and asks the delete service to clear the raw and masked frame
     * directories; deletion finishes after this returns.
     */
    public void clearTempFiles(){
        if(extractedFrames != null) { extractedFrames.clear(); }
        if(frameFiles != null) { frameFiles.clear(); }
        deleteFilesInDirectory(appDirectories.framesDirectory);
        deleteFilesInDirectory(appDirectories.framesZeroDirectory);
    }
    /**
     * Back navigation opens the pack editor when a pack is set, otherwise the main screen, and
     * closes this activity in either case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mainActivity = new Intent(this, MainActivity.class);

        if(!packId.equals("vazio")) {
            Intent packEditor = new Intent(this, PackEditorActivity.class);
            startActivity(packEditor);
        }else { startActivity(mainActivity); }

        finish();
    }

    /**
     * Only starts background removal for one frame; the result arrives later in
     * onBackgroundRemoved. A file that fails to decode is caught and logged, which stops the frame
     * chain at that point.
     */
    public void showFramePreview(String filePath){
        try {
            //create a bitmap object
            Bitmap frameBitmap = BitmapFactory.decodeFile(filePath);
            backgroundEditor.removeBackground(frameBitmap);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Extracts the current video's frames into framesDirectory, merges the overlay at fileSrc into
     * each one, and encodes them as a webp sticker.
     */
    public void extractFramesForSticker(final Uri videoUri, final String fileSrc){
        dismissProgressDialog();
        showProgressDialog(getString(R.string.saving_your_new_animated_sticker), false);
        final String dir = appDirectories.stickersDirectory + File.separator;
        final String fileName = getString(R.string.app_name_directory) + "_" + System.currentTimeMillis();

        final String inputFile = videoUri.getPath();
        final String dirFrames = appDirectories.framesDirectory + File.separator;
        File outputFile = new File(dirFrames);

        if (!outputFile.exists()) {
            System.err.println("It seems like parent directory does not exist...");
            if(!outputFile.mkdirs())
                System.err.println("And we cannot create it...");
        }

        // Uses the same framesPerSecond extraction as background removal, so the frames numbered
        // from 1 match the sticker's timing.
        String commandLine = "-i " + inputFile + " -r " + framesPerSecond + "/1 " + dirFrames + "%d.png";
        d.b.a.h_2.g(commandLine,
                new d.b.a.g_2() {
                    @Override
                    public void a(long executionId, int returnCode) {
                        // The list is rebuilt from whatever PNGs are in the directory once the
                        // command ends, whatever its return code.
                        if(frameFiles.size() > 0) {frameFiles.clear();}
                        frameFiles = listFrameFiles(dirFrames);

                        // Composing and encoding run on a new thread, so the per-frame bitmap work
                        // stays off the command callback.
                        new Thread(new Runnable(){
                            // the sticker is encoded once the frames are composed
                            @Override
                            public void run() {
                                composeFrameImages(fileSrc, 512);
                                // Spreads the frames over the clip's length: 30 frames over 3000
                                // ms gives 10.
                                int finalFrameRate = (frameFiles.size() * 1000)/ videoDuration;
                                // 3000 ms gives 60 - 30 = 30 as the quality value, with a 400K
                                // size cap.
                                int stickerQuality = 60 - (videoDuration * 10)/1000;

                                //run ffmpeg command
                                String encodeCommand = "-r "+ finalFrameRate +"/1 -start_number 0 -i " +
                                        appDirectories.framesDirectory + File.separator + "%d.png" +
                                        " -filter_complex " +
                                        "\"fps=" + 10 + ",format=argb," +
                                        "scale=512:512:force_original_aspect_ratio=decrease,pad=512:512:-1:-1:" +
                                        "color=0xF0F8FF@'0x00'\"" +
                                        " -loop " + loopCount +
                                        " -qscale " + stickerQuality +
                                        " -b:v 64k -vsync 0 -fs 400K "
                                        + dir + fileName + ".webp";

                                encodeStickerFile(fileName, encodeCommand, getString(R.string.saving_your_new_animated_sticker),
                                        getString(R.string.sticker_save_successful));
                            }
                        }).start();
                    }
                });
    }
    /**
     * Handles one frame's result from BackgroundEditor: it cuts the mask out of the source, saves
     * the frame to framesZeroDirectory, records it, and either sends the next frame or encodes the
     * finished sequence. Any exception ends the chain and closes the dialog.
     */
    @Override
    public void onBackgroundRemoved(Bitmap mask) {
        try {
            Bitmap overlayBitmap = backgroundEditor.getSourceBitmap();
            // The mask is scaled to the source size so both line up pixel for pixel.
            Bitmap scaledMask = Bitmap.createScaledBitmap(mask, overlayBitmap.getWidth(),
                    overlayBitmap.getHeight(), true);
            Bitmap newBitmap = Bitmap.createBitmap(overlayBitmap.getWidth(),
                    overlayBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(overlayBitmap, 0, 0, paint);
            // DST_OUT clears the source wherever the mask is opaque, leaving those areas
            // transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(scaledMask, 0, 0, paint);

            final String dir = appDirectories.framesZeroDirectory + File.separator;
            File outputFile = new File(dir);
            if (!outputFile.exists()) {
                System.err.println("It seems like parent directory does not exist...");
                if (!outputFile.mkdirs()) { System.err.println("And we cannot create it..."); }
            }

            // With N frames the first callback sees framesRemaining = N - 1 and so writes 1.png,
            // the k-th writes k.png, and the last writes N.png.
            int frameNumberPosition = extractedFrames.size() - framesRemaining;

            // The masked frame is also shown on the overlay as a live preview of the result.
            photoEditorView.getSource().setImageBitmap(newBitmap);
            resizePreviewToScreen(0, 0);
            // The FrameFile keeps the extracted frame's name at index k - 1, which after the
            // numeric sort is also k.png.
            if(saveBitmapPng(dir, frameNumberPosition + ".png", newBitmap)){
                String currentFrameName =
                        extractedFrames.get(((extractedFrames.size() - framesRemaining) - 1)).fileName;

                FrameFile currentFrame = new FrameFile(dir, currentFrameName);
                frameFiles.add(currentFrame);
            }

            // With 20 frames, the first callback leaves 18 remaining, reports 100 - 90 = 10, and
            // sends index 1. When the count goes below 0, every frame has been processed.
            if(--framesRemaining >= 0){
                int progress = (100 - (framesRemaining * 100)/extractedFrames.size());
                updateProgress(progress);
                showFramePreview(extractedFrames.get(extractedFrames.size() - framesRemaining - 1).filePath);
            }else {
                // The masked frames then become a webm written to mediaDirectory.
                dismissProgressDialog();
                encodeFramesToWebm(dir, appDirectories.mediaDirectory + File.separator,
                        "video_" + System.currentTimeMillis() + ".webm");
            }
        }catch (Exception e){
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Turns a picked video, a camera recording or a chosen GIF into an MP4 in mediaDirectory, then
     * loads it or sends it to the trimmer. Only RESULT_OK is handled; other results just close the
     * dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if(resultCode == Activity.RESULT_OK){
                // An empty command means no conversion should run, for example when a branch sent
                // the user to the trimmer or failed.
                String command = "";
                final String outDir = new PackStorage(this).mediaDirectory
                        + File.separator;
                new File(outDir).mkdirs();
                final String fileName = "output_"+System.currentTimeMillis()+".mp4";
                String outputVideo = outDir+fileName;
                // Frames from an earlier clip are cleared before a new one is prepared.
                clearTempFiles();

                // Gallery pick: a file over 8000 KB goes straight to the trimmer. The size is
                // computed in whole KB before the double conversion.
                if (requestCode == 123) {
                    if(data != null) {
                        Uri selectedImage = data.getData();
                        try {
                            showProgressDialog(getString(R.string.please_wait), true);
                            new UriResolver(this);
                            String videoPath = UriResolver.getPath(selectedImage);

                            double videoSize = (new File(Objects.requireNonNull(videoPath)).length()/1024);
                            if(videoSize > 8000){
                                Intent trimmerActivity = new Intent(this, TrimmerActivity.class);
                                trimmerActivity.putExtra(videoPathExtra, videoPath);
                                startActivity(trimmerActivity);
                                finish();
                            }else {
                                String inputFile = videoPath;
                                // The scale filter rounds both sides down to even numbers, so
                                // 721x481 becomes 720x480; output is resampled to 12 fps.
                                command = "-i \"" + inputFile + "\" -preset ultrafast -vf " +
                                        "\"scale=trunc(iw/2)*2:trunc(ih/2)*2," +
                                        "fps=fps=12\" -crf 0" + " -b:v 128k -vsync 0 " +
                                        "-maxrate 1.1M -threads 5 " + outputVideo;

                            }

                        }catch (Exception e){
                            showMessage(getString(R.string.incompatible_video));
                            e.printStackTrace();
                        }
                    }
                }else if (requestCode == videoCaptureRequestCode) {
                    if(data != null) {
                        try {
                            Uri selectedImage = data.getData();
                            new UriResolver(this);
                            String videoPath = UriResolver.getPath(selectedImage);
                            // A recording is converted here only when the value read for it parses
                            // below 3.5; otherwise it goes to the trimmer without conversion.
                            if(Float.parseFloat(d.b.a.j_2.c(videoPath).c()) < 3.5) {
                                String inputFile = videoPath;
                                command = "-i \"" + inputFile + "\" -preset ultrafast -vf " +
                                        "\"scale=trunc(iw/2)*2:trunc(ih/2)*2," +
                                        "fps=fps=12\" -crf 0" + " -b:v 64k -vsync 0 " +
                                        "-maxrate 1.1M -threads 5 " + outputVideo;

                            }else {
                                Intent trimmerActivity = new Intent(this, TrimmerActivity.class);
                                trimmerActivity.putExtra(videoPathExtra, videoPath);
                                startActivity(trimmerActivity);
                                finish();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            dismissProgressDialog();
                            showMessage(getString(R.string.incompatible_video));
                        }
                    }
                }else if (requestCode == gifRequestCode) {
                    // The GIF path comes from the result extras, and the conversion uses a yuv420p
                    // pixel format with the same even-size, 12 fps filter.
                    if(data != null) {
                        try {
                            Bundle args = data.getExtras();
                            showProgressDialog(getString(R.string.please_wait), true);
                            String inputFile = args.getString("GIF");
                            command = "-i \"" + inputFile + "\" -movflags faststart -pix_fmt yuv420p" +
                                    " -vf \"scale=trunc(iw/2)*2:trunc(ih/2)*2," +
                                    "fps=fps=12\" -vsync 0 -threads 5 " + outputVideo;
                        }catch (Exception e){
                            dismissProgressDialog();
                            showMessage(getString(R.string.incompatible_video));
                            e.printStackTrace();
                        }
                    }
                }

                // The callback reads the converted file and sends it to the trimmer when its value
                // parses above 4, otherwise it loads it here.
                if (command.length() > 0) {
                    d.b.a.h_2.g(command,
                            new d.b.a.g_2() {
                                @Override
                                public void a(long executionId, int returnCode) {
                                    if (returnCode == 0) {
                                        try {
                                            if(Float.parseFloat(d.b.a.j_2.c(outputVideo).c()) > 4){
                                                Intent trimmerActivity = new Intent(VideoEditorActivity.this, TrimmerActivity.class);
                                                trimmerActivity.putExtra(videoPathExtra, outputVideo);
                                                startActivity(trimmerActivity);
                                                finish();
                                            }else {
                                                loadVideoFromPath(outputVideo);
                                            }
                                        }catch (Exception e){
                                            showMessage(getString(R.string.unexpected_error));
                                        }

                                    }
                                    // Closes the dialog after every return code, including
                                    // failures that show no message.
                                    dismissProgressDialog();
                                }
                            });
                }
            }
            // Runs right after the conversion is started, not after it finishes.
            dismissProgressDialog();
        }catch (Throwable e){ e.printStackTrace(); dismissProgressDialog(); }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button uses the same routing as back navigation.
        int id = item.getItemId();
        if(id == android.R.id.home){
            Intent mainActivity = new Intent(this, MainActivity.class);

            if(!packId.equals("vazio")) {
                Intent packEditor = new Intent(this, PackEditorActivity.class);
                startActivity(packEditor);
            }else { startActivity(mainActivity); }

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Dispatches the overlay's undo and redo buttons, the save button and the three ways to
        // pick a new source video.
        switch (view.getId()){
            case R.id.undoButton: {
                try {
                    photoEditor.undo();
                }catch (Exception e){ e.printStackTrace(); }
            }
            break;

            case R.id.imgCamera: {
                fabMenu.close(false);
                String camPerm = Manifest.permission.CAMERA;
                String fileMicPerm = Manifest.permission.RECORD_AUDIO;
                String filePerm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                String[] permissions = {camPerm, fileMicPerm, filePerm};

                try {
                    // The capture starts only when requestPermissions reports that all three
                    // permissions are already granted.
                    if(requestPermissions(permissions)) {
                        File placeToSave = new File(appDirectories.mediaDirectory);
                        if (!placeToSave.exists()) { placeToSave.mkdirs(); }

                        final Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // Without an app that can record video, nothing is launched.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, videoCaptureRequestCode);
                        }
                    }
                }catch (Exception e){e.printStackTrace();}
            }
            break;

            case R.id.redoButton: {
                try {
                    photoEditor.redo();
                }catch (Exception e){ e.printStackTrace(); }
            }
            break;

            // Saving needs read and write storage access; the write request is skipped when read
            // access was not granted.
            case R.id.save_video: {
                boolean isReadPermissionGranted = requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (isReadPermissionGranted && requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if(videoUri != null) {
                        saveAnimatedSticker();
                    }else { showMessage(getString(R.string.select_video)); }
                }
            }
            break;

            case R.id.imgGallery: {
                fabMenu.close(false);
                boolean ispermissionGranted =
                        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (ispermissionGranted) {
                    // The picked item comes back under request code 123 in onActivityResult.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    pickPhoto.setType("video/*");
                    startActivityForResult(pickPhoto, 123);
                }
            }
            break;

            case R.id.imgGif: {
                fabMenu.close(false);
                boolean ispermissionGranted =
                        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (ispermissionGranted) {
                    // TenorActivity returns its choice under gifRequestCode.
                    Intent gifPickRequest = new Intent(this, TenorActivity.class);
                    startActivityForResult(gifPickRequest, gifRequestCode);
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback after the activity returns to the foreground, but only once a video
        // has been loaded.
        if(videoUri != null){
            try {
                videoView.start();
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFullscreen();
        setContentView(R.layout.activity_video_editor);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Storage paths and bound views must exist before loadVideoFromPath, which uses both.
        appDirectories = new PackStorage(this);
        bindViews();
        if(getIntent().getExtras() != null){
            // A "stickerpack" extra wins over a pack stored in Hawk. For a real pack, the name,
            // tray path and current sticker count are read from the sticker store.
            if(getIntent().getExtras().getString("stickerpack") != null) {
                packId = getIntent().getExtras().getString("stickerpack");
                setPackIdentifier(packId);
                if (!packId.equals("vazio")) {
                    PackDatabase selectedPack = PhotoApp.stickerStore
                            .getPackByIdentifier(packId);
                    packTitle = selectedPack.packName;
                    packTrayPath = appDirectories.rootDirectory
                            + File.separator + selectedPack.trayName;
                    packStickerCount = PhotoApp.stickerStore.getStickersByPack(packId).size();
                }
            }else if(com.orhanobut.hawk.Hawk.contains("pack_to_editor")){
                // Used only when the intent has extras but no "stickerpack" entry.
                packFromEditor = com.orhanobut.hawk.Hawk.get("pack_to_editor");
            }
        }else if(com.orhanobut.hawk.Hawk.contains("pack_to_editor")){
            packFromEditor = com.orhanobut.hawk.Hawk.get("pack_to_editor");
        }
        // A pack stored in Hawk overrides anything found in the intent; with neither, packId
        // becomes the "vazio" sentinel.
        if(packFromEditor != null){
            packTitle = packFromEditor.name;
            packTrayPath = appDirectories.rootDirectory + File.separator + packFromEditor.trayImageFile;
            packId = packFromEditor.identifier;
            packStickerCount = PhotoApp.stickerStore.getStickersByPack(packFromEditor.identifier).size();
        }else if(packId == null) {packId = "vazio";}
        // A video path in the intent is loaded immediately; without one, the user picks a source
        // from the menu.
        if(getIntent().getExtras() != null && getIntent().getExtras().getString
                (videoPathExtra) != null){
            loadVideoFromPath(Objects.requireNonNull(getIntent().getExtras())
                    .getString(videoPathExtra));
        }
        // The background editor is created after a possible video load; it is first used only when
        // the BACKGROUND_AUTO tool is chosen.
        backgroundEditor = new BackgroundEditor(this, false);
        backgroundEditor.setListener(this);

        // Progress is statistics.g() times 10000 divided by videoDuration, and it is skipped while
        // no duration is known, which avoids dividing by zero.
        Config.e(new u() {
            @Override
            public void a(t statistics) {
                if(videoDuration > 0) {
                    updateProgress((statistics.g()*10000) / videoDuration);
                }
            }
        });
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The message keeps appearing on each launch until the "show_msg_whats" preference is set
        // to false.
        if(preferences.getBoolean("show_msg_whats", true)) {
            OneTimeMessageDialogFragment newFragment = (OneTimeMessageDialogFragment) OneTimeMessageDialogFragment.newInstance
                    (getString(R.string.msg_whats_update_require));
            newFragment.show(getSupportFragmentManager(), "whats msg");
        }
    }

    @Override
    public void onDestroy() {
        // The d.b.a.h_2.b() call is wrapped so an exception from it during teardown is only
        // logged.
        super.onDestroy();
        try {
            d.b.a.h_2.b();
        }catch (Exception e){ e.printStackTrace();}
    }

    /**
     * A stored media item opens in the trimmer only when the value read for it parses above 0.8;
     * otherwise a too-short message is shown.
     */
    @Override
    public void onItemClick(String inputFile) {
        if(Float.parseFloat(d.b.a.j_2.c(appDirectories.mediaDirectory +
                File.separator + inputFile).c()) > 0.8) {
            Intent trimmerActivity = new Intent(this, TrimmerActivity.class);
            trimmerActivity.putExtra(videoPathExtra, appDirectories.mediaDirectory + File.separator + inputFile);
            startActivity(trimmerActivity); finish();
        }else {showMessage(getString(R.string.short_video)); }
    }

    /**
     * The editor listener callbacks below are implemented as no-ops.
     */
    @Override
    public void onEditTextChange(View view, String text, int colorCode) {}

    @Override
    public void onColorCodeSelected(int colorCode) {}

    @Override
    public void onAddView(ViewType viewType, int numbersOfAddedViews) {}

    @Override
    public void onTouchSourceImage() {}

    @Override
    public void onVisibilityChanged(boolean isVisible) {}

    @Override
    public void onStartViewChange(ViewType viewType) {}

    @Override
    public void onStopViewChange(ViewType viewType) {}

    @Override
    public void onRemoveView(ViewType viewType, int numbersOfAddedViews) {}

    @Override
    public void onProgress(float time, float total) { }

    /**
     * Text entered in the dialog replaces the text of the currently selected item.
     */
    @Override
    public void onTextEntered(String inputText) { photoEditor.editSelectedText(inputText); }

    /**
     * One PNG frame on disk; directory is expected to end with a separator.
     */
    public class FrameFile{
        public String fileName;
        public String directory;
        public String filePath;

        public FrameFile(String directory, String fileName) {
            this.fileName = fileName;
            this.directory = directory;
            // filePath is plain concatenation, so "frames/" plus "3.png" gives "frames/3.png",
            // while a directory without the trailing separator would run into the file name.
            filePath = directory + fileName;
        }
    }
}
