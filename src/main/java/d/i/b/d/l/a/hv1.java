/*
 * Three named modes; toString returns each one's lowercase name string.
 */
package d.i.b.d.l.a;

public enum hv1
{
	NATIVE("native"),
	JAVASCRIPT("javascript"),
	NONE("none");

	public final String Y;

	private hv1(String schemeName) 
	{
		this.Y = schemeName;
	}

	@Override
	public final String toString() 
	{
		return this.Y;
	}
}
