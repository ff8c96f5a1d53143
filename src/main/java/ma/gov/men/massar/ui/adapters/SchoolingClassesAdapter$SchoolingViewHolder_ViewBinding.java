/*
 * Wires the views of one class row into a SchoolingViewHolder. Each field is looked up by resource
 * id in the inflated row and cast to its declared type. The info button gets a debounced click
 * that calls the holder's classeInfo, and the ten avatar slots are gathered into one list. Every
 * lookup is required, so a layout lacking any of these ids fails as soon as the binding is built.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SchoolingClassesAdapter$SchoolingViewHolder_ViewBinding implements Unbinder {
  public SchoolingClassesAdapter$SchoolingViewHolder_ViewBinding(SchoolingClassesAdapter.SchoolingViewHolder target, View source) {
    target.imagesContainer = Utils.findRequiredViewAsType(source, R.id.imagesContainer, "field 'imagesContainer'", LinearLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.classLabel, "field 'className'", Button.class);
    target.matiereLabel = Utils.findRequiredViewAsType(source, R.id.matiereLabel, "field 'matiereLabel'", TextView.class);
    target.studentsCount = Utils.findRequiredViewAsType(source, R.id.studentsCount, "field 'studentsCount'", TextView.class);
    target.averageNote = Utils.findRequiredViewAsType(source, R.id.averageNote, "field 'averageNote'", TextView.class);
    target.containerLayout = Utils.findRequiredView(source, R.id.class_item_layout, "field 'containerLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.classeInfo, "method 'classeInfo'");
    // The debouncing listener collapses rapid repeated taps, so a double tap on the info button
    // reaches classeInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.classeInfo();
      }
    });
    // Because every lookup is required, none of the ten entries is null and the list keeps the
    // order img1 to img10. That order matters, since loadImages pairs slot i with student i.
    target.nameImages = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.img1, "field 'nameImages'", RoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img3, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img4, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img5, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img6, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img7, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img8, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img9, "field 'nameImages'", RoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.img10, "field 'nameImages'", RoundedImageView.class));
  }

  /**
   * Nothing is released here, so the holder's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
