package unnamed;

// Told when a presented menu closes (onCloseMenu) and asked whether a submenu opening is handled
// (onOpenSubMenu).
public interface MenuPresenterCallback {
    void onCloseMenu(MenuContainer menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuContainer menu);
}
