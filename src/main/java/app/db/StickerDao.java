/*
 * Declares the Room queries for sticker rows: single and varargs inserts, delete and update of one
 * entity, and lists of all stickers (highest uid first), stickers of one pack, stickers of one
 * pack with a given tipoAnimado, or stickers with a given name.
 */
package app.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;
import androidx.room.Query;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.util.List;

@androidx.room.Dao
public interface StickerDao {

    @Insert
    void insertStickers(StickerDatabase... StickersItem);

    @Insert
    void insertSticker(StickerDatabase sticker);

    @Delete
    void deleteSticker(StickerDatabase sticker);

    @Update
    void updateSticker(StickerDatabase sticker);

    @Query("SELECT * FROM StickerDatabase ORDER BY uid DESC")
    List<StickerDatabase> getAllStickers();

    @Query("SELECT * FROM StickerDatabase WHERE pack_identifier = :packID")
    List<StickerDatabase> getStickersByPack(String packID);

    /**
     * Room binds the boolean animated as 1 or 0 for this comparison.
     */
    @Query("SELECT * FROM StickerDatabase WHERE pack_identifier = :packID AND tipoAnimado = :animated")
    List<StickerDatabase> getStickersByPackAndAnimated(String packID, boolean animated);

    @Query("SELECT * FROM StickerDatabase WHERE name = :stickerName")
    List<StickerDatabase> getStickersByName(String stickerName);
}
