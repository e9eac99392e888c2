// Stand-in for mobile-ffmpeg's FFmpeg (not served): runs the same command with the machine's ffmpeg.
package d.b.a;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.mobileffmpeg.Config;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h_2 {
    /** The code a cancelled command ends with, as ffmpeg exits after a termination signal. */
    public static final int RETURN_CODE_CANCEL = 255;
    static final AtomicLong nextId = new AtomicLong(1);
    static final List<Process> running = new ArrayList<>();
    static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");

    /** executeAsync: runs the command on a worker thread and calls back on the main thread. */
    public static long g(String command, g_2 callback) {
        long id = nextId.getAndIncrement();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int rc = run(id, arguments(command), main);
            main.post(() -> callback.a(id, rc));
        }, "ffmpeg-" + id).start();
        return id;
    }

    /** cancel: stops every running command. */
    public static void b() {
        synchronized (running) {
            for (Process p : running) p.destroy();
        }
    }

    /**
     * Runs the machine's ffmpeg binary, unlike mobile-ffmpeg, which runs its bundled native
     * library in process.
     */
    static int run(long id, List<String> args, Handler main) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-nostdin");
        cmd.addAll(args);
        // Debian's build picks libwebp_anim for a .webp output, which writes no frames here; the
        // libwebp encoder (what the app names where it names one) makes the animated file.
        String out = args.isEmpty() ? "" : args.get(args.size() - 1);
        if (out.endsWith(".webp") && !args.contains("-vcodec") && !args.contains("-c:v")) {
            cmd.add(cmd.size() - 1, "-c:v");
            cmd.add(cmd.size() - 1, "libwebp");
        }
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (Exception e) {
            return 1;
        }
        synchronized (running) { running.add(p); }
        try (InputStream in = p.getInputStream()) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') { line.append((char) c); continue; }
                Matcher m = FRAME.matcher(line);
                u stats = Config.statisticsCallback;
                if (m.find() && stats != null) {
                    t statistics = new t(id, Integer.parseInt(m.group(1)));
                    main.post(() -> stats.a(statistics));
                }
                line.setLength(0);
            }
            return p.waitFor();
        } catch (Exception e) {
            return 1;
        } finally {
            synchronized (running) { running.remove(p); }
        }
    }

    /** Splits a command line at spaces outside quotes; the quotes themselves are dropped. */
    public static List<String> arguments(String command) {
        List<String> out = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        char quote = 0;
        boolean any = false;
        for (char ch : command.toCharArray()) {
            if (quote != 0) {
                if (ch == quote) quote = 0; else arg.append(ch);
            } else if (ch == '"' || ch == '\'') {
                quote = ch;
                any = true;
            } else if (ch == ' ') {
                if (arg.length() > 0 || any) out.add(arg.toString());
                arg.setLength(0);
                any = false;
            } else {
                arg.append(ch);
            }
        }
        if (arg.length() > 0 || any) out.add(arg.toString());
        return out;
    }
}
