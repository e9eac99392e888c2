/*
 * Builds a full-screen dialog where the user composes a text sticker with a live preview. Typed
 * text is mirrored into an outlined preview view. Font and color pickers, a radius slider, an
 * arc-direction switch, an outline-width slider and an outline-color chooser each update both the
 * preview and a matching field. The static show helpers pass the starting text and color through
 * fragment arguments, which onViewCreated reads. Pressing done hides the keyboard and dismisses
 * the dialog; if the text is non-empty and a listener was set, it hands every collected field to
 * OnTextAddedListener.
 */
package app.dialogs;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsatix.fabricadefigurinhas.R;
import com.selsatix.fabricadefigurinhas.views.TextViewOutline;

import app.ui.adapters.ColorPickerAdapter;
import app.ui.adapters.FontPickerAdapter;

public class AddTextDialog extends DialogFragment {

    public static final String TAG = AddTextDialog.class.getSimpleName();
    public EditText editText;
    public TextViewOutline outlinedTextView;
    public TextView textView;
    public FloatingActionButton doneButton;

    public InputMethodManager inputMethodManager;
    /**
     * Text color reported to the listener; it starts from the EXTRA_COLOR_CODE argument and is
     * replaced whenever a swatch is picked.
     */
    public int colorCode;
    public OnTextAddedListener listener;

    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";



    /**
     * Stays null until a font is picked, so the listener can receive a null typeface.
     */
    public Typeface typeface;
    public SeekBar radiusSeekBar;
    public Switch centerAngleSwitch;
    /**
     * Reported to the listener as centerText; nothing in this class assigns it, so it stays false.
     */
    public boolean centered = false;

    public SeekBar borderSeekBar;
    public int outlineColor;
    public int outlineSize;
    /**
     * Paired with sweepAngle: -90 and 300 while the switch is off, -270 and -300 while it is on.
     */
    public int centerAngle;
    public int sweepAngle;
    public ImageView borderColorView;

    /**
     * -1 means no radius is applied; any other value comes from the radius slider as 220 minus its
     * progress, so it ranges from 120 to 219.
     */
    public int outlineRadius = -1;

    /**
     * Opens the dialog with empty text and the blue picker color as the starting values.
     */
    public static AddTextDialog show(@NonNull AppCompatActivity appCompatActivity) {
        return showWithText(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.blue_color_picker));
    }

    /**
     * The text and color travel as fragment arguments rather than fields, so they are still
     * available when onViewCreated reads them after the fragment is recreated.
     */
    public static AddTextDialog showWithText(@NonNull AppCompatActivity appCompatActivity, @NonNull String inputText, @ColorInt int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        AddTextDialog fragment = new AddTextDialog();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_text_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart, once the dialog window exists, so the dialog fills the screen;
            // the transparent background removes the default dialog frame so only the inflated
            // layout is drawn.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = view.findViewById(R.id.add_text_edit_text);
        outlinedTextView = view.findViewById(R.id.add_text_view);
        radiusSeekBar = view.findViewById(R.id.radiusSeekBar);
        // Slider range is 0 to 100, and 0 means straight text (radius -1).
        radiusSeekBar.setMax(100);
        radiusSeekBar.setProgress(0);

        centerAngleSwitch = view.findViewById(R.id.centerAngleSeekBar);
        centerAngleSwitch.setChecked(false);

        borderSeekBar = view.findViewById(R.id.borderSeekBar);
        // Range 0 to 20; the start value of 1 matches outlineSize set below. The listeners are
        // attached only later, so these setProgress calls fire no callbacks, which is why the
        // fields are set by hand further down.
        borderSeekBar.setMax(20);
        borderSeekBar.setProgress(1);
        borderColorView = view.findViewById(R.id.border_coler_view);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        doneButton = view.findViewById(R.id.add_text_done_tv);


        RecyclerView selectFontRecyclerView = view.findViewById(R.id.selectFontRecyclerView);
        selectFontRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        selectFontRecyclerView.setHasFixedSize(true);
        FontPickerAdapter adapter = new FontPickerAdapter(getActivity());
        adapter.setOnFontSelectedListener(new FontPickerAdapter.OnFontSelectedListener() {
            @Override
            public void onFontSelected(int fontId) {
                // Resolves the picked font resource and applies it to both the input and the
                // preview so they look the same.
                typeface = ResourcesCompat.getFont(getActivity(), fontId);
                editText.setTypeface(typeface);
                outlinedTextView.setTypeface(typeface);
            }
        });
        selectFontRecyclerView.setAdapter(adapter);



        RecyclerView addTextColorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        addTextColorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        addTextColorPickerRecyclerView.setHasFixedSize(true);
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(getActivity());
        colorPickerAdapter.setOnColorSelectedListener(new ColorPickerAdapter.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int colorCode) {
                // Qualified with AddTextDialog.this because the parameter shadows the field of the
                // same name.
                AddTextDialog.this.colorCode = colorCode;
                outlinedTextView.setTextColor(colorCode);
            }
        });
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);

        // Relies on arguments set by showWithText; a dialog created any other way has no arguments
        // and fails here.
        editText.setText(getArguments().getString(EXTRA_INPUT_TEXT));
        outlinedTextView.setText(getArguments().getString(EXTRA_INPUT_TEXT));

        colorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        outlinedTextView.setTextColor(colorCode);

        // Forces the soft keyboard open so the user can start typing at once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Defaults that match the switch in its off position; they must agree with the else branch
        // of the switch listener.
        outlinedTextView.setSweepAngle(300);
        sweepAngle = 300;

        centerAngle = -90;
        outlineSize = 1;
        outlineColor = Color.BLACK;
        outlineRadius = -1;
        outlinedTextView.setCenterAngle(-90);


        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden through the clicked view's window token before the dialog
                // goes away.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dismiss();

                String inputText = editText.getText().toString();
                // Empty text produces no callback, so clearing the field and pressing done just
                // closes the dialog. The text sent is the preview's copy, which the watcher keeps
                // equal to the input.
                if (!TextUtils.isEmpty(inputText) && listener != null) {
                    listener.onTextAdded(outlinedTextView.getText().toString(), colorCode, typeface, centered, outlineSize, outlineColor, centerAngle, sweepAngle, outlineRadius);
                }
            }
        });

        // Mirrors every edit into the preview; both callbacks receive the current text, so the
        // preview ends up showing the field's content.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                outlinedTextView.setText(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                outlinedTextView.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 switches the curve off and stores -1 so the listener can tell that no
                // radius was chosen.
                if (progress == 0) {
                    outlinedTextView.setRadius(-1);
                    outlineRadius = -1;
                    return;
                }
                // Worked example: progress 20 gives radius 200 and progress 100 gives 120, so
                // moving the slider right lowers the radius.
                int radius = 220 - progress;
                outlinedTextView.setRadius(radius);
                outlineRadius = radius;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Hides the keyboard as soon as the slider is touched so it does not cover the
                // controls.
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        centerAngleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                // Checking the switch negates the sweep and moves the center from -90 to -270;
                // both the preview and the reported fields change together.
                if (isChecked) {
                    outlinedTextView.setSweepAngle(-300);
                    outlinedTextView.setCenterAngle(-270);

                    sweepAngle = -300;
                    centerAngle = -270;
                } else {
                    outlinedTextView.setSweepAngle(300);
                    outlinedTextView.setCenterAngle(-90);

                    sweepAngle = 300;
                    centerAngle = -90;
                }
            }
        });


        borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress from 0 to 20 is used directly as the outline size, with no scaling.
                outlinedTextView.setOutlineSize(progress);
                outlineSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        borderColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens a color chooser built from R.array.colors; any exception while
                    // building or showing it is only printed, leaving the outline color unchanged.
                    new d.o.a.c_2.c_3(getContext())
                            .b(R.array.colors)
                            .d(true)
                            .i(2)
                            .h(new d.o.a.c_2.d_2() {
                                @Override
                                public void a(boolean allowCustomArgb, @ColorInt int color) {
                                    // Only when the first argument is true is the color applied to
                                    // the preview, the swatch view and the reported field.
                                    if (allowCustomArgb) {
                                        outlinedTextView.setOutlineColor(color);
                                        borderColorView.setBackgroundColor(color);
                                        outlineColor = color;
                                    }
                                }
                            })
                            .a()
                            .show(getFragmentManager(), "dialog_demo_1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The listener is read only when done is pressed, so it can be set after the dialog is shown;
     * without it nothing is reported.
     */
    public void setListener(OnTextAddedListener onTextAddedListener) {
        listener = onTextAddedListener;
    }


    /**
     * Receives the final text and every styling value in this parameter order; typeface may be
     * null and outlineRadius is -1 when no curve was chosen.
     */
    public interface OnTextAddedListener {
        void onTextAdded(String inputText, int colorCode, Typeface typeface, boolean centerText, int outlineSize, int outlineColor, int centerAngle, int sweepAngle, int outlineRadius);
    }
}
