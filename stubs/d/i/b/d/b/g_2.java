// Stand-in for the mobile ads SDK's AdRequest (ad services are not rebuilt).
package d.i.b.d.b;

public class g_2 {
    public static class a_2 {
        /** build */
        public g_2 e() {
            return new g_2();
        }
    }
}
