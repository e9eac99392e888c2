package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.b.h0;
import b.b.i0;

/**
 * Base for fragments whose whole view is a single layout resource.
 */
public abstract class LayoutFragment extends Fragment {

    public abstract int getLayoutId();

    @i0
    @Override
    public View onCreateView(@h0 LayoutInflater inflater, @i0 ViewGroup container, @i0 Bundle savedInstanceState) {
        // A subclass returning 0 has no layout, and fails fast when the view is created.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }else{
            throw new IllegalArgumentException("Invalid layout id");
        }
    }
}
