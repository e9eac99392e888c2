/*
 * Activity that adds a picked sticker to a pack. onStickerPicked records the pick; with a known
 * pack it saves at once, otherwise it opens PackTypeDialog, and later onPackSelected or
 * onStickerSaved supplies the pack identifier and runs the same save. Saving inserts a sticker
 * row, sets the pack's send flag to false, and shows NewStickerDialogFragment in place of any
 * fragment tagged "dialog". It also offers progress dialogs kept in one shared field, permission
 * requests under a single request code, and short on-screen messages.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.selsatix.fabricadefigurinhas.PhotoApp;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.database.StickerDatabase;

import app.dialog.NewStickerDialogFragment;
import app.listener.PackDialogListener;
import app.pack.PackTypeDialog;

public class ImportStickerActivity extends AppCompatActivity implements PackTypeDialog.Listener,
        PackDialogListener {

    /**
     * Used for every request made here; onRequestPermissionsResult forwards only results that
     * carry this code.
     */
    public static final int REQUEST_PERMISSION_CODE = 52;

    /**
     * Holds the latest dialog from either show method; the dismiss, updateProgress and onDestroy
     * paths act on it.
     */
    public ProgressDialog progressDialog;
    public String packIdentifier;
    public String stickerName;
    public String stickerPath;
    public boolean animated;
    /**
     * Counts onStickerPicked calls; the current count goes to
     * NewStickerDialogFragment.newInstance.
     */
    public int callCount = 0;

    /**
     * Skips a null dialog and one already added, so an attached dialog is not shown a second time.
     * The pack type reaches the dialog under "PACK_TYPE".
     */
    private void showDialog(BottomSheetDialogFragment dialog, boolean animated) {
        if (dialog == null || dialog.isAdded())
            return;

        Bundle bundle = new Bundle();
        bundle.putBoolean("PACK_TYPE", animated);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }
    /**
     * The sticker row takes stickerName, not the stickerPath argument, as its name. The argument is
     * only passed on to the dialog. The row is inserted before the pack is flagged as not sent,
     * and setSendToWhats does nothing if no pack has this identifier.
     */
    private void saveAndShowSticker(boolean animated, String stickerPath) {
        StickerDatabase sticker = new StickerDatabase();
        sticker.name = stickerName;
        sticker.tipoAnimado = animated;
        sticker.packIdentifier = packIdentifier;

        PhotoApp.stickerStore.insertSticker(sticker);
        PhotoApp.stickerStore.setSendToWhats(packIdentifier, false);

        Bundle bundle = new Bundle();
        bundle.putString("STICKER_PATH", stickerPath);
        bundle.putBoolean("TYPE_ANIMATED", animated);

        // Removing the old "dialog" fragment and showing the new one in this single transaction
        // swaps them together, and addToBackStack lets Back undo both.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        DialogFragment dialog = NewStickerDialogFragment.newInstance(this.callCount);

        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

        fragmentTransaction.addToBackStack(null);

        if (dialog != null) {
            dialog.setArguments(bundle);
            // Not cancellable, so Back or a touch outside does not close it.
            dialog.setCancelable(false);
            dialog.show(fragmentTransaction, "dialog");
        }
    }

    @Override
    public void onDialogDismissed() {
        dismissProgressDialog();
    }

    /**
     * A new PackTypeDialog is built on each call, with this activity set as its listener.
     */
    public void showTypeDialog(boolean animated) {
        PackTypeDialog dialog = new PackTypeDialog();
        dialog.setListener(this);
        showDialog(dialog, animated);
    }

    /**
     * Stores the pick in the fields first, because onPackSelected and onStickerSaved later reuse
     * animated and stickerPath. packId must not be null, since equals is called on it.
     */
    public void onStickerPicked(boolean animated, String title, String packId, String trayPath, int stickerCount, final String stickerPath, final String stickerName) {
        callCount++;

        this.stickerPath = stickerPath;
        this.animated = animated;
        this.stickerName = stickerName;

        // Without a pack the user chooses the pack type first
        if (!packId.equals("vazio")) {
            this.packIdentifier = packId;
            saveAndShowSticker(animated, stickerPath);
        } else {
            showTypeDialog(animated);
        }
    }

    /**
     * Uses animated and stickerPath left by the last onStickerPicked and saves the sticker under
     * the chosen pack id.
     */
    @Override
    public void onPackSelected(String packId, String title) {
        this.packIdentifier = packId;
        saveAndShowSticker(animated, stickerPath);
    }

    /**
     * Does nothing when no progress dialog has been created.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Must run before setContentView, since requestWindowFeature throws once content has been
     * added.
     */
    public void setupFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Returns whether the permission is already granted; if not, it starts a request whose answer
     * arrives later in onRequestPermissionsResult.
     */
    public boolean requestPermission(String permission) {
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION_CODE);
        }

        return granted;
    }

    /**
     * Checks each permission in turn and starts a separate request for each one not yet granted.
     */
    public boolean requestPermissions(String[] permissions) {
        boolean granted = false;
        for (int i = 0; i < permissions.length; i++) {
            granted = ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                ActivityCompat.requestPermissions(this, new String[]{permissions[i]}, REQUEST_PERMISSION_CODE);
            }
        }

        return granted;
    }

    public void onPermissionResult(boolean granted, String permission) {
        // Subclasses react to the permission result here
    }

    /**
     * The id becomes the pack of the pending sticker; this method does not use the other
     * arguments.
     */
    @Override
    public void onStickerSaved(String id, String name, String trayPath, String trayFile) {
        this.packIdentifier = id;
        saveAndShowSticker(animated, stickerPath);
    }

    public void setPackIdentifier(String packIdentifier) {
        this.packIdentifier = packIdentifier;
    }

    /**
     * Ignored for the spinner from showProgressDialog, which is set indeterminate.
     */
    public void updateProgress(int progress) {
        if (!progressDialog.isIndeterminate())
            progressDialog.setProgress(progress);
    }

    /**
     * When cancellable, adds a cancel button that dismisses the dialog; otherwise Back cannot
     * close it.
     */
    public void showProgressDialog(@NonNull String title, boolean cancellable) {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(title);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            if (!cancellable)
                progressDialog.setCancelable(false);
            else
                progressDialog.setButton(getString(R.string.cancel),
                        (dialog, which) -> progressDialog.dismiss());

            progressDialog.show();
        } catch (Exception e) {
        }
    }

    public void showHorizontalProgressDialog(@NonNull String title, boolean cancellable) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        if (!cancellable)
            progressDialog.setCancelable(false);
        else
            progressDialog.setButton(getString(R.string.cancel),
                    (dialog, which) -> progressDialog.dismiss());

        progressDialog.show();
    }

    /**
     * Shows a Snackbar on the content view, or a Toast when that view cannot be found.
     */
    public void showMessage(@NonNull String msg) {
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Dismisses any remaining progress dialog so it is not left on the destroyed window;
        // errors from dismissing are ignored.
        super.onDestroy();
        try {
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result arrays are empty when the request was cancelled
        if (requestCode == REQUEST_PERMISSION_CODE && grantResults.length > 0) {
            // Only the first permission and its result are forwarded, since each request made here
            // names a single permission.
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED,
                    permissions[0]);
        }
    }

    @Override
    public void onDialogCancelled() {
        dismissProgressDialog();
    }
}
