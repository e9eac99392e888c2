/*
 * Declares the Room access contract for pack rows: insert, delete and update a whole entity, list
 * every pack with the highest uid first, and look up a single pack by identifier or by pack_name.
 */
package app.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;
import androidx.room.Query;

import com.selsatix.fabricadefigurinhas.database.PackDatabase;

import java.util.List;

@androidx.room.Dao
public interface PackDao {

    @Insert
    void insertPack(PackDatabase packDatabase);

    @Delete
    void deletePack(PackDatabase packDatabase);

    @Update
    void updatePack(PackDatabase packDatabase);

    @Query("SELECT * FROM PackDatabase ORDER BY uid DESC")
    List<PackDatabase> getAllPacks();

    @Query("SELECT * FROM PackDatabase WHERE identifier = :identifier")
    PackDatabase findByIdentifier(String identifier);

    @Query("SELECT * FROM PackDatabase WHERE pack_name = :packName")
    PackDatabase findByName(String packName);
}
