package app.listener;

/**
 * What NewPackDialogFragment tells its host. The dialog reports a saved pack as onPackSaved and a
 * cancel as onPackDialogCancel; hosts implement them as onStickerSaved and onDialogCancelled (or
 * onDialogDismissed).
 */
public interface PackDialogListener {

    void onStickerSaved(String id, String name, String trayPath, String trayFile);

    void onDialogDismissed();

    /**
     * Cancel ends at onDialogDismissed unless overridden, so a host need implement only the two
     * abstract methods to get both events.
     */
    default void onDialogCancelled() {
        onDialogDismissed();
    }

    default void onPackSaved(String id, String name, String imagePath, String imageFileName) {
        onStickerSaved(id, name, imagePath, imageFileName);
    }

    default void onPackDialogCancel() {
        onDialogCancelled();
    }
}
