/*
 * Generic single-method supplier contract returning a T from zza.
 */
package d.i.b.d.l.a;

public interface f12<T> {

    T zza();

}
