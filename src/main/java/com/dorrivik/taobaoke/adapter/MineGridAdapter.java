/*
 * Fills a grid of icon-and-label cells from two parallel arrays, pairing the drawable at each
 * index with the text at that index.
 */
package com.dorrivik.taobaoke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.taobaoke.R;

public class MineGridAdapter extends BaseAdapter {
    private Context context;
    private int[] imgs;
    private String[] texts;

    public MineGridAdapter(Context context, int[] imgs, String[] texts) {
        this.context = context;
        this.imgs = imgs;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        // The count comes from the icon array, so the text array must be at least as long or
        // getItem and getView go out of bounds.
        return imgs.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is and only a missing one is inflated, but its two views
        // are looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_grid, parent, false);
        }
        ImageView ivImg = convertView.findViewById(R.id.ivImg);
        TextView tvText = convertView.findViewById(R.id.tvText);
        ivImg.setImageResource(imgs[position]);
        tvText.setText(texts[position]);
        return convertView;
    }
}
