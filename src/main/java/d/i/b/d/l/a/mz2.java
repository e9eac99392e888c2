/*
 * IOException subclass whose only constructor takes an int error code.
 */
package d.i.b.d.l.a;

import java.io.IOException;

public final class mz2 extends IOException {
    
    public mz2(int errorCode) {
        
    }
}
