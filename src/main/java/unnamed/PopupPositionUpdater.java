package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/** Moves the popup view vertically to follow the anchor view when the anchor scrolls. */
public final class PopupPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {

  /**
   * Skips the move while the anchor has no visible area on screen or the host view has no window.
   */
  public final View anchor;
  public final AdWebView host;
  public final String anchorPosition;
  public final WindowManager.LayoutParams layoutParams;
  public final int offset;
  public final WindowManager windowManager;

  public PopupPositionUpdater(
      View anchor,
      AdWebView host,
      String anchorPosition,
      WindowManager.LayoutParams layoutParams,
      int offset,
      WindowManager windowManager) {
    this.anchor = anchor;
    this.host = host;
    this.anchorPosition = anchorPosition;
    this.layoutParams = layoutParams;
    this.offset = offset;
    this.windowManager = windowManager;
  }

  @Override
  public final void onScrollChanged() {
    Rect rect = new Rect();
    if (anchor.getGlobalVisibleRect(rect) && host.getView().getWindowToken() != null) {
      // Positions "1" and "2" align to the anchor's bottom edge, all others to its top edge.
      layoutParams.y =
          ("1".equals(anchorPosition)
                      || "2".equals(anchorPosition)
                  ? rect.bottom
                  : rect.top)
              - offset;
      // For position "1" with rect.bottom 500 and offset 20, y becomes 480. The same layout params
      // are changed in place on every scroll.
      windowManager.updateViewLayout(host.getView(), layoutParams);
    }
  }
}
