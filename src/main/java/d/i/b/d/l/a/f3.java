/*
 * Deprecated generic contract with one no-argument method, zza.
 */
package d.i.b.d.l.a;

@Deprecated
public interface f3<T> {

    void zza();

}
