package ma.gov.men.massar;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list always holds exactly one mapper, the androidx base adapters one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Maps parent_children_layout to id 1; the array is sized for this single entry.
        layoutIds.put(R.layout.parent_children_layout, 1);
    }
}
