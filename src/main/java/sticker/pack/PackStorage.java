/*
 * Computes, from the external storage root and the app's directory name resource, the fixed folder
 * and file paths the app uses: a stickers folder, a TEMP folder with frame folders and scratch
 * files, a PACK folder, a MEDIA folder and a GIF folder. Nothing is created on disk; each field is
 * a string built in the constructor, so every instance holds the same values.
 */
package sticker.pack;

import android.content.Context;
import android.os.Environment;

import com.selsatix.fabricadefigurinhas.R;

import java.io.File;

public class PackStorage {
    public String appDirectoryName;
    public String accessCode = "YOUR_ACCESS_CODE";
    public String appTitle = "Sticker Factory";
    /**
     * Initialised before the constructor body runs, so every path built there can use it.
     */
    public final String externalRoot = Environment.getExternalStorageDirectory().toString();
    public Context context;
    public String stickersDirectory;
    public String packDirectory;
    public String rootDirectory;
    public String mediaDirectory;
    public String directoryPath;
    public String framesDirectory;
    public String framesZeroDirectory;
    public String transparentWebpPath;
    public String tempFolderPath;
    public String tempDirectory;
    public String bitmapPath;
    public String videoPath;
    public String stickerPath;

    public PackStorage(Context context) {
        this.context = context;
        appDirectoryName = context.getString(R.string.app_name_directory);
        stickersDirectory = externalRoot + File.separator + appDirectoryName + File.separator + context.getString(R.string.stickers);
        // tempDirectory and tempFolderPath hold the same string, as do the TEMP prefixes of the
        // scratch file paths.
        tempDirectory = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP";
        transparentWebpPath = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP" + File.separator + "transparent.webp";
        framesDirectory = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP" + File.separator + "FRAMES";
        framesZeroDirectory = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP" + File.separator + "FRAMES_0";
        tempFolderPath = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP";
        bitmapPath = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP" + File.separator + "bitmap.png";
        videoPath = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP" + File.separator + "video.mp4";
        stickerPath = externalRoot + File.separator + appDirectoryName + File.separator + "TEMP" + File.separator + "sticker.webp";
        // With root /storage/emulated/0 and directory name Demo, this is
        // /storage/emulated/0/Demo/PACK, the folder PackSaver writes contents.json into.
        packDirectory = externalRoot + File.separator + appDirectoryName + File.separator + "PACK";
        // Pack trays and the editor's contents.json live beside PackSaver's contents.json.
        rootDirectory = packDirectory;
        // Normalised videos for the video editor, and downloaded GIFs.
        mediaDirectory = externalRoot + File.separator + appDirectoryName + File.separator + "MEDIA";
        directoryPath = externalRoot + File.separator + appDirectoryName + File.separator + "GIF";
    }
}
