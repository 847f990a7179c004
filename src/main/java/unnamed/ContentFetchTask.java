/*
 * Runs as a background thread that, on each pass, checks whether the app's process is in the
 * foreground with the screen on and the keyguard off. If it is, the thread posts an extraction
 * task to the current activity's content view. extractContent walks a view tree recursively,
 * passes non-empty text from TextViews to a collector and posts a task for each WebView. It
 * returns counts of both. Between passes the thread sleeps for a configured interval and then
 * blocks while the shared waiting flag is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Background thread that periodically extracts the visible content of the foreground
 * activity's view hierarchy.
 */
@ParametersAreNonnullByDefault
@TargetApi(14)
public final class ContentFetchTask extends Thread {

  public final int maxDepth;
  public final int minLength;
  public final int maxContentLength;
  public final int maxChildren;
  public final int minTextLength;
  public final int maxDepthLimit;
  public final int maxTextNodes;
  public final int intervalSeconds;
  public final String contentFilter;
  public final boolean ignoreHidden;
  public final boolean ignoreWebView;
  public final boolean includeText;
  public final ContentExtractor extractor;
  /**
   * Lock that guards waiting and that run waits on after each pass.
   */
  public final Object lock;
  public boolean stopped;
  public boolean waiting;

  /**
   * The limits and switches are read from flags once, when the thread is built, so later flag
   * changes don't reach an existing task.
   */
  public ContentFetchTask() {
    super();
    extractor = new ContentExtractor();
    stopped = false;
    waiting = false;
    lock = new Object();
    maxDepth = ContentFetchFlags.maxDepth.get().intValue();
    minLength = ContentFetchFlags.minLength.get().intValue();
    maxContentLength = ContentFetchFlags.maxContentLength.get().intValue();
    maxChildren = ContentFetchFlags.maxChildren.get().intValue();
    minTextLength = FlagRegistry.instance.flags.get(AdFlags.minTextLength).intValue();
    maxDepthLimit = FlagRegistry.instance.flags.get(AdFlags.maxDepthLimit).intValue();
    maxTextNodes = FlagRegistry.instance.flags.get(AdFlags.maxTextNodes).intValue();
    intervalSeconds = ContentFetchFlags.intervalSeconds.get().intValue();
    contentFilter = FlagRegistry.instance.flags.get(AdFlags.contentFilter);
    ignoreHidden = FlagRegistry.instance.flags.get(AdFlags.ignoreHidden).booleanValue();
    ignoreWebView = FlagRegistry.instance.flags.get(AdFlags.ignoreWebView).booleanValue();
    includeText = FlagRegistry.instance.flags.get(AdFlags.includeText).booleanValue();
    setName("ContentFetchTask");
  }

  /**
   * Check if the application is currently in the foreground.
   *
   * @return true if the application is in foreground.
   */
  public static boolean isInForeground() {
    // Returns true only if this process appears in the running list with foreground importance,
    // the keyguard isn't restricting input and the screen is on. A missing context, service or
    // process list gives false, and any throwable is reported and also gives false.
    try {
      Context lastUsedContext = AppGlobals.instance.activityTracker.getContext();
      if (lastUsedContext == null) return false;

      ActivityManager activityManager =
              (ActivityManager) lastUsedContext.getSystemService(Context.ACTIVITY_SERVICE);
      KeyguardManager keyguardManager =
              (KeyguardManager) lastUsedContext.getSystemService(Context.KEYGUARD_SERVICE);
      if (activityManager == null || keyguardManager == null) return false;
      List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList =
              activityManager.getRunningAppProcesses();
      if (runningAppProcessInfoList == null) return false;

      for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
        if (android.os.Process.myPid() == runningAppProcessInfo.pid) {
          boolean noKeyguard =
                  runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                          && !keyguardManager.inKeyguardRestrictedInputMode();
          if (noKeyguard) {
            PowerManager pm = (PowerManager) lastUsedContext.getSystemService(Context.POWER_SERVICE);
            return pm == null ? false : pm.isScreenOn();
          }
        }
      }
    } catch (Throwable error) {
      // Errors are sent to the crash reporter under a method label and are never thrown back to
      // the caller.
      ErrorReportConfig holder = AppGlobals.instance.errorConfig;
      CrashReporter.getInstance(holder.context, holder.versionInfo).report(error, "ContentFetchTask.isInForeground");
    }
    return false;
  }

  /**
   * Returns text-node and WebView counts for the subtree rooted at view. A null view gives (0, 0).
   */
  public final ContentCounts extractContent(View view, ContentCollector collector) {
    if (view == null) return new ContentCounts(0, 0);

    // whether any part of the view is currently visible on screen
    boolean visible = view.getGlobalVisibleRect( new Rect());
    // EditText is excluded, so text the user is typing is not collected. A TextView with empty
    // text falls through to (0, 0).
    if (view instanceof TextView && !(view instanceof EditText)) {

      CharSequence textView = ((TextView) view).getText();
      if (!TextUtils.isEmpty(textView)) {
        collector.addText(textView.toString(), visible, view.getX(), view.getY(), view.getWidth(), view.getHeight());
        return new ContentCounts(1, 0);
      }

    } else if (view instanceof WebView && !(view instanceof AdWebView)) {

      final WebView webView = (WebView) view;
      boolean callStarted = false;
      if (ParcelHelper.canRunOnUi()) {
        // The collector's pending count goes up under its lock before the task is posted, so the
        // collector counts the WebView before the task can run. AdWebView instances are skipped.
        synchronized (collector.lock) {
          ++collector.pendingWebViews;
        }
        webView.post(new WebViewContentTask(this, collector, webView, visible));
        callStarted = true;
      }

      // A WebView counts as (0, 1) only when its task was posted. Otherwise the result is (0, 0).
      if (callStarted) return new ContentCounts(0, 1);

    } else if (view instanceof ViewGroup) {

      int childCount = 0;
      int webViewCount = 0;
      ViewGroup viewGroup = (ViewGroup) view;
      // Children's counts are summed. For example, a group holding two text views and one web view
      // returns (2, 1).
      for (int i = 0; i < viewGroup.getChildCount(); ++i) {
        ContentCounts childCounts = extractContent(viewGroup.getChildAt(i), collector);
        childCount += childCounts.textCount;
        webViewCount += childCounts.webViewCount;
      }
      return new ContentCounts(childCount, webViewCount);
    }

    return new ContentCounts(0, 0);
  }

  /**
   * Loops forever. If the app is in the background or there is no activity, a pass sets waiting.
   * Otherwise it posts extraction to the content view's thread.
   */
  @Override
  public final void run() {
    while (true) {
      try {
        if (!isInForeground()) {
          synchronized (lock) {
            waiting = true;
          }
        } else {
          Activity activity = AppGlobals.instance.activityTracker.getActivity();
          if (activity == null) {
            synchronized (lock) {
              waiting = true;
            }
          } else {
            View view = null;
            try {
              if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
              }
            } catch (Exception error) {
              ErrorReportConfig holder = AppGlobals.instance.errorConfig;
              CrashReporter.getInstance(holder.context, holder.versionInfo).report(error, "ContentFetchTask.extractContent");
            }

            if (view != null) {
              view.post(new ExtractContentTask(this, view));
            }
          }
        }
        // The interval is in seconds, so 10 becomes a sleep of 10000 milliseconds.
        Thread.sleep(intervalSeconds * 1000);
      } catch (InterruptedException e) {
      } catch (Exception e) {
        // Any other exception is reported and the loop goes on to its next pass.
        ErrorReportConfig holder = AppGlobals.instance.errorConfig;
        CrashReporter.getInstance(holder.context, holder.versionInfo).report(e, "ContentFetchTask.run");
      }

      // The thread stays blocked while waiting is true when it rechecks. Interrupts are ignored,
      // so the pass loop only resumes after another thread clears waiting and notifies the lock.
      synchronized (lock) {
        while (waiting) {
          try {
            lock.wait();
          } catch (InterruptedException e) {
            // keep waiting until resumed
          }
        }
      }
    }
  }
}
