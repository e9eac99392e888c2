package app.shared.core.data;

/** One GIF of a search: its size, the preview shown in the grid and the file to download. */
public class GifItem {
    public int id;
    public int width;
    public int height;
    public String previewUrl;
    public String url;
    public float progress;
}
