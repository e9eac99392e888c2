package api.internal;

import androidx.annotation.Nullable;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import lib.play.services.base.common.function.RemoteMethod;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Describes one client call together with the feature tokens it needs and whether missing features
 * are resolved automatically.
 */
@KeepForSdk
public abstract class ApiCall<A extends Api.AnyClient, ResultT> {

  /**
   * May be null when no features were declared, as with the deprecated no-argument constructor.
   */
  @Nullable
  public final Feature[] apiFeatures;

  public final boolean autoResolve;

  /**
   * Holds the builder's requiredFeatureCount, which defaults to 0 when unset.
   */
  public final int featureCount;

  /**
   * Runs the call against the given client and reports the outcome through the given task.
   *
   * @param client     the client to make the call on
   * @param resultTask the task that receives the outcome
   */
  @KeepForSdk
  public abstract void doExecute(@RecentlyNonNull A client,
      @RecentlyNonNull TaskCompletionSource<ResultT> resultTask) throws RemoteException;

  /**
   * Whether missing features should be resolved automatically.
   */
  @RecentlyNonNull
  @KeepForSdk
  public boolean isAutoResolve() {
    return autoResolve;
  }

  /**
   * Returns the features required by this call, or null if none were set.
   */
  @RecentlyNullable
  public final Feature[] getFeatures() {
    return apiFeatures;
  }

  @KeepForSdk
  public ApiCall(
      Feature[] apiFeatures, boolean autoResolve, int featureCount) {
    this.apiFeatures = apiFeatures;
    this.autoResolve = autoResolve;
    this.featureCount = featureCount;
  }

  /**
   * The marker is ignored; this overload only forwards to the three-argument constructor.
   */
  public ApiCall(
      Feature[] apiFeatures, boolean autoResolve, int featureCount, Marker marker) {
    this(apiFeatures, autoResolve, featureCount);
  }

  /**
   * Leaves the call with no features, no auto-resolve and a count of 0.
   */
  @Deprecated
  @KeepForSdk
  public ApiCall() {
    this.apiFeatures = null;
    this.autoResolve = false;
    this.featureCount = 0;
  }

  @KeepForSdk
  public static class Builder<A extends Api.AnyClient, ResultT> {

    public ApiMethod<A, TaskCompletionSource<ResultT>> listener;

    public Feature[] features;
    /**
     * Auto-resolve is on unless setAutoResolve(false) is called.
     */
    public boolean autoResolve = true;
    public int requiredFeatureCount = 0;

    public Builder() {
    }

    /**
     * Sets the function that will be executed when the ApiCall is triggered
     */
    @RecentlyNonNull
    @KeepForSdk
    public Builder<A, ResultT> setListener(
        @RecentlyNonNull ApiMethod<A, TaskCompletionSource<ResultT>> listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Deprecated. Use {@link #setListener}.
     */
    @Deprecated
    @RecentlyNonNull
    @KeepForSdk
    public Builder<A, ResultT> setLegacyExecutor(
        @RecentlyNonNull RemoteMethod<A, TaskCompletionSource<ResultT>> execute) {
      // Wraps the legacy executor so that build() sees an ordinary listener.
      setListener(
          (client, resultTask) -> execute.execute(client, resultTask));
      return this;
    }

    /**
     * Sets whether missing features should be resolved automatically.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Builder<A, ResultT> setAutoResolve(
        @RecentlyNonNull boolean autoresolve) {
      this.autoResolve = autoresolve;
      return this;
    }

    /**
     * Sets the features that are required for the ApiCall.
     *
     * @param features the required features
     */
    @RecentlyNonNull
    @KeepForSdk
    public Builder<A, ResultT> setFeatures(
        @RecentlyNonNull Feature... features) {
      // The varargs array is stored as passed; later writes to that array show up in the built
      // call.
      this.features = features;
      return this;
    }

    /**
     * @param requiredFeatureCount The number of required features; must not be zero.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Builder<A, ResultT> setRequiredFeatureCount(
        @RecentlyNonNull int requiredFeatureCount) {
      // Rejects only zero; negative counts are accepted.
      Preconditions.checkArgument(requiredFeatureCount != 0);
      this.requiredFeatureCount = requiredFeatureCount;
      return this;
    }

    /**
     * Builds the ApiCall; a listener must have been set.
     */
    @RecentlyNonNull
    @KeepForSdk
    public ApiCall<A, ResultT> build() {

      // Fails here rather than later when the call is executed without a listener.
      Preconditions.checkArgument(listener != null,
          "execute parameter required");

      return new ApiCallImpl(this, features, autoResolve, requiredFeatureCount);
    }

    public Builder(Marker marker) {
      this();
    }
  }

  /**
   * Creates and returns a builder for an ApiCall
   *
   * @return A new builder
   */
  @RecentlyNonNull
  @KeepForSdk
  public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
    // The null marker is ignored by the Builder constructor.
    return new Builder<A, ResultT>(null);
  }
}
