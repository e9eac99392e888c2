/*
 * Turns an output zzeh into a typed result, or fails with InitException.
 */
package vision.detector;

import app.init.InitException;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

public interface ResultConverter<ResultT>
{
    ResultT parse(zzeh zzeh) throws InitException;
}
