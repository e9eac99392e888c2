/*
 * Started service that deletes each direct entry of the directory named by the
 * DELETE_FILES_DIRECTORY extra, then stops itself. A null path or a path that is not a directory
 * is skipped, and any exception, such as absent extras, is caught and printed.
 */
package com.selsatix.fabricadefigurinhas.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.File;

public class DeleteFilesService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String directory = intent.getExtras().getString("DELETE_FILES_DIRECTORY");
            Log.e("DELETES", "DELETE: "+directory);
            if (directory != null) {
                File dir = new File(directory);
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    if (children.length > 0) {
                        for (int i = 0; i < children.length; i++) {
                            new File(dir, children[i]).delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stopping by startId ends the service only if no newer start request has arrived in the
        // meantime.
        stopSelf(startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
