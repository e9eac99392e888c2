/*
 * Declares a remote interface that extends IInterface, with every method able to throw
 * RemoteException, so callers must handle that exception even on plain getters. The methods cover
 * lifecycle commands (start, pause, resume, refresh, destroy), loading and display (loadAd,
 * displayAd, enqueueRequest, attachView), setters that register one listener or callback of each
 * kind, and getters for state, settings and wrapped objects.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.remote.RemoteObject;
import base.annotation.Nullable;

public interface AdServiceInterface extends IInterface {
    void destroy() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getMediationAdapter() throws RemoteException;

    void refresh() throws RemoteException;

    void resume() throws RemoteException;

    void setAdClickListener(@Nullable AdClickListener listener) throws RemoteException;

    void setAppEventListener(@Nullable AppEventListener listener) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getVersion() throws RemoteException;

    /**
     * Takes the same AdSettings type that getSettings returns.
     */
    void setSettingsListener(AdSettings settings) throws RemoteException;

    void start() throws RemoteException;

    void setOmidListener(@Nullable OmidListener listener) throws RemoteException;

    void setUserId(String value) throws RemoteException;

    DebugInfo getDebugInfo() throws RemoteException;

    /**
     * Returns the RemoteObject type that attachView also accepts.
     */
    RemoteObject getObjectWrapper() throws RemoteException;

    RequestHandler getRequestHandler() throws RemoteException;

    void setPublisherListener(@Nullable PublisherListener listener) throws RemoteException;

    void setRequestHandler(@Nullable RequestHandler handler) throws RemoteException;

    void setServiceName(String value) throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void setErrorListener(ErrorListener listener) throws RemoteException;

    void setImmersive(boolean enabled) throws RemoteException;

    void setStateListener(StateListener listener) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setVideoListener(@Nullable VideoListener listener) throws RemoteException;

    void setPlacementListener(@Nullable PlacementListener listener) throws RemoteException;

    void pause() throws RemoteException;

    void setDeviceListener(DeviceListener listener) throws RemoteException;

    void setRewardListener(RewardListener listener) throws RemoteException;

    void setFrameCallback(FrameCallback callback) throws RemoteException;

    void setTokenListener(TokenListener listener) throws RemoteException;

    /**
     * Takes a PlaybackCallback, the same type that getVideoController returns.
     */
    void setFullScreenListener(@Nullable PlaybackCallback callback) throws RemoteException;

    void loadAd(LoadRequest request, String value) throws RemoteException;

    void displayAd(AdRequestData request, DisplayCallback callback) throws RemoteException;

    Recorder getRecorder() throws RemoteException;

    PlaybackCallback getVideoController() throws RemoteException;

    boolean enqueueRequest(AdRequestData request) throws RemoteException;

    void attachView(RemoteObject view) throws RemoteException;

    AdSettings getSettings() throws RemoteException;
}
