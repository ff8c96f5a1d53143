/*
 * Shows a bottom sheet dialog whose title, optional subtitle and rows are rebuilt from each
 * ButtonGroupModel that an activity-scoped DashboardViewModel emits. onCreate sets the dialog
 * theme and onCreateView inflates and binds the views. onActivityCreated then gets the view model
 * and starts observing. On every emission the row container is cleared and refilled with label
 * pairs, then extra views, then buttons. Supplied views and buttons are first detached from any
 * parent they still have.
 */
package ma.gov.men.massar.ui.fragments.bottomSheet;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

import app.ui.fragments.RowBottomSheetFragment;
import app.ui.seance.callbacks.ButtonGroupModel;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.attachments.files.SequenceFactory;

/**
 * Bottom sheet whose title, optional subtitle and rows come from a DashboardViewModel shared
 * across the activity, so any screen of that activity can fill it.
 */
public class BottomSheetFragment extends RowBottomSheetFragment {
	@BindView(R.id.row_item)
	public LinearLayout row_item;
	@BindView(R.id.bottom_sheet_title)
	public TextView bottom_sheet_title;
	@BindView(R.id.bottom_sheet_description)
	public TextView bottom_sheet_description;
	public View rootView;
	public DashboardViewModel viewModel;

	public final void observeGroup() {
		// Observing with the view lifecycle owner stops delivery when the view is destroyed.
		// getViewLifecycleOwner is only available once onCreateView has returned a view, which is
		// why this runs from onActivityCreated.
		viewModel.getActions().observe(getViewLifecycleOwner(), group -> {
			bindGroup(group);
		});
	}

	private void bindGroup(ButtonGroupModel group) {
		// A null group leaves the sheet exactly as it was last drawn.
		if (group != null) {
			bottom_sheet_title.setText(group.getTitle());
			if (group.getSubtitle() != null) {
				bottom_sheet_description.setText(group.getSubtitle());
				bottom_sheet_description.setVisibility(View.VISIBLE);
			} else {
				bottom_sheet_description.setVisibility(View.GONE);
			}
			// Clearing first makes each emission replace the rows rather than append to them. The
			// adds below then run in a fixed order: pairs, views, buttons.
			row_item.removeAllViews();
			if (group.getLabelPairs() != null) {
				SequenceFactory.toQueryList(group.getLabelPairs()).forEach(pair -> {
					addPairRow(pair);
				});
			}
			// The views list is read straight from the public field, while the other parts go
			// through getters.
			List<View> views = group.views;
			if (views != null) {
				SequenceFactory.toQueryList(views).forEach(view -> {
					addViewRow(view);
				});
			}

			if (group.getButtons() != null) {
				SequenceFactory.toQueryList(group.getButtons()).forEach(button -> {
					addButtonRow(button);
				});
			}
		}
	}
	private void addPairRow(Pair<String, String> pair) {
		// Hands the pair's first and second strings, in that order, to the inherited addRow
		// together with a false flag.
		addRow(row_item, pair.first, pair.second, false);
	}
	private void addViewRow(View view) {
		try {
			// A view can have only one parent, so it is removed from its old container first. When
			// it has no parent, removeView on null throws, the exception is printed, and the add
			// still happens.
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeView(view);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Extra views fill the container's width and wrap their content height.
		row_item.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	private void addButtonRow(MassarButton button) {
		try {
			ViewGroup parent = (ViewGroup) button.getParent();
			parent.removeView(button);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Buttons get row_item's default layout params, unlike extra views.
		row_item.addView(button);
	}

	public BottomSheetFragment() {
		// Required empty public constructor
	}

	public static BottomSheetFragment newInstance() {
		BottomSheetFragment fragment = new BottomSheetFragment();
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This must be assigned before observeGroup, which dereferences viewModel.
		viewModel = new ViewModelProvider(getActivity()).get(DashboardViewModel.class);
		observeGroup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Style 0 is DialogFragment.STYLE_NORMAL, combined with the app's bottom sheet theme.
		setStyle(0, R.style.MassarBottomSheetDialogTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.bottom_sheet_modal, container, false);
		// The @BindView fields are filled here, before any emission can reach bindGroup.
		ButterKnife.bind(this, rootView);

		return rootView;
	}
}
