/*
 * Stand-in for CardStackView by yuyakaido (com.yuyakaido.android:card-stack-view, not served here):
 * own code written from the app's callers. What CardStackLayoutManager tells about the top card.
 */
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
