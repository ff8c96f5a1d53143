/*
 * Stand-in for CardStackView by yuyakaido (com.yuyakaido.android:card-stack-view, not served here):
 * own code written from the app's callers. The way a card leaves the stack.
 */
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left,
    Right;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
