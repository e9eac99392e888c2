/*
 * Shows an alert dialog whose message and optional title resource come from the arguments stored
 * by newInstance; its OK button dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class MessageDialogFragment extends DialogFragment {

  public static final String TITLE_ARG_KEY = "title_id";
  public static final String MESSAGE_ARG_KEY = "message";

  public AlertDialog.Builder dialogBuilder;

  /**
   * Both values go into the fragment's arguments bundle, which onCreateDialog reads back.
   */
  public static DialogFragment newInstance(@StringRes int title, String message) {
    MessageDialogFragment fragment = new MessageDialogFragment();
    Bundle args = new Bundle();
    args.putInt(TITLE_ARG_KEY, title);
    args.putString(MESSAGE_ARG_KEY, message);
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    int titleId = this.getArguments().getInt(TITLE_ARG_KEY);
    String message = this.getArguments().getString(MESSAGE_ARG_KEY);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss());

    // A title id of 0 means no title; getInt also returns 0 when the key is absent.
    if (titleId != 0) {
      builder.setTitle(titleId);
    }
    return builder.create();
  }
}
