/*
 * Drives a connection through state objects for the disconnected, connecting and connected phases,
 * all sharing one lock. Public operations delegate to the current state. Client callbacks
 * (onConnected, onConnectionSuspended, handleFailure) take the lock themselves, while the
 * GuardedBy methods expect the caller to hold it already. Each transition method swaps the state
 * under the lock, calls begin on it and signals stateChanged so threads blocked in the blocking
 * connects wake and re-check. Work meant for the callback looper is posted through StateHandler as
 * message 1 or 2.
 */
package api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import lib.play.services.base.common.ApiAvailability;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import api.result.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import lib.play.services.base.signin.SignInClient;
import com.google.android.gms.signin.SignInOptions;

public final class ApiClientImpl
    implements ConnectionStateListener, ConnectionCallbacks {

  public int mode;

  public final Lock lock;

  public final Context context;

  public final StateHandler handler;

  /**
   * Created from the shared lock and signalled after every state swap, so the blocking connect
   * loops can re-evaluate isConnecting.
   */
  public final Condition stateChanged;

  public final ApiAvailability availability;

  /**
   * Volatile so isConnecting and isConnected can read it without the lock; it is replaced only in
   * the constructor and the set*State methods.
   */
  @NotOnlyInitialized public volatile ClientState state;

  /**
   * Holds per-client outcomes; getConnectionResult reads it for clients that are not connected,
   * and clearPendingResults empties it.
   */
  public final Map<Api.ClientKey<?>, ConnectionResult> connectionResults =
      new HashMap<>();

  /**
   * Written by setFailedState; the blocking connects return it when they finish neither connected
   * nor connecting.
   */
  @Nullable
  public ConnectionResult failureResult = null;

  @Nullable
  public final ClientSettings clientSettings;

  public final Map<Api<?>, Boolean> apiRequirements;

  @Nullable
  public final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;

  public final ClientCoordinator client;

  public final Map<Api.ClientKey<?>, Api.Client> clientMap;

  public final StateCallbacks stateCallbacks;

  public ApiClientImpl(
      Context context,
      ClientCoordinator googleApi,
      Lock lock,
      Looper callbackLooper,
      ApiAvailability availability,
      Map<Api.ClientKey<?>, Api.Client> clients,
      @Nullable ClientSettings clientSettings,
      Map<Api<?>, Boolean> apiRequirements,
      @Nullable Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientBuilder,
      ArrayList<LifecycleListener> connectionCallbacks,
      StateCallbacks stateCallbacks) {

    this.context = context;
    this.lock = lock;
    this.availability = availability;
    this.clientMap = clients;
    this.clientSettings = clientSettings;
    this.apiRequirements = apiRequirements;
    this.clientBuilder = clientBuilder;
    this.client = googleApi;
    this.stateCallbacks = stateCallbacks;

    // Listeners are bound before handler, stateChanged and state are assigned, so those fields are
    // still null while bind runs.
    int callbackCount = connectionCallbacks.size();
    for (int i = 0; i < callbackCount; i++) {
      LifecycleListener callback = connectionCallbacks.get(i);
      callback.bind(this);
    }

    this.handler = new StateHandler(this, callbackLooper);
    this.stateChanged = lock.newCondition();
    // Starts disconnected; begin is not called on this first state, unlike every later transition.
    this.state = new DisconnectedState(this);
  }

  @Override
  public final void onReady() {

  }

  @Override
  public final void handleFailure(
      @NonNull ConnectionResult status, @NonNull Api<?> api, boolean autoResolve) {

    lock.lock();
    try {
      state.handleFailure(status, api, autoResolve);
    } finally {
      lock.unlock();
    }
  }

  @Override
  @GuardedBy("mLock")
  public final void clearPendingResults() {
    // Cached results are dropped only when the current state's disconnect returns true.
    if (state.disconnect()) {
      connectionResults.clear();
    }
  }

  @Override
  @GuardedBy("mLock")
  public final <A extends Api.AnyClient, R extends Result, T extends RequestImplementations.BaseRequest<R, A>>
      T enqueue(@NonNull T apiRequest) {

    // prepare runs before the current state decides whether to run or queue the request.
    apiRequest.prepare();
    return state.enqueue(apiRequest);
  }

  @Override
  @GuardedBy("mLock")
  public final <A extends Api.AnyClient, T extends RequestImplementations.BaseRequest<? extends Result, A>> T execute(
      @NonNull T action) {

    action.prepare();
    return state.execute(action);
  }

  @Override
  public final void onConnectionSuspended(int cause) {

    lock.lock();
    try {
      state.onConnectionSuspended(cause);
    } finally {
      lock.unlock();
    }
  }

  @Override
  @GuardedBy("mLock")
  public final void connect() {
    state.connect();
  }

  @Override
  @GuardedBy("mLock")
  public final ConnectionResult blockingConnect() {
    connect();
    // Waits in a loop so spurious wakeups and intermediate signals are re-checked; afterwards it
    // reports success, the stored failure, or CANCELED if there is none.
    while (isConnecting()) {
      try {
        stateChanged.await();
      } catch (InterruptedException e) {
        // Restores the interrupt flag that await cleared, so callers can still see the
        // interruption.
        Thread.currentThread().interrupt();
        return new ConnectionResult(ConnectionResult.INTERRUPTED, null);
      }
    }

    if (isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    }
    ConnectionResult error = failureResult;
    if (error != null) {
      return error;
    }
    return new ConnectionResult(ConnectionResult.CANCELED, null);
  }

  @Override
  @GuardedBy("mLock")
  public final ConnectionResult blockingConnectWithTimeout(long timeout, TimeUnit units) {

    connect();
    // remaining counts down because awaitNanos returns the time left; for example, a 2 s timeout
    // after 1.5 s of waiting leaves 500,000,000 ns.
    long remaining = units.toNanos(timeout);
    while (isConnecting()) {
      try {
        if (remaining <= 0) {
          // On timeout, pending results are cleared through the current state before TIMEOUT is
          // returned.
          clearPendingResults();
          return new ConnectionResult(ConnectionResult.TIMEOUT, null);
        }
        remaining = stateChanged.awaitNanos(remaining);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return new ConnectionResult(ConnectionResult.INTERRUPTED, null);
      }
    }

    if (isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    }

    ConnectionResult result = failureResult;
    if (result != null) {
      return result;
    }
    return new ConnectionResult(ConnectionResult.CANCELED, null);
  }

  @Override
  public final boolean isConnecting() {
    return state instanceof ConnectingState;
  }

  @Override
  @GuardedBy("mLock")
  public final void disconnect() {

    // Only a connected state releases its clients; in any other state this call does nothing.
    if (isConnected()) {
      ((ConnectedState) state).releaseClients();
    }
  }

  @Override
  @Nullable
  @GuardedBy("mLock")
  public final ConnectionResult getConnectionResult(@NonNull Api<?> api) {

    // Returns null for an unknown key or for a key with no recorded result; a connected client
    // reports success whatever result is stored.
    Api.ClientKey<?> clientKey = api.getClientKey();
    if (clientMap.containsKey(clientKey)) {
      if (clientMap.get(clientKey).isConnected()) {
        return ConnectionResult.RESULT_SUCCESS;
      }
      if (connectionResults.containsKey(clientKey)) {
        return connectionResults.get(clientKey);
      }
    }
    return null;
  }

  @Override
  public final boolean maybeSignIn(SignInListener listener) {
    // Never starts sign-in; it always reports false.
    return false;
  }

  @Override
  public final boolean isConnected() {
    return state instanceof ConnectedState;
  }


  @Override
  public final void onConnected(@Nullable Bundle connectionHint) {

    lock.lock();
    try {
      state.onConnected(connectionHint);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {

    // Client dumps are indented two spaces further than the state line; for example, prefix "  "
    // gives "    ".
    String innerPrefix = String.valueOf(prefix).concat("  ");
    writer.append(prefix).append("mState=").println(state);

    for (Api<?> api : apiRequirements.keySet()) {
      writer.append(prefix).append(api.getName()).println(":");
      Api.Client apiClient = clientMap.get(api.getClientKey());
      // Fails if a required API has no client registered under its key.
      Preconditions.checkNotNull(apiClient)
          .dump(innerPrefix, fd, writer, args);
    }
  }

  public final void setFailedState(@Nullable ConnectionResult failureResult) {
    lock.lock();
    try {

      // The error is stored before the new state and the signal, so a thread woken by signalAll
      // reads it.
      this.failureResult = failureResult;
      state = new DisconnectedState(this);
      state.begin();
      stateChanged.signalAll();
    } finally {
      lock.unlock();
    }
  }

  public final void sendRequest(ClientRequest request) {
    // Message id 1 carries a ClientRequest and id 2 a RuntimeException to the handler's looper.
    Message message = handler.obtainMessage(1, request);
    handler.sendMessage(message);
  }

  public final void sendException(RuntimeException e) {
    Message message = handler.obtainMessage(2, e);
    handler.sendMessage(message);
  }

  public final void setConnectingState() {
    lock.lock();
    try {

      state = new ConnectingState(this, clientSettings, apiRequirements, availability, clientBuilder, lock, context);
      state.begin();
      stateChanged.signalAll();
    } finally {
      lock.unlock();
    }
  }

  public final void setConnectedState() {
    lock.lock();
    try {

      // The coordinator is told first, still under the lock, before the connected state begins and
      // waiters are woken.
      client.onConnectionReady();
      state = new ConnectedState(this);
      state.begin();
      stateChanged.signalAll();
    } finally {
      lock.unlock();
    }
  }
}
