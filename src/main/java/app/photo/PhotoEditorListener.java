/*
 * Callbacks a PhotoEditor makes as edits are added, undone, redone, dragged or retyped. Counts are
 * the number of recorded edits after the change.
 */
package app.photo;

import android.view.View;

/** What a PhotoEditor reports about its edits. */
public interface PhotoEditorListener {
    void onEditTextChange(View view, String text, int colorCode);

    void onAddView(ViewType viewType, int numbersOfAddedViews);

    void onRemoveView(ViewType viewType, int numbersOfAddedViews);

    void onStartViewChange(ViewType viewType);

    void onStopViewChange(ViewType viewType);

    void onTouchSourceImage();
}
