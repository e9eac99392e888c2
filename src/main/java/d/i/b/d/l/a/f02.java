/*
 * Declares an abstract subtype of j02 that adds no members.
 */
package d.i.b.d.l.a;

public abstract class f02 extends j02 {

}
