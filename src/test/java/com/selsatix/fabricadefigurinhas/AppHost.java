package com.selsatix.fabricadefigurinhas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsatix.fabricadefigurinhas.database.StickerDatabase;
import com.selsatix.fabricadefigurinhas.services.MainService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import sticker.pack.PackStorage;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the parts of the Android system that Robolectric leaves out: it hands the app's bound
 * services their binders, starts activities as a launcher does, and draws the screen.
 */
public final class AppHost {

    /**
     * Every class here must be a Service; launch casts them unchecked and binds each one.
     */
    public static final Class<?>[] BOUND_SERVICES = {MainService.class,
            com.selsatix.fabricadefigurinhas.services.GetGifsService.class,
            com.selsatix.fabricadefigurinhas.services.GetTrendsService.class};
    public static tenor.server.TenorServer gifServer;

    /** Starts the GIF API's replacement on this machine over the folder, and points the app at it. */
    public static void tenor(File gifs) throws Exception {
        // Stops the previous server so calling this twice in one run leaves only one running.
        if (gifServer != null) gifServer.stop();
        gifs.mkdirs();
        gifServer = tenor.server.TenorServer.start(gifs);
        // commit writes synchronously, so the URL is stored before the app starts and reads it.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("tenor_base_url", gifServer.baseUrl()).commit();
    }

    public static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.INTERNET,
                android.Manifest.permission.WAKE_LOCK);
        // Android creates the app's content providers as the process starts; Robolectric does
        // not create ML Kit's, which sets ML Kit up (once for the whole run, as it is static).
        try {
            // getInstance throws IllegalStateException until ML Kit is set up; the provider is
            // created only then, so at most once per run.
            com.google.mlkit.common.sdkinternal.MlKitContext.getInstance();
        } catch (IllegalStateException notStarted) {
            Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider.class,
                    "com.example.fabricadefigurinhas.mlkitinitprovider");
        }
        for (Class<?> cls : BOUND_SERVICES) {
            @SuppressWarnings("unchecked")
            Service service = Robolectric.setupService((Class<? extends Service>) cls);
            // After this, binding an Intent for cls hands back this service's binder.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(app, cls), new ComponentName(app, cls), service.onBind(null));
        }
        // Null if the manifest has no launcher activity, which fails on the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        idle();
        return controller;
    }

    /** A pack in the database with the given number of stickers, their files and a tray image. */
    public static void pack(String id, String name, int stickers, boolean animated) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackStorage storage = new PackStorage(app);
        // The tray is a 96 px PNG and each sticker a 512 px lossy WebP.
        image(new File(storage.rootDirectory, id + "_pack_image.png"), 96, Color.BLUE, Bitmap.CompressFormat.PNG);
        PhotoApp.database.addOrUpdatePack(id, name, id + "_pack_image.png", animated, 1);
        for (int i = 0; i < stickers; i++) {
            StickerDatabase sticker = new StickerDatabase();
            sticker.name = id + "_sticker_" + i;
            sticker.packIdentifier = id;
            sticker.tipoAnimado = animated;
            image(new File(storage.stickersDirectory, sticker.name + ".webp"), 512, Color.RED, Bitmap.CompressFormat.WEBP_LOSSY);
            PhotoApp.database.insertSticker(sticker);
        }
    }

    public static void image(File file, int size, int color, Bitmap.CompressFormat format) throws Exception {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // Needs a parent directory; a bare file name throws here.
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            b.compress(format, 90, os);
        }
    }

    /** The activity the given one started last, built and resumed as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the intent off the queue; with none started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Answers the image picker that host started: the picker asks the system for an image, gets
     * the given file, and its result goes back to host.
     */
    public static void pickImage(Activity host, File image) {
        Intent toPicker = shadowOf(host).getNextStartedActivityForResult().intent;
        // Two hops: host asks the picker, the picker asks the system; the results go back in
        // reverse order.
        Activity picker = Robolectric.buildActivity(d.h.b.a.b_2.class, toPicker).setup().get();
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** A clip made with the machine's ffmpeg at 10 fps: a red square moving 10 px a frame over white. */
    public static File video(String name, int seconds) throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        out.getParentFile().mkdirs();
        // The square moves x=t*100 px at 10 fps, so 10 px a frame. For 2 s that is 20 frames with
        // left edges 0, 10, …, 190. shortest=1 ends the clip with the background.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=white:s=320x240:r=10:d=" + seconds + "[bg];color=c=red:s=80x80:r=10[fg];[bg][fg]overlay=x=t*100:y=80:shortest=1",
                "-pix_fmt", "yuv420p", out.getPath()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg failed");
        return out;
    }

    /** Width, height and duration in ms, as ffprobe reads them. */
    public static int[] probe(File video) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "csv=p=0:s=,", video.getPath()).start();
        // Splits on whitespace or commas. Stream line "320,240" and format line "2.000000" give
        // [320, 240, 2.000000]. This relies on the stream entries being printed before the format
        // entry.
        String[] out = new String(p.getInputStream().readAllBytes()).trim().split("\\s+|,");
        // Output is read before waiting, so the process cannot stall on a full pipe.
        p.waitFor();
        // Seconds to ms: 2.000000 becomes 2000.
        return new int[]{Integer.parseInt(out[0]), Integer.parseInt(out[1]), Math.round(Float.parseFloat(out[2]) * 1000)};
    }

    /** The system's media player reports the clip prepared, with its real size and length. */
    public static void play(android.widget.VideoView view, File video) throws Exception {
        int[] info = probe(video);
        org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(video.getPath());
        // The length in ms, with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(source, new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(info[2], 0));
        android.media.MediaPlayer player = new android.media.MediaPlayer();
        shadowOf(player).setDataSource(source);
        player.prepare();
        // Sets the shadow's private fields by name; this breaks if Robolectric renames them.
        org.robolectric.util.ReflectionHelpers.setField(shadowOf(player), "videoWidth", info[0]);
        org.robolectric.util.ReflectionHelpers.setField(shadowOf(player), "videoHeight", info[1]);
        // Calls the VideoView's listener directly, as the player would once prepared.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
    }

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    public static void await(java.util.function.BooleanSupplier condition) throws Exception {
        // At most 1200 rounds of 50 ms, about 60 s real time. Each round also advances the main
        // looper 500 ms.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checks once more, so a condition met on the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    public static void idle() {
        // Runs tasks due within the next 500 ms of looper time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The texts of every visible TextView under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view hides its whole subtree; empty texts are skipped too.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    public static File screenshot(View root, String name) throws Exception {
        // A first draw, then idle, runs work that drawing posts before the drawing that is saved.
        // A zero width or height throws here.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        root.draw(new Canvas(b));
        // Relative to the working directory.
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
