package app.db;

import b.c0.f_2;
import b.c0.s;
import b.c0.s0;
import b.c0.z;

import com.selsatix.fabricadefigurinhas.database.PackDatabase;

import java.util.List;

/**
 * Room DAO for pack rows. The single-row finders return null when nothing matches.
 */
@b.c0.b_2
public interface PackDao {

    @s
    void insertPack(PackDatabase packDatabase);

    @f_2
    void deletePack(PackDatabase packDatabase);

    @s0
    void updatePack(PackDatabase packDatabase);

    /**
     * Newest first, because uid grows on each insert.
     */
    @z("SELECT * FROM PackDatabase ORDER BY uid DESC")
    List<PackDatabase> getAllPacks();

    @z("SELECT * FROM PackDatabase WHERE identifier = :identifier")
    PackDatabase findByIdentifier(String identifier);

    @z("SELECT * FROM PackDatabase WHERE pack_name = :packName")
    PackDatabase findByName(String packName);
}
