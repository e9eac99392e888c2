package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import b.b.h0;
import b.b.s0;
import b.c.b.d_2.a_2;
import b.r.b.c_2;

/**
 * Dismissable dialog showing a message, with an optional title string resource.
 */
public final class MessageDialogFragment extends c_2 {

  public static final String TITLE_ARG_KEY = "title_id";
  public static final String MESSAGE_ARG_KEY = "message";

  public a_2 dialogBuilder;

  public static c_2 newInstance(@s0 int title, String message) {
    MessageDialogFragment fragment = new MessageDialogFragment();
    Bundle args = new Bundle();
    args.putInt(TITLE_ARG_KEY, title);
    args.putString(MESSAGE_ARG_KEY, message);
    fragment.setArguments(args);
    return fragment;
  }

  @h0
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    int titleId = this.getArguments().getInt(TITLE_ARG_KEY);
    String message = this.getArguments().getString(MESSAGE_ARG_KEY);

    a_2 builder = new a_2(e())
            .l(message)
            .b(true)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss());

    // A title id of 0 means no title, which is also the default when the key is absent.
    if (titleId != 0) {
      builder.F(titleId);
    }
    return builder.create();
  }
}
