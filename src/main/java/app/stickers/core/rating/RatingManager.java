/*
 * Shows two buttons. One opens the app's own store page through a market: Uri built from its
 * package name; the other writes false under the rating preference key. Either button closes the
 * sheet.
 */
package app.stickers.core.rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selsatix.fabricadefigurinhas.R;

/** Asks to rate the app in its store, or never to be asked again. */
public class RatingManager extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        Button rate = new Button(requireContext());
        rate.setText(R.string.rate_app);
        rate.setOnClickListener(v -> {
            // The package name comes from the running app, so the link always targets this app's
            // page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
            dismiss();
        });
        Button never = new Button(requireContext());
        never.setText(R.string.dont_ask_again);
        never.setOnClickListener(v -> {
            requireContext().getSharedPreferences(getString(R.string.app_preferences), Context.MODE_PRIVATE).edit()
                    .putBoolean(getString(R.string.preferecia_ratting_ask), false).apply();
            dismiss();
        });
        sheet.addView(rate);
        sheet.addView(never);
        return sheet;
    }
}
