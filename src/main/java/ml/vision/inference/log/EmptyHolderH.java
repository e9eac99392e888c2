/*
 * Declares two empty constructors; the one taking an EmptyHolderE ignores it.
 */
package ml.vision.inference.log;

public final class EmptyHolderH {
    public EmptyHolderH() {
    }

    public EmptyHolderH(EmptyHolderE holder) {
    }
}
