/*
 * Adapts a RemoteCalls.Builder into a RemoteCallBase: the task source, features and auto-resolve
 * flag go to the base, and doExecute hands the client and result task to the builder's stored
 * method.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call that runs the method held by a {@link RemoteCalls.Builder}.
 */
public final class RemoteCall
    extends RemoteCallBase {

  public final RemoteCalls.Builder builder;

  public RemoteCall(RemoteCalls.Builder builder, TaskSource taskSource, Feature[] features, boolean autoResolve) {
    super(taskSource, features, autoResolve);
    this.builder = builder;

  }

  @Override
  public final void doExecute(Api.AnyClient client,
      TaskCompletionSource resultTask) throws RemoteException {

    // A RemoteException from the stored method propagates unchanged to whoever calls doExecute.
    RemoteCalls.Builder.methodOf(builder).execute(client, resultTask);
  }
}
