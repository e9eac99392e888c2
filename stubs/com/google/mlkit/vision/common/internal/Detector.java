// Stand-in for ML Kit's Detector interface (its vision-interfaces artifact is not served): a closeable image processor.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);

    @Override
    void close();
}
