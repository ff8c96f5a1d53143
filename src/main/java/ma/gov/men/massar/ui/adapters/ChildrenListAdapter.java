/*
 * Displays students as rows with a localized name, an avatar and a badge counting their
 * notifications, and hands a tapped row's student to a registered listener. The item list lives in
 * the base list adapter; each row holder binds its own item and, when clicked, fetches the student
 * by its current adapter position. setListener has to be called before rows become tappable,
 * because the click handler calls the listener directly.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.data.modelhelpers.StudentWithNotifications;
import ma.gov.men.massar.eleve.R;

import app.absence.model.Student;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.AppHelper;

public class ChildrenListAdapter extends BaseListAdapter<Integer, StudentWithNotifications, ChildrenListAdapter.ChildViewHolder> {

    /**
     * Kept for binding, since both the name lookup and the avatar loading need it.
     */
    private Context context;
    private OnChildClickListener listener;

    public ChildrenListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_children_item_layout, parent, false));
    }


    public class ChildViewHolder extends BaseViewHolder<StudentWithNotifications> {

        @BindView(R.id.childAvatar) public RoundedImageView childAvatar;
        @BindView(R.id.childName) public TextView childName;
        @BindView(R.id.childInfo) public TextView childInfo;
        @BindView(R.id.childNotification) public TextView childNotification;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // position, such as during a removal; returning here keeps items.get in range.
            if (position < 0) return;
            // The list holds StudentWithNotifications objects, which are assignable to Student, so
            // the listener receives the same object that was bound.
            Student student = items.get(position);
            listener.onChildSelected(student);
        }

        @Override
        public void bind(StudentWithNotifications data) {
            childName.setText(data.getNomCompet(context));
            AppHelper.loadAvatar(context, data.getPhotoUrl(), childAvatar);
            // Zero hides the badge, and any other count is shown as text, e.g. 3 becomes "3"; both
            // branches set visibility so a recycled row never keeps the previous student's badge
            // state.
            if (data.getNotificationsCount() == 0) {
                childNotification.setVisibility(View.GONE);
            } else {
                childNotification.setVisibility(View.VISIBLE);
                childNotification.setText(""+data.getNotificationsCount());
            }
        }
    }

    public static interface OnChildClickListener {
        void onChildSelected(Student student);
    }
}
