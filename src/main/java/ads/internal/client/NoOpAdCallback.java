/*
 * Extends z6 with empty bodies for its three overrides, so load, failure and close events are
 * accepted and ignored.
 */
package ads.internal.client;

import androidx.annotation.Nullable;

import android.os.RemoteException;

import d.i.b.d.i.IObjectWrapper;

/**
 * No-op implementation of {@link z6}.
 */
public final class NoOpAdCallback extends z6 {
    @Override
    public final void onAdLoaded(@Nullable IObjectWrapper adWrapper) throws RemoteException {

    }

    @Override
    public final void onAdFailedToLoad(IObjectWrapper errorCodeWrapper) {

    }

    @Override
    public final void onAdClosed() throws RemoteException {

    }
}
