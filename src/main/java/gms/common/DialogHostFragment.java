/*
 * Puts an existing Dialog inside a DialogFragment so a FragmentManager can show it. fromDialog
 * stores the dialog and an optional cancel listener; onCreateDialog hands the stored dialog back,
 * and onCancel passes cancellation on to the listener. The fields are plain instance state, so a
 * fragment rebuilt without fromDialog has no dialog.
 */
package gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Fragment providing a background for {@code Dialogs}.
 */
public class DialogHostFragment extends DialogFragment {


  @NonNull
  public static DialogHostFragment fromDialog(@RecentlyNonNull Dialog unwrappedDialog) {
    return fromDialog(unwrappedDialog, null);
  }

  @NonNull
  public static DialogHostFragment fromDialog(@RecentlyNonNull Dialog dialog,
                                              @Nullable DialogInterface.OnCancelListener cancelListener) {
    DialogHostFragment fragment = new DialogHostFragment();
    // The same Dialog object is stored, not a copy.
    Dialog copyDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    // Clearing the dialog's own listeners leaves DialogFragment, which installs itself as the
    // dialog's cancel and dismiss listener when shown, as the only handler.
    copyDialog.setOnCancelListener(null);
    copyDialog.setOnDismissListener(null);
    fragment.dialog = copyDialog;
    // With no listener given, the field stays null and onCancel does nothing.
    if (cancelListener != null) {
      fragment.cancelListener = cancelListener;
    }
    return fragment;
  }

  /**
   * Dialog to display
   */
  public Dialog dialog;
  /**
   * Optional listener called if the dialog is cancelled.
   */
  public DialogInterface.OnCancelListener cancelListener;


  @Override
  public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
    // The fragment's own cancel callback is the only path to the caller's listener.
    if (this.cancelListener != null) {
      this.cancelListener.onCancel(dialogInterface);
    }

  }

  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // A fragment built without fromDialog has no dialog, so dialog mode is turned off and the
    // fragment is not shown as a dialog.
    if (this.dialog == null) {
      this.setShowsDialog(false);
    }

    return this.dialog;
  }

  /**
   * Adds nothing; the superclass commits the fragment and shows the dialog.
   */
  @Override
  public void show(@RecentlyNonNull FragmentManager manager,
                   @Nullable String tag) {
    // Allow the superclass to display the dialog
    super.show(manager, tag);
  }
}
