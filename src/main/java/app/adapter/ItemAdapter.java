package app.adapter;

/** Lists the files of the media folder; its listener is told the name of the one tapped. */
public class ItemAdapter {
    /**
     * Receives the tapped file's name, not its position in the list.
     */
    public interface Listener {
        void onItemClick(String fileName);
    }
}
