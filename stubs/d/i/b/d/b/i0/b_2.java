// Stand-in for the mobile ads SDK's InitializationStatus (ad services are not rebuilt).
package d.i.b.d.b.i0;

public class b_2 {
}
