/*
 * Declares one callback, onChange, that takes a q13.
 */
package ads.internal.client;

public interface Listener {
  void onChange(q13 event);
}
