/*
 * A standalone MenuItem whose state lives in public fields; setters store values and return this
 * for chaining. Checkable, checked, hidden and enabled states are packed into flags through
 * flag(), with visibility kept inverted as a hidden bit. Group, order, submenu and menu info
 * report fixed empty values, and attaching an action view or provider throws. Titles and icons
 * given as resource ids are resolved through context at once, so context must be set before those
 * overloads are called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

// A menu item that lives outside any menu (such as a toolbar's home item). flags: 1 checkable,
// 2 checked, 4 exclusive, 8 hidden, 16 enabled. It has no action view and no submenu.
public final class SimpleMenuItem implements MenuItem {
    public Context context;
    public int itemId;
    public CharSequence title;
    public CharSequence titleCondensed;
    public Drawable icon;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    public Intent intent;
    public char numericShortcut;
    public int numericModifiers;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    public int flags;
    public OnMenuItemClickListener clickListener;

    /**
     * Sets or clears one bit of flags; for example, flags 16 with flag(2, true) becomes 18, and
     * flag(16, false) then leaves 2.
     */
    private SimpleMenuItem flag(int bit, boolean on) {
        flags = on ? flags | bit : flags & ~bit;
        return this;
    }

    @Override public int getItemId() { return itemId; }
    @Override public int getGroupId() { return 0; }
    @Override public int getOrder() { return 0; }
    @Override public MenuItem setTitle(CharSequence title) { this.title = title; return this; }
    /**
     * Resolves the string at once; a null context throws NullPointerException here.
     */
    @Override public MenuItem setTitle(int titleRes) { return setTitle(context.getText(titleRes)); }
    @Override public CharSequence getTitle() { return title; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { titleCondensed = title; return this; }
    /**
     * Falls back to the full title when no condensed title has been set.
     */
    @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    @Override public MenuItem setIcon(Drawable icon) { this.icon = icon; return this; }
    /**
     * Loads the drawable at once through context, which must be set.
     */
    @Override public MenuItem setIcon(int iconRes) { return setIcon(context.getDrawable(iconRes)); }
    @Override public Drawable getIcon() { return icon; }
    /**
     * hasIconTint records that a tint was given, even a null one, apart from the value itself.
     */
    @Override public MenuItem setIconTintList(ColorStateList tint) { iconTintList = tint; hasIconTint = true; return this; }
    @Override public ColorStateList getIconTintList() { return iconTintList; }
    @Override public MenuItem setIconTintMode(PorterDuff.Mode mode) { iconTintMode = mode; hasIconTintMode = true; return this; }
    @Override public PorterDuff.Mode getIconTintMode() { return iconTintMode; }
    @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public Intent getIntent() { return intent; }
    /**
     * The alphabetic shortcut is stored lower-cased, so 'S' and 's' give the same key.
     */
    @Override public MenuItem setShortcut(char numeric, char alpha) { numericShortcut = numeric; alphabeticShortcut = Character.toLowerCase(alpha); return this; }
    @Override public MenuItem setNumericShortcut(char numeric) { numericShortcut = numeric; return this; }
    @Override public char getNumericShortcut() { return numericShortcut; }
    /**
     * No setter here changes the modifiers; the getters read the public fields, 0 unless assigned
     * directly.
     */
    @Override public int getNumericModifiers() { return numericModifiers; }
    @Override public MenuItem setAlphabeticShortcut(char alpha) { alphabeticShortcut = Character.toLowerCase(alpha); return this; }
    @Override public char getAlphabeticShortcut() { return alphabeticShortcut; }
    @Override public int getAlphabeticModifiers() { return alphabeticModifiers; }
    @Override public MenuItem setCheckable(boolean checkable) { return flag(1, checkable); }
    @Override public boolean isCheckable() { return (flags & 1) != 0; }
    @Override public MenuItem setChecked(boolean checked) { return flag(2, checked); }
    @Override public boolean isChecked() { return (flags & 2) != 0; }
    /**
     * Bit 8 means hidden, so a new item with flags 0 is visible, while enabled (bit 16) starts
     * false until setEnabled(true).
     */
    @Override public MenuItem setVisible(boolean visible) { return flag(8, !visible); }
    @Override public boolean isVisible() { return (flags & 8) == 0; }
    @Override public MenuItem setEnabled(boolean enabled) { return flag(16, enabled); }
    @Override public boolean isEnabled() { return (flags & 16) != 0; }
    /**
     * No submenu can be attached, so these results are fixed.
     */
    @Override public boolean hasSubMenu() { return false; }
    @Override public SubMenu getSubMenu() { return null; }
    /**
     * The listener is only stored; nothing in this class calls it.
     */
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { clickListener = listener; return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    // Not shown in an action bar, so there is no placement to keep.
    @Override public void setShowAsAction(int actionEnum) { }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { return this; }
    /**
     * Action views and providers are refused; their getters return null and the expand and
     * collapse calls report false.
     */
    @Override public MenuItem setActionView(View view) { throw new UnsupportedOperationException(); }
    @Override public MenuItem setActionView(int resId) { throw new UnsupportedOperationException(); }
    @Override public View getActionView() { return null; }
    @Override public MenuItem setActionProvider(ActionProvider provider) { throw new UnsupportedOperationException(); }
    @Override public ActionProvider getActionProvider() { return null; }
    @Override public boolean expandActionView() { return false; }
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean isActionViewExpanded() { return false; }
    /**
     * The listener is not kept, as no action view can expand.
     */
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return this; }
}
