/*
 * Builds a DetectionResult from the value of zzek.zza(packet) passed through b3.l; a c5 thrown
 * there is rethrown as MlKitException with code 13 and its message passed through x3.a.
 */
package detection.results;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzek;
import com.google.mlkit.common.MlKitException;

import d.i.b.d.l.j.b3;
import d.i.b.d.l.j.c5;
import d.i.b.d.l.j.x3;
import vision.detector.a_2;

@KeepForSdk
public class DetectionResultConverter implements a_2 {
    @Override
    public final Object zza(zzeh packet) throws MlKitException {
        try {
            return new DetectionResult(b3
                    .l(zzek.zza(packet)));
        } catch (c5 e) {
            throw new MlKitException(x3.a(e.getMessage()), 13);
        }
    }
}
