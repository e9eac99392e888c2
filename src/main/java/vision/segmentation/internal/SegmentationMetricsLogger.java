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

/** Logs segmentation stats. */
public final class SegmentationMetricsLogger {

  public static final boolean ENABLE_TIMING = true;
  public static final boolean ENABLE_MODEL_INFO = true;
  public final EventSender sender;
  public final Map<EventKey, Long> lastLogTimes = new HashMap<>();
  public final String packageName;
  public final String appVersion;
  public final d.i.b.d.r.m<String> languageTask;
  @b.b.i0 public static List<String> localeTags;
  public final d.i.f.a.f.p modelManager;
  public final d.i.b.d.r.m<String> modelNameTask;
  public final Map<EventKey, ListValuedMultimap<Object, Long>> timingsByEvent = new HashMap<>();

  public static final d.i.d.d.f_2<?> COMPONENT =
      d.i.d.d.f_2.a(SegmentationMetricsLogger.class)
          .b(d.i.d.d.p.g(Context.class))
          .b(d.i.d.d.p.g(d.i.f.a.f.p.class))
          .b(d.i.d.d.p.g(EventSender.class))
          .f(SegmentationComponentFactory.INSTANCE)
          .d();

  @b.b.x0
  public SegmentationMetricsLogger(
      Context context, d.i.f.a.f.p modelManager, EventSender sender) {
    packageName = context.getPackageName();
    appVersion = d.i.f.a.f.c_2.a(context);
    this.modelManager = modelManager;
    this.sender = sender;
    languageTask = d.i.f.a.f.h_2.b().c(LanguageTagFunction.INSTANCE);
    modelNameTask =
        d.i.f.a.f.h_2.b()
            .c(ModelNameFunction.create(modelManager));
  }

  @b.b.x0
  public static long percentile(List<Long> sortedValues, double percentile) {
    int index = (int) Math.ceil(percentile / 100 * sortedValues.size()) - 1;
    index = Math.max(index, 0); // catch percentile=0
    return sortedValues.get(index);
  }

  /** Returns whether enough time has passed to log this event again. */
  @b.b.y0
  private final boolean isIntervalElapsed(
      @b.b.h0 EventKey eventKey, long timeNow, long waitTimeSeconds) {
    Long lastEventTimeMs = lastLogTimes.get(eventKey);
    if (lastEventTimeMs == null) {
      // First time encountering this event; good for logging.
      return true;
    }
    long timeElapsed = timeNow - lastLogTimes.get(eventKey);
    return timeElapsed > TimeUnit.SECONDS.toMillis(waitTimeSeconds);
  }

  @b.b.h0
  public static synchronized List<String> getLocaleTags() {
    if (localeTags != null) {
      return localeTags;
    }
    b.k.n.h_2 locales = b.k.n.d_2.a(Resources.getSystem().getConfiguration());
    ArrayList<String> localeTagsList = new ArrayList<>(locales.k());
    for (int i = 0; i < locales.k(); i++) {
      localeTagsList.add(d.i.f.a.f.c_2.b(locales.d(i)));
    }
    localeTags = localeTagsList;
    return localeTagsList;
  }

  public final void sendLog(
      @b.b.h0 LogEventBuilder logEventBuilder, @b.b.h0 EventKey eventKey) {
    d.i.f.a.f.h_2.g()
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
                  languageTask.v()
                      ? languageTask.r()
                      : d.i.b.d.h.b0.u.a().b("segmentation-selfie"));

              if (ENABLE_MODEL_INFO) {
                clientInfo.setModelId(modelNameTask.v() ? modelNameTask.r() : modelManager.i());
              }

              logEventBuilder.setEventKey(eventKey);
              logEventBuilder.setClientInfo(clientInfo);
              sender.send(logEventBuilder.build());
            });
  }

  @b.b.y0
  public final void logEvent(
      @b.b.h0 EventHolder eventHolder, @b.b.h0 EventKey eventKey) {
    long timeNow = SystemClock.elapsedRealtime();
    if (!isIntervalElapsed(eventKey, timeNow, 30L)) {
      return;
    }
    lastLogTimes.put(eventKey, timeNow);

    sendLog(eventHolder.getLogEventBuilder(), eventKey);
  }

  @b.b.y0
  public final <K> void logSampledTiming(
      @b.b.h0 K key, long timeElapsed, @b.b.h0 EventKey eventKey, @b.b.h0 KeyedEventFunction<K> keyFn) {
    if (!ENABLE_TIMING) {
      return;
    }
    if (!timingsByEvent.containsKey(eventKey)) {
      timingsByEvent.put(eventKey, ListMultimapFactory.create());
    }
    ListValuedMultimap<Object, Long> timingMultimap = timingsByEvent.get(eventKey);
    timingMultimap.put(key, timeElapsed);

    long timeNow = SystemClock.elapsedRealtime();
    if (!isIntervalElapsed(eventKey, timeNow, 30L)) {
      return;
    }
    lastLogTimes.put(eventKey, timeNow);
    for (Object modelType : timingMultimap.keySet()) {
      List<Long> values = timingMultimap.getValues(modelType);
      Collections.sort(values);

      long sum = 0;
      for (Long e : values) {
        sum += e.longValue();
      }
      long average = sum / values.size();

      StatsBuilder statsBuilder = Stats.newBuilder();
      statsBuilder.setAverage(average);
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
      record.setModelType((ModelType) modelType);
      record.setStats(stats);
      logEventBuilder.setInferenceRecord(record);
      sendLog(logEventBuilder, eventKey);
    }
    timingsByEvent.remove(eventKey);
  }
}
