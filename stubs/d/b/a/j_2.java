// Stand-in for mobile-ffmpeg's FFprobe (not served): asks the machine's ffprobe for a file's duration.
package d.b.a;

import com.arthenica.mobileffmpeg.MediaInformation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class j_2 {
    /** getMediaInformation: null when ffprobe can't read the file. */
    public static MediaInformation c(String path) {
        try {
            // Only the duration is read, unlike mobile-ffmpeg's full report.
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                in.transferTo(out);
            }
            String duration = out.toString().trim();
            if (p.waitFor() != 0 || duration.isEmpty() || duration.equals("N/A")) return null;
            return new MediaInformation(duration);
        } catch (Exception e) {
            return null;
        }
    }
}
