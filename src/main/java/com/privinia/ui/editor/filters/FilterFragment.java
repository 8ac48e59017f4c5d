/*
 * Hosts the filter grid and hands filter taps up to its activity. onAttach requires the context to
 * implement onFilterSelectionListener and stores it until onDetach clears it. onCreate reads an
 * optional cutout bitmap from the arguments, and onCreateView binds rvFilter and installs a
 * three-column grid with a new FilterAdapter that receives this fragment as its host.
 */
package com.privinia.ui.editor.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.FilterHost;

import com.wowfie.R;

import java.util.ArrayList;

public class FilterFragment extends Fragment implements FilterHost {

    public onFilterSelectionListener listener;
    public FilterAdapter adapter;
    public Bitmap bitmap;

    @BindView(R.id.rv_filter) public RecyclerView rvFilter;


    public FilterFragment() {
        super();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context without the interface fails at once with a RuntimeException,
        // because adapter clicks later call listener without a null check.
        if (context instanceof onFilterSelectionListener) {
            listener = (onFilterSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments are set, and every cell's cutout image is then empty.
            bitmap = getArguments().getParcelable("cutoutBitmap");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, view);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        adapter = new FilterAdapter(new ArrayList<>(),bitmap, this);

        rvFilter.setLayoutManager(gridLayoutManager);
        rvFilter.setAdapter(adapter);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface onFilterSelectionListener {
        void onFilterSelected();
    }
}
