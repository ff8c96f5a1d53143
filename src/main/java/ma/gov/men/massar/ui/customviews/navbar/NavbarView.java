/*
 * A horizontal RecyclerView whose items come from a NavBarAdapter built in every constructor
 * through setItems. Tab selection is reported to the listener handed to setClickListener.
 */
package ma.gov.men.massar.ui.customviews.navbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.navbar.NavBarAdapter;
import app.ui.navbar.OnTabSelectedListener;

public class NavbarView extends RecyclerView {

    public NavBarAdapter adapter;

    public NavbarView(Context context) {
        super(context);
        setItems();
    }

    public void setClickListener(OnTabSelectedListener onTabSelectedListener) {
        adapter.setOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Each call installs a fresh adapter. A tab listener set on the previous adapter is lost, so
     * setClickListener must be called again afterwards.
     */
    public void setItems(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        adapter = new NavBarAdapter(getContext());
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public NavbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItems();
    }

    public NavbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItems();
    }
}
