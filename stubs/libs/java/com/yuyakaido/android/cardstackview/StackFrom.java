/*
 * Stand-in for CardStackView by yuyakaido (com.yuyakaido.android:card-stack-view, not served here):
 * own code written from the app's callers. Where the cards under the top card show: not at all, or below it.
 */
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Bottom
}
