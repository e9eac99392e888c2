/*
 * A bound service that rebuilds the sticker pack list from the database on request, caches it in
 * Hawk storage and announces each completed rebuild with a broadcast. Clients bind, reach the
 * instance through LocalBinder, call loadStickerPacks, then read the public lists through the
 * getters. onCreate has to run before loadStickerPacks, since it creates the scratch sticker list
 * and the shared path list that each StickerItem receives.
 */
package com.selsatix.fabricadefigurinhas.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.selsatix.fabricadefigurinhas.PhotoApp;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.PackDatabase;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import sticker.pack.StickerItem;
import sticker.pack.StickerPack;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MainService extends Service
{
    /**
     * Action of the intent sent at the end of each rebuild that finishes without an exception;
     * receivers register for this string to learn the packs changed.
     */
    public static final String BROADCAST_ACTION = "com.example.fabricadefigurinhas.services.mainservice";

    /**
     * onBind returns this one object, so every client binding gets the same binder and thus this
     * same service instance.
     */
    public final IBinder binder = new LocalBinder();

    public List<PackDatabase> packs = new ArrayList<>();

    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    public List<StickerItem> stickers;

    /**
     * Filled in onCreate with a single empty string; the same list object is handed to every
     * StickerItem built in loadStickerPacks.
     */
    public List<String> stickerPaths;

    private void sendUpdateBroadcast()
    {
        Intent intent = new Intent(BROADCAST_ACTION);
        sendBroadcast(intent);
    }

    public List<String> getStickerPaths()
    {
        return stickerPaths;
    }

    public List<PackDatabase> getPacks()
    {
        return packs;
    }

    public ArrayList<StickerPack> getStickerPacks()
    {
        return stickerPacks;
    }

    public List<StickerItem> getStickers()
    {
        return stickers;
    }

    // Rebuilds the sticker packs from the database, stores them and notifies listeners
    public void loadStickerPacks()
    {
        try
        {
            if(stickerPacks.size() > 0)
                stickerPacks.clear();

            Hawk.delete("pack_to_editor");

            packs = PhotoApp.stickerStore.getAllPacks();

            for(PackDatabase packRow : packs)
            {
                // The publisher comes from the app name resource, four fields are empty strings,
                // and the animated flag is passed as its String.valueOf text.
                StickerPack pack = new StickerPack(packRow.identifier, packRow.packName, getString(R.string.app_name), packRow.trayName, "", "", "", "", String.valueOf(packRow.tipoAnimado), packRow.version);

                // Each pack's stickers are collected in the shared list, saved under the pack key,
                // then read back with Hawk.get, so the pack gets what Hawk returns and not the scratch
                // list itself.
                for(StickerDatabase stickerRow : PhotoApp.stickerStore.getStickersByPack(packRow.identifier))
                {
                    // The file name is the stored name plus .webp, so a row named cat gives
                    // cat.webp.
                    stickers.add(new StickerItem(stickerRow.name + ".webp", stickerPaths));
                }

                Hawk.put(packRow.identifier, stickers);

                pack.setStoreLink("");
                pack.setStickers(Hawk.get(packRow.identifier, new ArrayList<>()));

                stickerPacks.add(pack);

                // Empties the scratch list so the next pack starts from zero stickers; this pack
                // already holds the list read back from Hawk.
                stickers.clear();
            }

            // The complete list is saved under sticker_packs only once every pack has been built.
            Hawk.put("sticker_packs", stickerPacks);

            sendUpdateBroadcast();
        }
        catch(Exception e)
        {
            // Any failure ends the rebuild before the broadcast, and stickerPacks may then hold
            // only the packs built up to that point.
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public void onCreate()
    {
        stickers = new ArrayList<>();
        stickerPaths = new ArrayList<>();
        stickerPaths.add("");
    }

    @Override
    public void onDestroy()
    {

    }

    /**
     * Lets clients in the same process reach the service object directly through getService.
     */
    public class LocalBinder extends Binder
    {
        public MainService getService()
        {
            return MainService.this;
        }
    }
}
