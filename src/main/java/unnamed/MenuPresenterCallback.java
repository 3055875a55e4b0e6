package unnamed;

// Told when a presented menu closes (setNoOp) and asked whether a submenu opening is handled
// (isFalse).
public interface MenuPresenterCallback {
    void setNoOp(MenuContainer menu, boolean allMenusAreClosing);

    boolean isFalse(MenuContainer menu);
}
