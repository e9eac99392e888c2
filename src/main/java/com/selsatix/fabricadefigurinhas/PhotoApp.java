package com.selsatix.fabricadefigurinhas;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.orhanobut.hawk.Hawk;

import app.db.StickerRepository;

/**
 * The application: opens the one sticker repository (reached as database and as stickerStore)
 * and starts Hawk and Fresco. Fresco keeps encoded images on the Java heap and decodes without
 * its native code, so images also load where that code is missing.
 */
public class PhotoApp extends Application {

    public static StickerRepository database;
    public static StickerRepository stickerStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Hawk must be initialized before any activity or the provider reads from it.
        Hawk.init(this).build();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        database = new StickerRepository(this);
        // Both names refer to one instance, so data written through one is seen through the other.
        stickerStore = database;
    }
}
