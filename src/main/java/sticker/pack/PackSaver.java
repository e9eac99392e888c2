/*
 * Writes a contents.json in PackStorage's pack directory describing one sticker pack: its
 * identifier, name, tray file, data version, animated flag and a .webp name for each loaded
 * sticker. addSticker copies the pack's fields from a PackDatabase row, loads the pack's rows from
 * PhotoApp.stickerStore, appends the new sticker, reassigns stored rows of that name and calls
 * createStickerPack. createStickerPack builds the pack entry and passes it to writeContentsJson,
 * which merges it with entries already in the file and hands the text to writeContentsFile. The
 * methods share state only through the public fields, so stickerList and trayImagePath must be set
 * before createStickerPack runs.
 */
package sticker.pack;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.selsatix.fabricadefigurinhas.PhotoApp;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class PackSaver {
    private static final String LOG_PACK = "Teste_pack_";
    /**
     * Static, so each new PackSaver overwrites it, for all instances, with its context's files
     * directory plus /stickers_asset.
     */
    public static String assetDirectory;
    public String packIdentifier;
    public Context context;
    public List<StickerDatabase> stickerList;
    public List<StickerDatabase> stickerBackupList;
    public int dataVersion = 1;
    public String packName = "";
    public boolean animated;
    public String stickerName;
    public int stickerCount;
    public ProgressDialog progressDialog;
    /**
     * Tray file written into the pack entry; addSticker is the only method here that sets it, so a
     * direct createStickerPack call uses the last value set, or null.
     */
    public String trayImagePath;
    public StickerPack stickerPack;
    public ImageView previewView;


    public PackSaver(Context context) {
        this.context = context;

        assetDirectory = context.getFilesDir() + "/stickers_asset";

    }

    /**
     * Replaces stickerList with the store's rows for this pack and animated flag; addSticker then
     * appends to the returned list, so that list must accept additions.
     */
    private void loadStickers(String packIdentifier, boolean animated) {
        stickerList = PhotoApp.stickerStore.getStickersByPackAndAnimated(packIdentifier, animated);
    }

    private void clearTrays(String directory) {
    }


    /**
     * With an existing file, objectSticker.m(0) takes the place of the entry whose identifier
     * equals packIdentifier, or goes after all other entries when none matches; with no file,
     * objectSticker alone becomes the content.
     */
    private void writeContentsJson(e.a.b_2 objectSticker, boolean fromEdit) throws IOException {


        File arquivo = new File(new PackStorage(context).packDirectory, "contents.json");

        // Ends as the last position whose identifier equals packIdentifier, so a later duplicate
        // wins, or -1 when none matches.
        int indexPack = -1;
        if (arquivo.exists()) {

            String stringContentsJson = readFile(arquivo);

            e.a.b_2 jsonContents = e.a.b_2.g(stringContentsJson);
            e.a.b_2 arrayStickerPacks = jsonContents.q("sticker_packs");

            for (int j = 0; j < arrayStickerPacks.f(); j++) {
                e.a.b_2 stickerPackJson = arrayStickerPacks.m(j);

                if (stickerPackJson.q("identifier").x().equals(packIdentifier)) {
                    indexPack = j;
                }
            }


            e.a.b_2 arrayStickerPacksNew = e.a.b_2.g(e.a.b_2.d());

            if (arrayStickerPacks.f() > 0) {
                for (int k = 0; k < arrayStickerPacks.f(); k++) {

                    // Order is kept: with a match at position 1 of three, the new list is position
                    // 0, the replacement, then position 2; with objectSticker null, the matched
                    // entry is dropped.
                    if (k != indexPack) {
                        //adiciona ao array novo
                        arrayStickerPacksNew.a(arrayStickerPacks.m(k));
                    } else if(objectSticker != null){
                        arrayStickerPacksNew.a(objectSticker.m(0));
                    }

                }
            }else if (objectSticker != null) {
                // The append after this loop skips empty lists, so the pack is not added a second
                // time here.
                arrayStickerPacksNew.a(objectSticker.m(0));
            }

            // No entry matched in a non-empty list, so the pack goes after all the kept ones.
            if (indexPack < 0 && objectSticker != null && arrayStickerPacks.f() > 0) {
                arrayStickerPacksNew.a(objectSticker.m(0));
            }


            jsonContents = e.a.b_2.g(e.a.b_2.h("android_play_store_link", "", "sticker_packs", arrayStickerPacksNew.k()));
            Log.i(LOG_PACK, " jsonContents.stringValue() = " + jsonContents.x());
            // writeContentsFile only logs its write errors, so this method returns normally even
            // when nothing was saved.
            writeContentsFile(jsonContents.x());

        } else {

            e.a.b_2 jsonContents;
            // The first save creates the file; a null objectSticker still writes one.
            if (objectSticker != null) {
                jsonContents = e.a.b_2.g(e.a.b_2.h("android_play_store_link", "", "sticker_packs", objectSticker.k()));

            } else {
                jsonContents = e.a.b_2.g(e.a.b_2.h("android_play_store_link", "", "sticker_packs", e.a.b_2.d()));

            }

            Log.i(LOG_PACK, " jsonContents.stringValue() = " + jsonContents.x());
            writeContentsFile(jsonContents.x());
        }

    }

    /**
     * Creates the pack directory if absent, then truncates and rewrites contents.json; an
     * IOException is logged and swallowed, so callers cannot tell that a write failed.
     */
    private void writeContentsFile(String contents) {
        try {

            File dir = new File(new PackStorage(context).packDirectory);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            File arquivo = new File(dir, "contents.json");
            try (FileOutputStream fos = new FileOutputStream(arquivo)) {
                fos.write(contents.getBytes());
            }

        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Reloads the pack's stickers, appends the new one, moves its row into the pack, then rewrites
     * the pack's JSON. dataVersion is taken from packDatabase and then bumped by
     * createStickerPack, so a stored version 4 is written as 5.
     */
    public void addSticker(PackDatabase packDatabase, boolean animated, String stickerName) {
        Log.i("Testes_tray", "stickerName - " + stickerName);

        this.packName = packDatabase.packName;
        this.animated = animated;
        this.packIdentifier = packDatabase.identifier;
        this.dataVersion = packDatabase.version;
        Log.i("Testes_tray", "pack.trayName - " + packDatabase.trayName);
        trayImagePath = packDatabase.trayName;
        this.stickerName = stickerName;


        loadStickers(packIdentifier, this.animated);
        // This object is never passed to the store in this method; storage changes only through
        // the update loop below.
        StickerDatabase stickerDatabase = new StickerDatabase();
        stickerDatabase.name = stickerName;
        stickerDatabase.tipoAnimado = animated;
        stickerDatabase.packIdentifier = this.packIdentifier;
        Log.i("Testes", "stickerDatabase.packIdentifier = " + stickerDatabase.packIdentifier);
        Log.i("Testes_db", "lista stickes tamanho inicial = " + stickerList.size());

        stickerList.add(stickerDatabase);
        // Every stored row with this name is reassigned, so rows sharing a name all move to this
        // pack.
        for (StickerDatabase row : PhotoApp.stickerStore.getStickersByName(stickerName)) {
            row.packIdentifier = this.packIdentifier;
            PhotoApp.stickerStore.updateSticker(row);
        }

        createStickerPack(this.packIdentifier, this.packName, animated);

    }

    /**
     * Reads as UTF-8 and joins lines with no separator, because readLine strips line ends: a file
     * with lines a and b returns ab. Throws IOException if the file cannot be opened; closing the
     * reader also closes fin.
     */
    public String readFile(File fl) throws IOException {
        StringBuilder sb = new StringBuilder();

        FileInputStream fin = new FileInputStream(fl);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                fin, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null)
                sb.append(line);
        }


        Log.i("Testes", sb.toString());
        return sb.toString();
    }

    /**
     * stickerList must already be loaded, as addSticker does, or the loop below fails. The result
     * is false on every path, including a failed write.
     */
    public boolean createStickerPack(String identifier, String name, boolean animated) {
        //input data check
        this.packName = name;
        this.animated = animated;
        this.packIdentifier = identifier;
        // An empty name becomes the app directory string, an underscore and the current time in
        // milliseconds.
        if (packName.length() < 1)
            packName = context.getString(R.string.app_name_directory) + "_" + System.currentTimeMillis();


        // Raises the field itself, so two calls on one instance raise the version by two.
        dataVersion++;

        e.a.b_2 stickerArray = e.a.b_2.g(e.a.b_2.d());
        for (int i = 0; i < stickerList.size(); i++) {
            // A row named cat is listed as cat.webp.
            stickerArray.a(e.a.b_2.g(e.a.b_2.h("image_file", stickerList.get(i).name + ".webp", "emojis", e.a.b_2.d("☕", "\uD83D\uDE42", "\uD83D\uDC4B"))));
        }

        stickerCount = stickerList.size();

        // Pad packs with fewer than three stickers using default stickers
        if (stickerList.size() < 3 && stickerList.size() > 0) {

            // The nested test below always holds here, so one or two real stickers get two
            // defaults each time: 1 sticker gives 3 entries, 2 give 4, and an empty list gets
            // none.
            if (animated) {
                stickerArray.a(e.a.b_2.g(e.a.b_2.h("image_file", "default_animated_sticker.webp", "emojis", e.a.b_2.d("☕", "\uD83D\uDE42", "\uD83D\uDC4B"))));
            } else {
                stickerArray.a(e.a.b_2.g(e.a.b_2.h("image_file", "default_sticker.webp", "emojis", e.a.b_2.d("☕", "\uD83D\uDE42"))));
            }
            if (stickerList.size() < 3 && stickerList.size() > 0) {
                if (animated) {
                    stickerArray.a(e.a.b_2.g(e.a.b_2.h("image_file", "default_animated_sticker.webp", "emojis", e.a.b_2.d("☕", "\uD83D\uDE42", "\uD83D\uDC4B"))));
                } else {
                    stickerArray.a(e.a.b_2.g(e.a.b_2.h("image_file", "default_sticker.webp", "emojis", e.a.b_2.d("\uD83D\uDE42", "\uD83D\uDC4B"))));
                }
            }
        }

        // Uses this.packName after the empty-name fallback and the already bumped dataVersion; the
        // publisher is the app name resource, and the email, website and policy values are empty.
        e.a.b_2 pack = e.a.b_2.g(e.a.b_2.d(e.a.b_2.h("identifier", identifier, "name", this.packName, "publisher", context.getString(R.string.app_name), "tray_image_file", trayImagePath, "image_data_version", dataVersion, "avoid_cache", false, "publisher_email", "", "publisher_website", "", "privacy_policy_website", "", "license_agreement_website", "", "animated_sticker_pack", animated, "stickers", stickerArray.k())));

        try {
            // An IOException from writeContentsJson, such as a failure reading the existing
            // contents.json, stops the write and is only printed.
            writeContentsJson(pack, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

}
