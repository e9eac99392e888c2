package d.i.b.d.h.b0.parcel;

/*
	An abstract class representing the base for our parcelable classes.
*/

public abstract class ParcelBase implements ParcelableEntity{
	
	/*
		Reports no special contents; subclasses cannot change this.
	*/

	@Override
	public final int describeContents(){
		// Zero sets no content flags, and being final, no subclass can report any.
		return 0;
	}
	
}
