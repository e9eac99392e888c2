package app.photo;

/** The kinds of edit a PhotoEditor adds. */
public enum ViewType {
    /**
     * PhotoEditorListener callbacks pass one of these to say which kind of view changed.
     */
    BRUSH_DRAWING,
    TEXT,
    IMAGE
}
