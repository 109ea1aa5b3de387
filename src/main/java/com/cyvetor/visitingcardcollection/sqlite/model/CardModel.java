/*
 * Holds one card row: its database id and image file path.
 */
package com.cyvetor.visitingcardcollection.sqlite.model;

public class CardModel {
    public CardModel() {
    }

    public int id;
    public String image_path;
}
