/*
 * Gives the app one entry point to the pack and sticker tables. The constructor builds the Room
 * database, and each method passes its work to packDao or stickerDao. Pack writes first look up
 * the pack by identifier to choose between update and insert. The sendToWhats flag is read and
 * changed through that same lookup. Sticker calls go straight through, and a rename is an in-place
 * field change followed by an update.
 */
package app.db;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.selsatix.fabricadefigurinhas.database.AppDatabase;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.util.List;

/**
 * Wraps the Room database.
 * None of the calls switch threads, so callers decide which thread runs them.
 */
public class StickerRepository {

    public AppDatabase database,cachedDatabase;
    public Context context;

    public StickerRepository(Context context) {

        this.context = context;
        // allowMainThreadQueries stops Room from throwing when these DAO calls run on the UI
        // thread; the name picks the database file, so changing it opens a different file.
        database = Room.databaseBuilder(context, AppDatabase.class, "StickersDatabase_3")
                .allowMainThreadQueries().build();

    }

    /**
     * Updates when a row with this identifier exists and inserts otherwise. updatePack matches by
     * uid, so the passed object needs the stored row's uid for the update to change that row.
     */
    public void savePack(PackDatabase packDatabase) {
        if (database.packDao().findByIdentifier(packDatabase.identifier) != null) {
            database.packDao().updatePack(packDatabase);
        } else {
            database.packDao().insertPack(packDatabase);
        }
    }

    /**
     * Editing the loaded pack keeps its uid and both send flags, so an update replaces only the
     * five given fields. A new pack starts with both send flags true and uid 0, which the insert
     * stores as NULL.
     */
    public void addOrUpdatePack(String identifier, String packName, String trayName,
                                boolean tipoAnimado, int version) {
        PackDatabase packStore = new PackDatabase();

        PackDatabase pack = database.packDao().findByIdentifier(identifier);
        if(pack != null) {
            Log.i("Testes", "update pack = " + identifier);
            Log.i("Testes", "new packName = " + packName);
            pack.identifier = identifier;
            pack.packName = packName;
            pack.trayName = trayName;
            pack.tipoAnimado = tipoAnimado;
            pack.version = version;
            database.packDao().updatePack(pack);

            Log.i("Testes_animation", "name pack = " + pack.packName + "  whats = " + pack.sendToWhats);
        }
        else {
            packStore.identifier = identifier;
            packStore.packName = packName;
            packStore.trayName = trayName;
            packStore.tipoAnimado = tipoAnimado;
            packStore.version = version;
            packStore.sendToWhats = true;
            packStore.sendToTelegram = true;
            database.packDao().insertPack(packStore);
        }
    }

    public void insertSticker(StickerDatabase store) {
        database.stickerDao().insertSticker(store);
    }

    public void deleteSticker(StickerDatabase store) {
        database.stickerDao().deleteSticker(store);
    }

    public List<PackDatabase> getAllPacks() {
        return database.packDao().getAllPacks();
    }

    public List<StickerDatabase> getAllStickers() {
        return database.stickerDao().getAllStickers();
    }

    public PackDatabase getPackByIdentifier(String identifier) {
        return database.packDao().findByIdentifier(identifier);
    }

    public List<StickerDatabase> getStickersByName(String stickerName) {
        return database.stickerDao().getStickersByName(stickerName);
    }

    public List<StickerDatabase> getStickersByPack(String packID) {
        return database.stickerDao().getStickersByPack(packID);
    }

    public List<StickerDatabase> getStickersByPackAndAnimated(String identifier,
                                                              boolean animated) {
        return database.stickerDao().getStickersByPackAndAnimated(identifier,animated);
    }

    /**
     * Returns the stored flag. It returns true when no pack has this identifier and also when the
     * lookup throws, so an unknown identifier gives true.
     */
    public boolean isSendToWhats(String identifier) {
        try {
            PackDatabase pack = getPackByIdentifier(identifier);
            if (pack != null) {
                return pack.sendToWhats;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void deletePack(PackDatabase pack) {
        database.packDao().deletePack(pack);
    }

    public void updatePack(PackDatabase packDatabase) {
        database.packDao().updatePack(packDatabase);
    }

    /**
     * Does nothing for an unknown identifier; otherwise it loads the row, sets this one flag and
     * writes the whole row back.
     */
    public void setSendToWhats(String identifier, boolean sendToWhats) {
        PackDatabase pack = getPackByIdentifier(identifier);
        if(pack != null) {
            pack.sendToWhats = sendToWhats;
            Log.i("Testes_animation", "name pack = " + pack.packName + "  whats = " + pack.sendToWhats);
            updatePack(pack);
        }
    }

    public void updateSticker(StickerDatabase sticker) {
        database.stickerDao().updateSticker(sticker);
    }

    /**
     * Changes the caller's object before writing, so the object holds the new name even if the
     * update throws.
     */
    public void renameSticker(StickerDatabase oldSticker, String newName) {
        oldSticker.name = newName;
        updateSticker(oldSticker);
    }
}
