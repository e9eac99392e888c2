/*
 * Final class implementing nz1 that declares no members of its own.
 */
package d.i.b.d.l.a;

public final class mz1 implements nz1 {
}
