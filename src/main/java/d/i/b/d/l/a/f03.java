/*
 * Declares a contract exposing a long, an xs2 transform and an xs2 getter.
 */
package d.i.b.d.l.a;

public interface f03 {
    long P();

    xs2 o(xs2 value);

    xs2 r();
}
