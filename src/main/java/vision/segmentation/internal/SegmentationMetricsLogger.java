/*
 * Builds log events and hands them to an EventSender, allowing each event key at most one send per
 * 30 seconds. logEvent sends a prepared event directly, while logSampledTiming stores elapsed
 * times per key and, when the interval allows, sends one aggregated statistics record per model
 * type and then drops them. sendLog does its work on the ML worker executor, filling client
 * details from fields set in the constructor, including two tasks started there whose results are
 * used only once they have succeeded. lastLogTimes and timingsByEvent are plain HashMaps read and
 * written by the @WorkerThread methods.
 */
package vision.segmentation.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

/** Logs segmentation stats. */
public final class SegmentationMetricsLogger {

  /**
   * Compile-time switches; with both true, timings are collected and a model id is added to every
   * client record.
   */
  public static final boolean ENABLE_TIMING = true;
  public static final boolean ENABLE_MODEL_INFO = true;
  public final EventSender sender;
  /**
   * Last send time per event key in elapsedRealtime milliseconds, shared by logEvent and
   * logSampledTiming so both throttle a key against the same record.
   */
  public final Map<EventKey, Long> lastLogTimes = new HashMap<>();
  public final String packageName;
  public final String appVersion;
  public final Task<String> languageTask;
  /**
   * Filled on the first getLocaleTags call and returned unchanged by every later call.
   */
  @Nullable public static List<String> localeTags;
  public final d.i.f.a.f.p modelManager;
  public final Task<String> modelNameTask;
  /**
   * Pending elapsed times per event key, grouped by model-type key; an event key's entry is
   * removed once its statistics are sent.
   */
  public final Map<EventKey, ListValuedMultimap<Object, Long>> timingsByEvent = new HashMap<>();

  /**
   * Registers the logger with the component system, requiring a Context, a d.i.f.a.f.p and an
   * EventSender, and creating it through SegmentationComponentFactory.
   */
  public static final Component<?> COMPONENT =
      Component.builder(SegmentationMetricsLogger.class)
          .add(Dependency.required(Context.class))
          .add(Dependency.required(d.i.f.a.f.p.class))
          .add(Dependency.required(EventSender.class))
          .factory(SegmentationComponentFactory.INSTANCE)
          .build();

  @VisibleForTesting
  public SegmentationMetricsLogger(
      Context context, d.i.f.a.f.p modelManager, EventSender sender) {
    packageName = context.getPackageName();
    appVersion = CommonUtils.getAppVersion(context);
    this.modelManager = modelManager;
    this.sender = sender;
    // Both tasks start on the ML executor during construction; sendLog later reads them without
    // waiting and falls back when they have not yet succeeded.
    languageTask = MLTaskExecutor.getInstance().scheduleCallable(LanguageTagFunction.INSTANCE);
    modelNameTask =
        MLTaskExecutor.getInstance()
            .scheduleCallable(ModelNameFunction.create(modelManager));
  }

  @VisibleForTesting
  public static long percentile(List<Long> sortedValues, double percentile) {
    // Nearest-rank index ceil(p/100 * n) - 1, e.g. p=75 with 8 values gives 5 and p=50 with 5
    // values gives ceil(2.5) - 1 = 2; an empty list throws IndexOutOfBoundsException.
    int index = (int) Math.ceil(percentile / 100 * sortedValues.size()) - 1;
    index = Math.max(index, 0); // catch percentile=0
    return sortedValues.get(index);
  }

  /** Returns whether enough time has passed to log this event again. */
  @WorkerThread
  private final boolean isIntervalElapsed(
      @NonNull EventKey eventKey, long timeNow, long waitTimeSeconds) {
    Long lastEventTimeMs = lastLogTimes.get(eventKey);
    if (lastEventTimeMs == null) {
      // First time encountering this event; good for logging.
      return true;
    }
    long timeElapsed = timeNow - lastLogTimes.get(eventKey);
    // Only strictly more than the wait allows another send, e.g. with 30 seconds an event exactly
    // 30000 ms after the last is still blocked.
    return timeElapsed > TimeUnit.SECONDS.toMillis(waitTimeSeconds);
  }

  @NonNull
  public static synchronized List<String> getLocaleTags() {
    if (localeTags != null) {
      return localeTags;
    }
    // Reads the system-wide Resources configuration rather than an app context, so the tags
    // reflect device locales.
    LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    ArrayList<String> localeTagsList = new ArrayList<>(locales.size());
    for (int i = 0; i < locales.size(); i++) {
      localeTagsList.add(CommonUtils.languageTagFromLocale(locales.get(i)));
    }
    localeTags = localeTagsList;
    return localeTagsList;
  }

  public final void sendLog(
      @NonNull LogEventBuilder logEventBuilder, @NonNull EventKey eventKey) {
    // The event is completed and sent later on the worker executor, so this returns before sending
    // and the caller should leave the builder alone afterwards.
    MLTaskExecutor.workerThreadExecutor()
        .execute(
            () -> {
              String modelName = logEventBuilder.getEvent().getModelName();
              if ("".equals(modelName) || "".equals(modelName)) {
                modelName = "";
              }
              ClientInfoBuilder clientInfo = ClientInfo.newBuilder();
              clientInfo.setPackageName(packageName);
              clientInfo.setAppVersion(appVersion);
              clientInfo.setModelName(modelName);
              clientInfo.setLanguages(getLocaleTags());
              clientInfo.setLoggingEnabled(true);
              clientInfo.setSdkVersion(
                  languageTask.isSuccessful()
                      ? languageTask.getResult()
                      : LibraryVersion.getInstance().getVersion("segmentation-selfie"));

              if (ENABLE_MODEL_INFO) {
                clientInfo.setModelId(modelNameTask.isSuccessful() ? modelNameTask.getResult() : modelManager.i());
              }

              logEventBuilder.setEventKey(eventKey);
              logEventBuilder.setClientInfo(clientInfo);
              sender.send(logEventBuilder.build());
            });
  }

  @WorkerThread
  public final void logEvent(
      @NonNull EventHolder eventHolder, @NonNull EventKey eventKey) {
    // elapsedRealtime is monotonic and counts deep sleep, so the throttle is unaffected by
    // wall-clock changes.
    long timeNow = SystemClock.elapsedRealtime();
    if (!isIntervalElapsed(eventKey, timeNow, 30L)) {
      return;
    }
    // The time is stored before sending, so a second call for the key within 30 seconds is dropped
    // rather than queued.
    lastLogTimes.put(eventKey, timeNow);

    sendLog(eventHolder.getLogEventBuilder(), eventKey);
  }

  @WorkerThread
  public final <K> void logSampledTiming(
      @NonNull K key, long timeElapsed, @NonNull EventKey eventKey, @NonNull KeyedEventFunction<K> keyFn) {
    if (!ENABLE_TIMING) {
      return;
    }
    // Each sample is stored before the throttle check, so samples keep accumulating between sends.
    if (!timingsByEvent.containsKey(eventKey)) {
      timingsByEvent.put(eventKey, ListMultimapFactory.create());
    }
    ListValuedMultimap<Object, Long> timingMultimap = timingsByEvent.get(eventKey);
    timingMultimap.put(key, timeElapsed);

    long timeNow = SystemClock.elapsedRealtime();
    // Shares lastLogTimes with logEvent, so a logEvent for the same key also postpones these
    // statistics.
    if (!isIntervalElapsed(eventKey, timeNow, 30L)) {
      return;
    }
    lastLogTimes.put(eventKey, timeNow);
    for (Object modelType : timingMultimap.keySet()) {
      List<Long> values = timingMultimap.getValues(modelType);
      // percentile assumes ascending order, so the samples are sorted before any rank is taken.
      Collections.sort(values);

      long sum = 0;
      for (Long e : values) {
        sum += e.longValue();
      }
      // Integer division truncates, e.g. samples 3, 4 and 4 sum to 11 and average to 3.
      long average = sum / values.size();

      StatsBuilder statsBuilder = Stats.newBuilder();
      statsBuilder.setAverage(average);
      // On sorted values rank 100 picks the last element and rank 0, clamped to index 0, the
      // first, giving maximum and minimum from the same formula.
      statsBuilder.setMaximum(percentile(values, 100));
      statsBuilder.setP75(percentile(values, 75));
      statsBuilder.setP50(percentile(values, 50));
      statsBuilder.setP25(percentile(values, 25));
      statsBuilder.setMinimum(percentile(values, 0));
      Stats stats = statsBuilder.build();

      int frameCount = timingMultimap.getValues(modelType).size();
      // Read only; the value is not used.
      int mode = d.i.f.b.c.e.f_2.l;
      LogEventBuilder logEventBuilder = LogRequest.newBuilder();
      logEventBuilder.setAggregated(true);
      InferenceRecordBuilder record = InferenceRecord.newBuilder();
      record.setFrameCount(frameCount);
      // The cast requires every key passed to logSampledTiming under this event key to be a
      // ModelType.
      record.setModelType((ModelType) modelType);
      record.setStats(stats);
      logEventBuilder.setInferenceRecord(record);
      sendLog(logEventBuilder, eventKey);
    }
    // Removing the entry starts the next window with no samples for this event key.
    timingsByEvent.remove(eventKey);
  }
}
