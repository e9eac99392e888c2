/*
 * Seven-slot int table filled once at class load, after vi2.a() runs. Slots get the values 1 to 7
 * in a fixed shuffled order, for example slot 3 holds 1 and slot 0 holds 6. Each store has its own
 * try block, so a NoSuchFieldError skips only that slot and leaves it 0.
 */
package d.i.b.d.l.a;

public final class hy1
{
	public static final int[] a;
	
	static
	{
		vi2.a();
		a = new int[7];
		
		try
		{
			a[3] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
		try
		{
			a[4] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
		try
		{
			a[2] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
		try
		{
			a[5] = 4;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
		try
		{
			a[6] = 5;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
		try
		{
			a[0] = 6;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
		try
		{
			a[1] = 7;
		}
		catch (NoSuchFieldError noSuchFieldError)
		{
		}
	}
}
