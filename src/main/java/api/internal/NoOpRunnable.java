/*
 * A Runnable whose run does nothing; NO_OP is a shared instance of it.
 */
package api.internal;

public final class NoOpRunnable implements Runnable {

  public static final Runnable NO_OP = new NoOpRunnable();

  @Override
  public final void run() {
  }
}
