/*
 * Provider whose zzb returns v3.c(); the static a() returns the instance from gy0.a().
 */
package d.i.b.d.l.a;

public final class hy0 implements ho2
{
	public static hy0 a()
	{
		return gy0.a();
	}
	
	@Override
	public final Object zzb()
	{
		return v3.c();
	}
}
