/*
 * Stand-in for ShimmerRecyclerView by todkars (com.todkars:shimmer-recyclerview, not served here): own code written
 * from the app's callers. A RecyclerView that, between showShimmer() and hideShimmer(), shows placeholder items in
 * place of its adapter: app:shimmer_recycler_item_count copies (10 if unset) of the layout in
 * app:shimmer_recycler_layout, each shimmering in a Facebook ShimmerFrameLayout (none without that layout).
 */
package com.todkars.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerRecyclerView extends RecyclerView {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int shimmerLayout;
    private final int shimmerItemCount;
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only these two attributes are read. The library's other shimmer_recycler_ attributes,
        // for colours, duration and the like, have no effect in this stub.
        shimmerLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "shimmer_recycler_layout", 0);
        shimmerItemCount = attrs == null ? 10 : attrs.getAttributeIntValue(RES_AUTO, "shimmer_recycler_item_count", 10);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    public void showShimmer() {
        shimmering = true;
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmer() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    private static class ShimmerHolder extends ViewHolder {
        ShimmerHolder(ShimmerFrameLayout itemView) {
            super(itemView);
        }
    }

    private class ShimmerAdapter extends Adapter<ShimmerHolder> {

        @Override
        public int getItemCount() {
            return shimmerLayout == 0 ? 0 : shimmerItemCount;
        }

        @NonNull
        @Override
        public ShimmerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShimmerFrameLayout frame = new ShimmerFrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LayoutInflater.from(parent.getContext()).inflate(shimmerLayout, frame, true);
            return new ShimmerHolder(frame);
        }

        @Override
        public void onBindViewHolder(@NonNull ShimmerHolder holder, int position) {
            ((ShimmerFrameLayout) holder.itemView).startShimmer();
        }
    }
}
