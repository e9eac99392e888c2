package d.i.b.d.l.a;

/**
 * Class with no fields, constructors or methods of its own.
 */
public final class hv2
{  
}
