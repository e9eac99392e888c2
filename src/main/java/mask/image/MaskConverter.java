package mask.image;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzek;
import com.google.mlkit.common.MlKitException;

import vision.detector.a_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Used to convert the received MediaPipe packet into a MaskImage.
 */
@KeepForSdk
public class MaskConverter implements a_2 {
    @Override
    public final Object zza(zzeh packet) throws MlKitException {
        // A fresh direct buffer is allocated per packet; for a 256 x 256 mask it holds 256 * 256 *
        // 4 = 262,144 bytes.
        int width = zzek.zzb(packet);
        int height = zzek.zzc(packet);
        // Four bytes for every pixel, in the device's byte order.
        ByteBuffer mask = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        zzek.zzd(packet, mask);
        return new MaskImage(mask, width, height);
    }
}
