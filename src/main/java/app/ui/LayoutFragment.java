/*
 * Base fragment that inflates the layout from getLayoutId into the container without attaching it,
 * and throws IllegalArgumentException when a subclass returns 0.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutFragment extends Fragment {

    /**
     * Must return a layout resource id; 0 is rejected.
     */
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }else{
            throw new IllegalArgumentException("Invalid layout id");
        }
    }
}
