package unnamed;

/**
 * Hears the item picked in a NavDropDownMenu.
 */
public interface NavMenuListener {
    void onNavMenuClick(int index);
}
