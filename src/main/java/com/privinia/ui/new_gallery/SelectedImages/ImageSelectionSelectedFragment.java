/*
 * Lists the images held in ImageSelectionBottomsheet's static selectedImages as a vertical list or
 * a grid, with the column count taken from the arguments.
 */
package com.privinia.ui.new_gallery.SelectedImages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.wowfie.R;

import java.util.ArrayList;

import app.gallery.SelectedImageAdapter;

/**
 * A fragment representing a list of the selected images.
 */
public class ImageSelectionSelectedFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Stays 4 when the fragment has no arguments.
     */
    public int mColumnCount = 4;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ImageSelectionSelectedFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so arguments without "column-count" produce
            // the single-column list.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_selection_selected_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (mColumnCount <= 1) {
                // 1 is LinearLayoutManager.VERTICAL, without reversed layout.
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), mColumnCount));
            }
            // The list comes from a static field, so every instance shows the same current
            // selection.
            ArrayList<String> selectedImages = ImageSelectionBottomsheet.selectedImages;
            recyclerView.setAdapter(new SelectedImageAdapter(getActivity(),selectedImages));
        }
        return view;
    }

}
