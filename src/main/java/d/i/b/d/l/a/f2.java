/*
 * Holds a name and a Bundle; both getters return the stored references, not copies.
 */
package d.i.b.d.l.a;

import android.os.Bundle;

public final class f2 {

  public final String a;

  public final Bundle b;

  public f2(String name, Bundle extras) {
    this.a = name;
    this.b = extras;
  }

  public final String a() {

    return a;
  }

  public final Bundle b() {

    return b;
  }

}
