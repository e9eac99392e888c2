/*
 * Abstract holder of the settings a detector needs: a ContextInitializer, three strings, an
 * optional map of string options and an optional map of FrameInputs keyed by name. Callers get
 * instances from create, which passes its six arguments, in order, to DetectorOptionsImpl.
 */
package vision.detector;

import androidx.annotation.RecentlyNonNull;

import annotations.MaybeNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.init.internal.ContextInitializer;

import java.util.Map;

@KeepForSdk
public abstract class DetectorOptions
{
    @KeepForSdk
    @RecentlyNonNull
    public static DetectorOptions create(@RecentlyNonNull ContextInitializer model, @RecentlyNonNull String name, @RecentlyNonNull String file,
                                         @RecentlyNonNull String meta, @MaybeNull Map<String, String> data, @MaybeNull Map<String, FrameInput> pack)
    {
        return new DetectorOptionsImpl(model, name, file, meta, data, pack);
    }

    public abstract ContextInitializer getModel();

    public abstract String getName();

    public abstract String getPath();

    public abstract String getVersion();

    /**
     * Callers must handle null here and from getFrameInputs, because create accepts null for both
     * maps.
     */
    @MaybeNull
    public abstract Map<String, String> getStringOptions();

    @MaybeNull
    public abstract Map<String, FrameInput> getFrameInputs();
}
