package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Holds the platform node info of one accessibility node, on which its actions are performed. */
public class AccessibilityActionHost {
  public final AccessibilityNodeInfo nodeInfo;

  public AccessibilityActionHost(AccessibilityNodeInfo nodeInfo) {
    this.nodeInfo = nodeInfo;
  }
}
