package unnamed;

// A menu as menu callbacks receive it; the callbacks here do not look into it.
public class MenuContainer {
}
