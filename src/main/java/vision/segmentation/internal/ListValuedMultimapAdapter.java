/*
 * Presents an AbstractMultimap over a caller-supplied map as a ListValuedMultimap by casting the
 * collections its superclass returns to List.
 */
package vision.segmentation.internal;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Adapts AbstractMultimap as ListValuedMultimap, by wrapping getValues() etc. in appropriate type
 * casts
 */
public class ListValuedMultimapAdapter<K, V> extends AbstractMultimap<K, V>
    implements ListValuedMultimap<K, V> {

  public ListValuedMultimapAdapter(Map<K, Collection<V>> map) {
    super(map);
  }

  @Override
  public final List<V> getValues(@NullableDecl K key) {
    // The cast holds only when the backing collection for the key is a List; any other collection
    // type throws ClassCastException here.
    return (List<V>) super.get(key);
  }

  @Override
  public final Collection<V> replaceValues(K key, Collection<V> values) {
    return (List<V>) super.replaceValues(key, values);
  }

  @Override
  public Collection createCollection() {
    throw null;
  }
}
