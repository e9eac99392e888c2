package d.i.b.d.l.a;

/**
 * k8 subtype with a no-argument constructor and one that passes a q83 to the superclass.
 */
public final class hz2 extends k8 
{
	public hz2() 
	{ 	
				
	}

	public hz2(q83 networkresponse)
	{
		super(networkresponse);	
	}
}
