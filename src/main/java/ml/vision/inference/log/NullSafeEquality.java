/*
 * Compares possibly null references: identical or both null is true, a null first argument is
 * otherwise false, and a.equals(b) decides the rest.
 */
package ml.vision.inference.log;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullSafeEquality extends ConfigHolder {
    public static boolean nullSafeEquals(@NullableDecl Object a, @NullableDecl Object b) {
        if (a == b) {
            return true;
        }

        if (a == null) {
            return false;
        }

        return a.equals(b);
    }
}
