package vision.detector;

import androidx.annotation.RecentlyNonNull;

import annotations.MaybeNull;

import gms.common.base.Checks;
import com.google.android.gms.common.annotation.KeepForSdk;

import app.init.InitException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The GraphRunner is created lazily on the first load, run or send. Once close() is called, all
 * three throw InitException with code INTERNAL.
 */
@KeepForSdk
public class ManagedDetector
{
    public static final String TAG = "b";

    public final DetectorOptions options;
    @MaybeNull
    public GraphRunner detector;
    public final AtomicBoolean closed;

    @KeepForSdk
    public ManagedDetector(@RecentlyNonNull DetectorOptions options)
    {
        this.options = options;
        this.closed = new AtomicBoolean(false);
    }

    private final void ensureLoaded() throws InitException
    {
        if (this.closed.get())
            throw new InitException("close() already called, can't send any more inputs.", InitException.INTERNAL);

        if (this.detector == null)
            load();
    }

    @KeepForSdk
    public void close()
    {
        // closed is set before teardown, so later calls fail instead of reloading. Calling close()
        // again is harmless.
        this.closed.set(true);

        if (this.detector != null)
        {
            this.detector.close();
            this.detector = null;
        }
    }

    @KeepForSdk
    public void load() throws InitException
    {
        if (this.closed.get())
            throw new InitException("close() already called, can't call load().", InitException.INTERNAL);

        if (this.detector == null)
        {
            // Runs only when no runner exists, so repeated load() calls create one runner. It is
            // set up and then started, and kept only once both succeed.
            GraphRunner runner = new GraphRunner(this.options);
            runner.setUp();
            runner.start();
            this.detector = runner;
        }
    }

    @RecentlyNonNull
    @KeepForSdk
    public <ResultT> ResultT run(@RecentlyNonNull FrameInput frameInput, @RecentlyNonNull ResultConverter<ResultT> resultConverter) throws InitException
    {
        ensureLoaded();
        // checkNotNull throws if the runner is null here rather than passing null on.
        return Checks.checkNotNull(this.detector).process(frameInput, resultConverter);
    }

    @KeepForSdk
    public void send(@RecentlyNonNull String graphInputStream, @RecentlyNonNull FrameInput frameInput) throws InitException
    {
        ensureLoaded();
        Checks.checkNotNull(this.detector).send(graphInputStream, frameInput);
    }
}
