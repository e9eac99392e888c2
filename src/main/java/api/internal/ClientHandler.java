/*
 * Handler bound to a given looper that passes message 1 to ClientCoordinator.handleResumeMessage
 * and message 2 to handleReconnectMessage, each with the stored coordinator; it logs other ids as
 * warnings.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import lib.play.services.base.platform.os.BaseHandler;

/**
 * Forwards messages 1 and 2 to the {@link ClientCoordinator}.
 */
public final class ClientHandler extends BaseHandler {

  public final ClientCoordinator manager;

  public ClientHandler(ClientCoordinator gaclient, Looper looper) {
    super(looper);
    this.manager = gaclient;
  }

  @Override
  public final void handleMessage(Message message) {
    // Only the message id selects the action; any object attached to the message is not read here.
    switch (message.what) {
      case 1:
        ClientCoordinator.handleResumeMessage(manager);
        return;
      case 2:
        ClientCoordinator.handleReconnectMessage(manager);
        return;
      default:
        Log.w(
            "GoogleApiClientImpl",
            new StringBuilder(31).append("Unknown message id: ").append(message.what).toString());
    }
  }
}
