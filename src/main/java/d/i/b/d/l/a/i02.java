/*
 * Shared singleton held in b, created with the description "CharMatcher.none()".
 */
package d.i.b.d.l.a;

public final class i02 extends h02
{
	public static final i02 b = new i02();

	public i02() 
	{
		super("CharMatcher.none()"); 
	}
	
	@Override
	public final boolean a(char c) 
	{
        throw null;
	}
}
