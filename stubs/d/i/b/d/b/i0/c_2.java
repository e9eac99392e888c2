// Stand-in for the mobile ads SDK's OnInitializationCompleteListener (ad services are not rebuilt).
package d.i.b.d.b.i0;

public interface c_2 {
    void a(b_2 status);
}
