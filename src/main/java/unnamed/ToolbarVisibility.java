/*
 * A three-method contract; each implementation decides how the toolbar is hidden and reported.
 */
package unnamed;

/**
 * Lets a fragment hide and show its host activity's toolbar, as the list selection mode does.
 */
public interface ToolbarVisibility {
    boolean isVisible();

    void hideToolbar();

    void showToolbar();
}
