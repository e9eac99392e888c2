/*
 * Shows a message dialog with two buttons. One only dismisses it. The other stores false under
 * show_msg_whats in the default shared preferences and then dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.selsatix.fabricadefigurinhas.R;

public class OneTimeMessageDialogFragment extends DialogFragment {

    public static final String TITLE_ARG_KEY = "title_id";
    public static final String MESSAGE_ARG_KEY = "message";
    public AlertDialog.Builder dialogBuilder;


    /**
     * Only the message is stored; no title goes into the arguments.
     */
    public static DialogFragment newInstance(String message) {
        OneTimeMessageDialogFragment fragment = new OneTimeMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_ARG_KEY, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // For dialogs made by newInstance the title key is absent, so getInt returns 0 and the
        // title branch below is skipped.
        int titleId = this.getArguments().getInt(TITLE_ARG_KEY);
        String message = this.getArguments().getString(MESSAGE_ARG_KEY);

        // Captured by the positive button's listener, which runs later, when that button is
        // pressed.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        dialogBuilder = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OneTimeMessageDialogFragment.this.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm_dont_show_again, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SharedPreferences.Editor edit = prefs.edit();
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background.
                        edit.putBoolean("show_msg_whats", false);
                        edit.apply();
                        OneTimeMessageDialogFragment.this.dismiss();
                    }
                });

        if (titleId != 0) {
            dialogBuilder.setTitle(titleId);
        }

        return dialogBuilder.create();
    }

}
