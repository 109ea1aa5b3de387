/*
 * Builds a two-column grid of every card read from the database, and keeps the database helper
 * open until the activity is destroyed, when it closes it.
 */
package com.cyvetor.visitingcardcollection.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyvetor.visitingcardcollection.adapter.CardList_Adapter;
import com.cyvetor.visitingcardcollection.sqlite.SQliteFunction;

/**
 * Launcher: the grid of every saved card.
 */
public class MainActivity extends Activity {
    private SQliteFunction sqliteFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so that onDestroy closes the same helper that is opened here.
        sqliteFunction = new SQliteFunction(this, SQliteFunction.READ);
        RecyclerView rv_cards = new RecyclerView(this);
        rv_cards.setLayoutManager(new GridLayoutManager(this, 2));
        // Cards are read only here, in onCreate, so cards saved later appear only once the
        // activity is created again.
        rv_cards.setAdapter(new CardList_Adapter(this, sqliteFunction.getAllCard()));
        setContentView(rv_cards);
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy.
        sqliteFunction.close();
        super.onDestroy();
    }
}
