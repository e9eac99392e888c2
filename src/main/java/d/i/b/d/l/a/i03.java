/*
 * Retry counter with a growing delay: each c() call adds delay a to itself, doubling it, and
 * counts the attempt, allowing a single retry.
 */
package d.i.b.d.l.a;

public final class i03 
{
	public int a = 2500;
	public int b;

	public final void c(ma volleyError) throws ma
	{
		int retryCount = this.b + 1;
		this.b = retryCount;
		int delayMillis = this.a;

		this.a = delayMillis + (int) (1.0f * delayMillis);
		// Example: from a=2500, the first call sets b=1 and a=5000 and returns; the second sets
		// b=2 and a=10000 and rethrows.
		if (retryCount <= 1) 
		{
			return;
		}

		throw volleyError;
	}

	public final int a() 
	{
		return this.a;
	}

	public final int b() 
	{
		return this.b;
	}
}
