/*
 * Binds cast members to the shared card layout, showing each one's profile picture at the base
 * image size under their name.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_model.Cast;

public class CastAdapter extends ImageTextAdapter<Cast> {

    public CastAdapter(Context context) {
        super(context, R.layout.list_item_card);
    }

    @Override
    String imageUrl(Cast item) {
        return IMAGE_URL + item.getProfilePath();
    }

    @Override
    String name(Cast item) {
        return item.getName();
    }

    /**
     * A tap on a cast card does nothing, since the body is empty.
     */
    @Override
    void onItemClick(Cast item) {
    }
}
