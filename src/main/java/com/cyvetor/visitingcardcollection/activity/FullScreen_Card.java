/*
 * Fills the whole screen with one card's image, chosen from the list and position that
 * CardList_Adapter holds in static fields; the view stays empty when the image file cannot be
 * decoded.
 */
package com.cyvetor.visitingcardcollection.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.cyvetor.visitingcardcollection.Utils.ImageLoaderUrl;
import com.cyvetor.visitingcardcollection.adapter.CardList_Adapter;

/**
 * Shows the last tapped card of the grid over the whole screen.
 */
public class FullScreen_Card extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv_card = new ImageView(this);
        setContentView(iv_card);
        // The card comes from CardList_Adapter's static state, not from the intent, so its list
        // and position must already be set when this activity starts.
        String path = CardList_Adapter.datas.get(CardList_Adapter.item_position).image_path;
        new ImageLoaderUrl(this).load(iv_card, "file:///" + path);
    }
}
