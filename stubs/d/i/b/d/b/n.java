// Stand-in for the mobile ads SDK's LoadAdError (ad services are not rebuilt).
package d.i.b.d.b;

/**
 * Only a message is kept; the SDK's LoadAdError also has a code and domain.
 */
public class n {
    public final String message;

    public n(String message) {
        this.message = message;
    }
}
