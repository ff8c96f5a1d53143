/*
 * Base view holder that binds its annotated views with ButterKnife when constructed and records
 * once whether the view's context is right-to-left; subclasses supply bind.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.AppHelper;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public boolean rtl;

    public BaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        rtl = AppHelper.isRtl(view.getContext());
    }

    public boolean isRtl() {
        return rtl;
    }

    public abstract void bind(T item);
}
