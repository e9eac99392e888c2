package app.editor;

/** What a colour choice reports. */
public class ColorDialog {
    /**
     * Two forms of one colour: a packed int, or a hex string.
     */
    public interface Listener {
        void onColorCodeSelected(int colorCode);

        void onHexColorSelected(String color);
    }
}
