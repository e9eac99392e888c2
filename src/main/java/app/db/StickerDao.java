package app.db;

import b.c0.f_2;
import b.c0.s;
import b.c0.s0;
import b.c0.z;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import java.util.List;

/**
 * Room DAO for sticker rows. The list queries return an empty list, not null, when nothing
 * matches.
 */
@b.c0.b_2
public interface StickerDao {

    /**
     * Inserts all the given stickers in one call, and accepts an empty array.
     */
    @s
    void insertStickers(StickerDatabase... StickersItem);

    @s
    void insertSticker(StickerDatabase sticker);

    @f_2
    void deleteSticker(StickerDatabase sticker);

    @s0
    void updateSticker(StickerDatabase sticker);

    @z("SELECT * FROM StickerDatabase ORDER BY uid DESC")
    List<StickerDatabase> getAllStickers();

    @z("SELECT * FROM StickerDatabase WHERE pack_identifier = :packID")
    List<StickerDatabase> getStickersByPack(String packID);

    /**
     * The boolean is bound as 1 or 0 to match the stored column.
     */
    @z("SELECT * FROM StickerDatabase WHERE pack_identifier = :packID AND tipoAnimado = :animated")
    List<StickerDatabase> getStickersByPackAndAnimated(String packID, boolean animated);

    @z("SELECT * FROM StickerDatabase WHERE name = :stickerName")
    List<StickerDatabase> getStickersByName(String stickerName);
}
