package d.i.b.d.l.a;

/**
 * Each zza call returns a new one-element array holding a fresh jw2.
 */
public final class hw2 implements yu2
{
    @Override
    public final wu2[] zza() 
    {
    	return new wu2[]{ new jw2() };
    }
}
