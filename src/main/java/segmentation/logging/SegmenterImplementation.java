/*
 * Segments InputImage frames through a b_2 built from segmentation_graph.binarypb and logs load,
 * close and inference metrics. load creates detector once; run turns a frame into a timestamped
 * input, sets seq_id from frameCount and wraps the MaskConverter output in a SegmentationResult;
 * release calls a() on detector and clears it. run needs a prior load, since checkNotNull throws
 * NullPointerException on a null detector. metadata, built once from options, goes into every
 * logged event.
 */
package segmentation.logging;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.google.mlkit.vision.common.internal.ImageUtils;
import com.google.mlkit.vision.mediapipe.utils.ImageConvertNativeUtils;

import vision.segmentation.internal.a5;
import vision.segmentation.internal.a9;
import vision.segmentation.internal.b5;
import vision.segmentation.internal.e5;
import vision.segmentation.internal.f5;
import vision.segmentation.internal.h4;
import vision.segmentation.internal.h5;
import vision.segmentation.internal.i5;
import vision.segmentation.internal.ib;
import vision.segmentation.internal.k4;
import vision.segmentation.internal.r1;
import vision.segmentation.internal.s1;
import vision.segmentation.internal.u8;
import vision.segmentation.internal.v8;
import vision.segmentation.internal.z4;
import vision.detector.b_2;
import vision.detector.c_2;
import vision.detector.d_2;
import vision.detector.e_2;

import mask.image.MaskConverter;
import mask.image.MaskImage;

import segmentation.SegmentationResult;

import app.marker.SegmentationOptions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public final class SegmenterImplementation extends MLTask<SegmentationResult, InputImage> {
    public static final int ZERO = 0;
    /**
     * Shared ImageUtils instance, used only to read the frame's format and size for inference
     * logging.
     */
    public static final ImageUtils DEFAULT_OPTIONS = ImageUtils.getInstance();

    /**
     * Null before load and after release; load builds one only while it is null, so repeated load
     * calls keep the same instance.
     */
    @Nullable
    @VisibleForTesting
    public b_2 detector;
    /**
     * True until a run succeeds and set back to true by release; sent with each inference record.
     */
    @VisibleForTesting
    public boolean firstFrame = true;
    /**
     * Sent as seq_id. load adds one per build of detector and run adds one per frame only in
     * running mode 2; release does not reset it.
     */
    @VisibleForTesting
    public int frameCount = 0;
    @VisibleForTesting
    public final MlKitContext componentHolder;
    public final SegmentationOptions options;
    public final a9 metadata;
    public final ib metricsLogger;

    /**
     * metadata is derived once here, so each logged event describes the options given at
     * construction; metricsLogger is looked up from componentHolder by class.
     */
    public SegmenterImplementation(MlKitContext componentHolder, SegmentationOptions options) {
        this.componentHolder = componentHolder;
        this.options = options;
        this.metadata = MetadataConverter.toMetadata(options);
        this.metricsLogger = componentHolder.get(ib.class);
    }

    /**
     * Wraps metadata in a v8 event inside a z4 builder and passes it with eventKey to
     * metricsLogger.a; used for the load and close events.
     */
    private final void logEvent(k4 eventKey) {
        ib logger = metricsLogger;
        z4 logEventBuilder = a5.p();
        logEventBuilder.w(true);
        u8 segmentationEventBuilder = v8.m();
        segmentationEventBuilder.t(metadata);
        v8 segmentationEvent = ((v8)segmentationEventBuilder.o());
        logEventBuilder.y(segmentationEvent);
        logger.a(logEventBuilder, eventKey);
    }

    @Override
    public final synchronized void load() throws MlKitException {
        if(detector == null) {
            frameCount++;
            logEvent(k4.ON_DEVICE_SEGMENTATION_LOAD);
            HashMap inputSideFrames = new HashMap();
            inputSideFrames.put("combine_with_previous_ratio", e_2.a(options.getCombineWithPreviousRatio(), 0L));
            inputSideFrames.put("use_optimal_output_mask_size", e_2.e(options.isUseOptimalOutputMaskSize(), 0L));
            detector = new b_2(c_2.a(
                    componentHolder, "segmentation_graph.binarypb", "input_frames", "output_frames", null, inputSideFrames));
            ((b_2) Preconditions.checkNotNull(detector)).b();
        }

    }

    @WorkerThread
    @Override
    public final synchronized void release() {
        b_2 dModelHolder = detector;
        if(null != dModelHolder) {
            dModelHolder.a();
            detector = null;
            // Logged only when a detector existed, so a release without a prior load logs nothing.
            logEvent(k4.ON_DEVICE_SEGMENTATION_CLOSE);
        }

        // Reset even when nothing was loaded, so the next successful run is reported as a first
        // frame.
        firstFrame = true;
    }

    @Override
    @WorkerThread
    public final SegmentationResult run(@NonNull InputImage frame) throws MlKitException {
        // Start of the latency measurement and base of every timestamp in this run; 1500 ms
        // converts to 1,500,000 microseconds below.
        long milliseconds = SystemClock.elapsedRealtime();
        byte[] bytes = ImageConvertNativeUtils.a(frame);
        d_2 byteBuffer;
        int width = frame.getWidth();
        int height = frame.getHeight();
        // Images rotated by 90 or 270 degrees have width and height swapped.
        if ((frame.getRotationDegrees() / 90) % 2 == 1) {
            // For example 270 degrees gives 3 % 2 = 1 and swaps; 180 gives 2 % 2 = 0 and keeps
            // them. Only the byte path below uses these sizes.
            width = frame.getHeight();
            height = frame.getWidth();
        }
        // With no bytes from ImageConvertNativeUtils.a, the frame is sent as the bitmap from
        // getUpRightBitmap, which takes no explicit size.
        if (bytes == null) {
            long microseconds = TimeUnit.MICROSECONDS.convert(milliseconds, TimeUnit.MILLISECONDS);
            byteBuffer = e_2.c(ImageConvertUtils.getInstance().getUpRightBitmap(frame), microseconds);
        } else {
            // put leaves the position at the end of the copied bytes, so rewind returns it to 0
            // and the reader sees every byte.
            ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
            buffer.put(bytes);
            ((Buffer) buffer).rewind();
            long microseconds = TimeUnit.MICROSECONDS.convert(milliseconds, TimeUnit.MILLISECONDS);
            byteBuffer = e_2.d(buffer, width, height, microseconds);
        }

        // Only mode 2 gives each frame a new seq_id; in other modes seq_id keeps the value left by
        // load.
        if(options.getRunningMode() == 2) {
            frameCount++;
        }

        ((b_2)Preconditions.checkNotNull(detector)).d("seq_id", e_2.b(frameCount,
                TimeUnit.MICROSECONDS.convert(milliseconds, TimeUnit.MILLISECONDS)));

        try {
            MaskImage mask = ((b_2)Preconditions.checkNotNull(detector)).c(byteBuffer, new MaskConverter());
            // Logged before firstFrame is cleared, so the aggregated record for the first
            // successful frame after a load or release reports true.
            logInferenceMetrics(h4.NO_ERROR, frame, milliseconds);
            firstFrame = false;
            return new SegmentationResult(mask);
        } catch (MlKitException e) {
            SegmenterImplementation segmenterImplementation = this;
            h4 status = h4.MEDIAPIPE_ERROR;
            segmenterImplementation.logInferenceMetrics(status, frame, milliseconds);
            throw e;
        }
    }

    /**
     * Latency runs from startTime to this call. Two records go to metricsLogger: an event built by
     * the lambda under ON_DEVICE_SEGMENTATION_INFERENCE, and an s1 record under
     * AGGREGATED_ON_DEVICE_SEGMENTATION.
     */
    @VisibleForTesting
    @WorkerThread
    public final void logInferenceMetrics(h4 inferenceStatus, InputImage frame, long startTime) {
        long latency = SystemClock.elapsedRealtime() - startTime;

        // The lambda captures this, so it reads firstFrame when it executes rather than when it is
        // created.
        metricsLogger.b(() -> {
            z4 logEventBuilder = a5.p();
            logEventBuilder.w(true);
            u8 segTasksEventBuilder = v8.m();
            h5 inferenceInfoBuilder = i5.m();
            inferenceInfoBuilder.m(latency);
            inferenceInfoBuilder.p(inferenceStatus);
            inferenceInfoBuilder.t(firstFrame);
            inferenceInfoBuilder.v(true);
            inferenceInfoBuilder.w(true);
            segTasksEventBuilder.m(inferenceInfoBuilder);
            int format = DEFAULT_OPTIONS.getMobileVisionImageFormat(frame);
            int size = DEFAULT_OPTIONS.getMobileVisionImageSize(frame);
            b5 imageInfoBuilder = f5.m();
            e5 imageFormat;
            if(format != -1) {
                if(format != 16) {
                    if(format != 17) {
                        if(format != 35) {
                            if(format != 842094169) {
                                imageFormat = e5.UNKNOWN_FORMAT;
                            } else {
                                imageFormat = e5.YV12;
                            }
                        } else {
                            imageFormat = e5.YUV_420_888;
                        }
                    } else {
                        imageFormat = e5.NV21;
                    }
                } else {
                    imageFormat = e5.NV16;
                }
            } else {
                imageFormat = e5.BITMAP;
            }
            imageInfoBuilder.m(imageFormat);
            imageInfoBuilder.p(size);
            f5 imageInfo = (f5)imageInfoBuilder.o();
            segTasksEventBuilder.p(imageInfo);
            segTasksEventBuilder.t(metadata);
            logEventBuilder.z(segTasksEventBuilder);
            return logEventBuilder;
        }, k4.ON_DEVICE_SEGMENTATION_INFERENCE);
        r1 modelTypeBuilder = s1.m();

        modelTypeBuilder.t(metadata);
        modelTypeBuilder.m(inferenceStatus);
        modelTypeBuilder.p(firstFrame);
        s1 modelType = (s1)modelTypeBuilder.o();
        metricsLogger.c(
                modelType, latency, k4.AGGREGATED_ON_DEVICE_SEGMENTATION, LoggerFactory.FACTORY);
    }
}
