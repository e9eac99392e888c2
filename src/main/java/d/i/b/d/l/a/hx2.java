/*
 * Parcelable creator: createFromParcel builds an ix2 from the parcel, and newArray returns an ix2
 * array of the given length, with every slot null.
 */
package d.i.b.d.l.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class hx2 implements Parcelable.Creator
{
 	@Override
 	public final Object createFromParcel(Parcel in) 
 	{
   		return new ix2(in);
  	}
  	
  	@Override
  	public final Object[] newArray(int size) 
 	{
    		return new ix2[size];
  	}
}
