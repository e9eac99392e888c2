package app.tools;

/** The editor's tools, in the order the tool bar shows them. */
public enum ToolType {
    BRUSH,
    ERASER,
    TEXT,
    EMOJI,
    STICKERS,
    /**
     * ToolsAdapter drops this tool and every one after it when there is no video, so video-only
     * tools must stay at the end.
     */
    BACKGROUND_AUTO,
    TRIMMER,
    CROPPER
}
