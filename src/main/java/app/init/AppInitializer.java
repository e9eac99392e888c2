/*
 * Public entry point that passes the caller's Context straight to ContextInitializer.install and
 * does nothing else.
 */
package app.init;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.init.internal.ContextInitializer;

/**
 * 库初始化器
 */
public class AppInitializer {

    public static void initialize(@RecentlyNonNull Context context) {
        ContextInitializer.install(context);
    }
}
