package unnamed;

// A menu provider registered with a menu host; the host asks it to prepare the menu.
public final class MenuProviderEntry {
    public interface Host {
        void onPrepareMenu();
    }

    public final Host host;

    public MenuProviderEntry(Host host) {
        this.host = host;
    }
}
