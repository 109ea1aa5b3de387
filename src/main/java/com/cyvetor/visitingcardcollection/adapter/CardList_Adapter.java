/*
 * Shows stored card images in a RecyclerView, loading each from its file path. Tapping a card
 * records its index, opens a full-screen activity and requests an interstitial ad that shows once
 * loaded. The list and the tapped index live in public static fields, so code outside the adapter
 * reads the same data. The constructor replaces that shared list, and delete removes from it
 * before rebinding every row.
 */
package com.cyvetor.visitingcardcollection.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cyvetor.visitingcardcollection.R;
import com.cyvetor.visitingcardcollection.Utils.ImageLoaderUrl;
import com.cyvetor.visitingcardcollection.activity.FullScreen_Card;
import com.cyvetor.visitingcardcollection.sqlite.model.CardModel;

import java.util.ArrayList;

public class CardList_Adapter extends RecyclerView.Adapter<CardList_Adapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Static, so each new adapter overwrites the list that every instance and every outside reader
     * sees.
     */
    public static ArrayList<CardModel> datas;
    /**
     * Index of the last tapped card, set before the full-screen activity starts; it stays 0 until
     * the first tap.
     */
    public static int item_position=0;

    private int longClickP = -1;


    public CardList_Adapter(Activity context, ArrayList<CardModel> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_cardlist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.v.setTag(position);
        Log.e("position",""+position);
        CardModel current = datas.get(position);
        Log.e("path",""+current.image_path);
        ImageLoaderUrl imageLoader = new ImageLoaderUrl(context);
        imageLoader.load(holder.iv_card,"file:///"+current.image_path);
        holder.iv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, so it is right only until the list
                // changes, which delete covers by rebinding all rows.
                item_position=position;
                Intent i=new Intent(context, FullScreen_Card.class);
                context.startActivity(i);
                // The ad request runs after the activity starts, and the ad appears only from
                // onAdLoaded, so it shows whenever loading finishes.
                FullscreenAdd();
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_card;
        View v;

        public MyViewHolder(View itemView) {
            super(itemView);
            v = itemView;
            iv_card = itemView.findViewById(R.id.iv_card);
        }
    }

    public void delete(int position) {
        // Later items shift down one index; a position outside 0 to size minus one throws
        // IndexOutOfBoundsException.
        datas.remove(position);
        // Rebinds every remaining item, so each tag and tap follows its new position.
        notifyDataSetChanged();
    }

    void FullscreenAdd() {
        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd is called, and the isLoaded check guards show in
        // case the ad is not ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Add", "load");
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("not", "loades");
                }
            }

            @Override
            public void onAdClosed() {
                Log.d("Close", "Add");

            }
        });
    }
}
