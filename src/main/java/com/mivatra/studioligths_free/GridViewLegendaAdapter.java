/*
 * Adds a caption to the image tiles. The base adapter inflates or reuses the tile and sets its
 * bitmap, then this class writes the item's title into the tile's text view.
 */
package com.mivatra.studioligths_free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Legend tiles: the image as in GridViewAdapter, labelled with the ImageItem's title.
 */
public class GridViewLegendaAdapter extends GridViewAdapter {

    public GridViewLegendaAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout given at construction must hold both R.id.image and R.id.text, since each
        // tile is looked up for both.
        View tile = super.getView(position, convertView, parent);
        TextView text = tile.findViewById(R.id.text);
        text.setText(getItem(position).getTitle());
        return tile;
    }
}
