package d.i.b.d.l.a;

/**
 * Mutable holder of two longs, an int and an fv2; all start at zero or null.
 */
public final class hy2
{
	public hy2() 
	{
	
	} 

	public long b;
	public long c;
	public int a;
	
	public fv2 d;
}
