/*
 * Adapts a list of ImageItems to grid tiles, with each tile inflated from the layout given at
 * construction. A tile the grid hands back for reuse keeps its image view, so only that view's
 * bitmap is set again for the new position.
 */
package com.mivatra.studioligths_free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Fills each grid tile, inflated from the given layout, with its ImageItem's bitmap.
 */
public class GridViewAdapter extends ArrayAdapter<ImageItem> {

    private final int layoutResourceId;

    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tile = convertView;
        // Inflation happens only when the grid has no tile to reuse. Passing false for
        // attachToRoot leaves it to the grid to add the tile to its parent.
        if (tile == null) {
            tile = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageView image = tile.findViewById(R.id.image);
        image.setImageBitmap(getItem(position).getImage());
        return tile;
    }
}
